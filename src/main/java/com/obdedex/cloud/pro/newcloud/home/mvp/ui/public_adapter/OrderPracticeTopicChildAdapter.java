/*
 * Binds one practice question per row, with a prefixed title, option texts A to E, and either a
 * radio group (single choice and true/false) or a row of checkboxes (multiple choice). Each tap is
 * mirrored into the row's question bean, so a rebind restores the selection. The commit button
 * builds the user's answer string and compares it with the true options joined by commas. It
 * stores the answer on the bean and reports it through CallBackCommitClick. After setIshow flags a
 * row, the next bind locks that row, shows the answer and analysis, and marks wrong and right
 * letters. The string fields are scratch values shared by all rows, so they only hold whatever the
 * last bind or click wrote.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:顺序练习—题目适配器
 */

public class OrderPracticeTopicChildAdapter extends RecyclerView.Adapter<OrderPracticeTopicChildAdapter.myViewHolder> {

    /**
     * Used for inflating rows, reading colors and loading icons; it is also the Context that
     * dipToPx measures against.
     */
    private Context mContext;
    private boolean isShow;
    /**
     * Rows in display order. The list only grows: setDataBeans appends, and nothing here removes
     * items.
     */
    private List<OrderPracticeTopicBean.DataBean.QuestionBean> dataBeans = new ArrayList<>();
    /**
     * Scratch buffer for the true options, each followed by a comma. It is rebuilt in both
     * onBindViewHolder and the commit click before being trimmed into answer.
     */
    private String content = "";
    /**
     * Title text for the row being bound, such as a type tag, then the 1-based number, then the
     * question content.
     */
    private String contentQue = "";
    /**
     * Letters picked at commit time. For multiple choice each letter carries a trailing comma,
     * e.g. "A,C,". For the other types it is a single letter such as "B".
     */
    private String isRight = "";//A,B
    /**
     * "1" when the user's answer string equals the true answer, otherwise "0". It is passed to the
     * callback as is_right.
     */
    private String isRight_num = "";
    /**
     * True options joined by commas: a list ["A","C"] becomes "A,C".
     */
    private String answer = "";
    /**
     * User answer as sent to the callback. onBindViewHolder declares a local of the same name, so
     * this field is only written by the commit click.
     */
    private String answer_user = "";
    /**
     * True option letters for the question most recently bound or committed.
     */
    private List<String> answer_true_option;
    /**
     * One letter read out of a comma-joined answer while marking options in the locked view.
     */
    private String substring;

    public OrderPracticeTopicChildAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Flags the question at position as answered and redraws every row, so onBindViewHolder takes
     * the locked branch for it. The flag is only ever set to true here. A position outside the
     * list makes List.get throw IndexOutOfBoundsException.
     */
    public void setIshow(boolean isShow, int position) {
        this.isShow = isShow;
        dataBeans.get(position).setShowLinear(true);
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each question
     * twice. A null list is ignored and triggers no refresh.
     */
    public void setDataBeans(List<OrderPracticeTopicBean.DataBean.QuestionBean> dataBeans) {
        if (dataBeans != null) {
            this.dataBeans.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }


    @Override
    @NonNull
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated against parent without attaching, so it gets the parent's layout
        // params while RecyclerView does the attaching. viewType is not used, since every row uses
        // the same layout.
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_practice_topic_child, parent, false));
    }

    /**
     * Holders are recycled, so every bind must reset each view it may have changed for another
     * question. Listeners are detached first, then state is restored from the bean, then fresh
     * listeners capture this row's bean and holder.
     */
    @Override
    public void onBindViewHolder(@NonNull final myViewHolder holder, final int position) {

        final OrderPracticeTopicBean.DataBean.QuestionBean questionBean = dataBeans.get(position);
        // Option texts A to E. C, D and E may be null for questions with fewer options.
        final OrderPracticeTopicBean.DataBean.QuestionBean.AnswerOptionsBean answer_options = questionBean.getAnswer_options();

        // Type ids are compared as strings: "1" single choice, "2" multiple choice, "3"
        // true/false. For example, position 0 of type "2" gets the multiple-choice tag followed by
        // "1、" and the content.
        if (questionBean.getExams_question_type_id().equals("1")) {//单选题
            contentQue = "[单选题]" + (position + 1) + "、" + questionBean.getContent();
        } else if (questionBean.getExams_question_type_id().equals("2")) {//多选题
            contentQue = "[多选题]" + (position + 1) + "、" + questionBean.getContent();
        } else if (questionBean.getExams_question_type_id().equals("3")) {//判断题
            contentQue = "[判断题]" + (position + 1) + "、" + questionBean.getContent();
        }
        // The title is set on the icon's next pre-draw, because the indent needs the icon's
        // measured width.
        calculateTag2(holder.img, holder.title, contentQue);

        // Without this, the setChecked calls that restore state further down would fire listeners
        // left over from the question this holder showed before. Those listeners would write the
        // checked flags into that other question's bean.
        holder.checkA.setOnCheckedChangeListener(null);
        holder.checkB.setOnCheckedChangeListener(null);
        holder.checkC.setOnCheckedChangeListener(null);
        holder.checkD.setOnCheckedChangeListener(null);
        holder.checkE.setOnCheckedChangeListener(null);
        holder.radioA.setOnCheckedChangeListener(null);
        holder.radioB.setOnCheckedChangeListener(null);
        holder.radioC.setOnCheckedChangeListener(null);
        holder.radioD.setOnCheckedChangeListener(null);
        holder.radioE.setOnCheckedChangeListener(null);

        // Example: true options ["A","C"] give content "A,C," and then answer "A,C". An empty list
        // leaves content "", and substring(0, -1) then throws StringIndexOutOfBoundsException, so
        // every question needs at least one true option.
        content = "";
        answer_true_option = questionBean.getAnswer_true_option();
        for (int i = 0; i < answer_true_option.size(); i++) {
            String right = answer_true_option.get(i) + ",";
            content += right;
        }
        answer = "";
        answer = content.substring(0, content.length() - 1);

        // Answered rows are read-only: all buttons and option texts are disabled so taps cannot
        // change the stored selection, and the commit button is replaced by the answer panel.
        if (questionBean.isShowLinear()) {

            holder.checkA.setEnabled(false);
            holder.checkB.setEnabled(false);
            holder.checkC.setEnabled(false);
            holder.checkD.setEnabled(false);
            holder.checkE.setEnabled(false);
            holder.radioA.setEnabled(false);
            holder.radioB.setEnabled(false);
            holder.radioC.setEnabled(false);
            holder.radioD.setEnabled(false);
            holder.radioE.setEnabled(false);
            holder.contextA.setEnabled(false);
            holder.contextB.setEnabled(false);
            holder.contextC.setEnabled(false);
            holder.contextD.setEnabled(false);
            holder.contextE.setEnabled(false);

            holder.commit.setVisibility(View.GONE);
            holder.answer_linear.setVisibility(View.VISIBLE);
            holder.answer.setText("答案：" + answer);

            // A null analysis hides its view. An empty string still shows an empty view.
            if (questionBean.getAnalyze() == null) {
                holder.analyze.setVisibility(View.GONE);
            } else {
                holder.analyze.setVisibility(View.VISIBLE);
                holder.analyze.setText(questionBean.getAnalyze());
            }

            // Set by the commit click before setIshow marks the row. It must be non-null here: if
            // it is null, equals returns false and the length() call below throws
            // NullPointerException.
            final String answer_user = questionBean.getAnswer_user();

            if (answer.equals(answer_user)) {
                // answered correctly: nothing to mark; the options are bound below as for any row
            } else {
                // Each letter the user picked gets the wrong image first. The true letters are
                // then painted with the choose image, so a letter that is both picked and true
                // ends up marked as right. The loop steps by 2 to read index 0, 2, 4 of a
                // comma-joined string: "A,C" yields "A" and then "C".
                substring = "";
                for (int i = 0; i < answer_user.length(); i += 2) {
                    substring = answer_user.substring(i, i + 1);
                    if (substring.equals("A")) {
                        // Only type "2" draws its buttons as checkboxes; single choice and
                        // true/false both use the radio buttons.
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkA.setBackgroundResource(R.mipmap.wrong);
                        } else {
                            holder.radioA.setBackgroundResource(R.mipmap.wrong);
                        }
                    }
                    if (substring.equals("B")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkB.setBackgroundResource(R.mipmap.wrong);
                        } else {
                            holder.radioB.setBackgroundResource(R.mipmap.wrong);
                        }
                    }
                    if (substring.equals("C")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkC.setBackgroundResource(R.mipmap.wrong);
                        } else {
                            holder.radioC.setBackgroundResource(R.mipmap.wrong);
                        }
                    }
                    if (substring.equals("D")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkD.setBackgroundResource(R.mipmap.wrong);
                        } else {
                            holder.radioD.setBackgroundResource(R.mipmap.wrong);
                        }
                    }
                    if (substring.equals("E")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkE.setBackgroundResource(R.mipmap.wrong);
                        } else {
                            holder.radioE.setBackgroundResource(R.mipmap.wrong);
                        }
                    }
                }

                // Same stepping over the true answer. The button text is cleared so that only the
                // choose image shows, without the letter on top of it.
                substring = "";
                for (int i = 0; i < answer.length(); i += 2) {
                    substring = answer.substring(i, i + 1);
                    if (substring.equals("A")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkA.setBackgroundResource(R.mipmap.choose);
                            holder.checkA.setText("");
                        } else {
                            holder.radioA.setBackgroundResource(R.mipmap.choose);
                            holder.radioA.setText("");
                        }
                    }
                    if (substring.equals("B")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkB.setBackgroundResource(R.mipmap.choose);
                            holder.checkB.setText("");
                        } else {
                            holder.radioB.setBackgroundResource(R.mipmap.choose);
                            holder.radioB.setText("");
                        }
                    }
                    if (substring.equals("C")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkC.setBackgroundResource(R.mipmap.choose);
                            holder.checkC.setText("");
                        } else {
                            holder.radioC.setBackgroundResource(R.mipmap.choose);
                            holder.radioC.setText("");
                        }
                    }
                    if (substring.equals("D")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkD.setBackgroundResource(R.mipmap.choose);
                            holder.checkD.setText("");
                        } else {
                            holder.radioD.setBackgroundResource(R.mipmap.choose);
                            holder.radioD.setText("");
                        }
                    }
                    if (substring.equals("E")) {
                        if (questionBean.getExams_question_type_id().equals("2")) {
                            holder.checkE.setBackgroundResource(R.mipmap.choose);
                            holder.checkE.setText("");
                        } else {
                            holder.radioE.setBackgroundResource(R.mipmap.choose);
                            holder.radioE.setText("");
                        }
                    }
                }
            }
        } else {
            // A holder last used for a locked row arrives disabled with the answer panel showing,
            // so an open question must switch everything back on.
            holder.checkA.setEnabled(true);
            holder.checkB.setEnabled(true);
            holder.checkC.setEnabled(true);
            holder.checkD.setEnabled(true);
            holder.checkE.setEnabled(true);
            holder.radioA.setEnabled(true);
            holder.radioB.setEnabled(true);
            holder.radioC.setEnabled(true);
            holder.radioD.setEnabled(true);
            holder.radioE.setEnabled(true);
            holder.contextA.setEnabled(true);
            holder.contextB.setEnabled(true);
            holder.contextC.setEnabled(true);
            holder.contextD.setEnabled(true);
            holder.contextE.setEnabled(true);

            holder.commit.setVisibility(View.VISIBLE);
            holder.answer_linear.setVisibility(View.GONE);
        }

        // For true/false questions C and D are not written. Their views are hidden just below, so
        // stale text from an earlier row is never seen.
        holder.contextA.setText(answer_options.getA());
        holder.contextB.setText(answer_options.getB());
        if (!questionBean.getExams_question_type_id().equals("3")) {
            holder.contextC.setText(answer_options.getC());
            holder.contextD.setText(answer_options.getD());
        }
        // E appears only when the question has an E option, as a radio for type "1" and a checkbox
        // for type "2". Without an E option, all three E views are hidden whatever the type.
        if (answer_options.getE() != null) {
            if (questionBean.getExams_question_type_id().equals("1")) {//单选题
                holder.checkE.setVisibility(View.GONE);
                holder.radioE.setVisibility(View.VISIBLE);
            } else if (questionBean.getExams_question_type_id().equals("2")) {//多选题
                holder.radioE.setVisibility(View.GONE);
                holder.checkE.setVisibility(View.VISIBLE);
            }
            holder.contextE.setVisibility(View.VISIBLE);
            holder.contextE.setText(answer_options.getE());
        } else {
            holder.radioE.setVisibility(View.GONE);
            holder.checkE.setVisibility(View.GONE);
            holder.contextE.setVisibility(View.GONE);
        }
        // The type picks the icon and the visible container: radio_group for single choice and
        // true/false, check_all for multiple choice. C and D are shown for both choice types and
        // hidden for true/false.
        if (questionBean.getExams_question_type_id().equals("1")) {//单选题
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.single_choice, holder.img);
            holder.radio_group.setVisibility(View.VISIBLE);
            holder.check_all.setVisibility(View.GONE);
            holder.checkC.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.radioC.setVisibility(View.VISIBLE);
            holder.radioD.setVisibility(View.VISIBLE);
            holder.contextC.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);
        } else if (questionBean.getExams_question_type_id().equals("2")) {//多选题
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.multiple_choice, holder.img);
            holder.radio_group.setVisibility(View.GONE);
            holder.check_all.setVisibility(View.VISIBLE);
            holder.checkC.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.radioC.setVisibility(View.VISIBLE);
            holder.radioD.setVisibility(View.VISIBLE);
            holder.contextC.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);
        } else if (questionBean.getExams_question_type_id().equals("3")) {//判断题
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.judge, holder.img);
            holder.radio_group.setVisibility(View.VISIBLE);
            holder.check_all.setVisibility(View.GONE);
            holder.checkC.setVisibility(View.GONE);
            holder.checkD.setVisibility(View.GONE);
            holder.radioC.setVisibility(View.GONE);
            holder.radioD.setVisibility(View.GONE);
            holder.contextC.setVisibility(View.GONE);
            holder.contextD.setVisibility(View.GONE);
        }
        // This check runs after the type block and overrides its D visibility. A null D hides the
        // D button and text for every type, and a non-null D shows them.
        if (answer_options.getD() == null) {
            holder.radioD.setVisibility(View.GONE);
            holder.checkD.setVisibility(View.GONE);
            holder.contextD.setVisibility(View.GONE);
        } else {
            holder.radioD.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);
        }

        // Each option's text decides the top margin of the next option's button, A pushing B down
        // through D pushing E. This keeps each letter level with its own text when an option wraps
        // onto several lines.
        initRadioPostion(holder.contextA, holder.radioB);
        initRadioPostion(holder.contextB, holder.radioC);
        initRadioPostion(holder.contextC, holder.radioD);
        initRadioPostion(holder.contextD, holder.radioE);

        initCheckboxPostion(holder.contextA, holder.checkB);
        initCheckboxPostion(holder.contextB, holder.checkC);
        initCheckboxPostion(holder.contextC, holder.checkD);
        initCheckboxPostion(holder.contextD, holder.checkE);

        // The click reads the views' checked state, not the bean, and reports through
        // mCallBackCommitClick. setmCallBackCommitClick must be called before the first commit, or
        // the call at the end throws NullPointerException.
        holder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isRight = "";
                final String exams_question_id = questionBean.getExams_question_id();
                // Letters are collected in fixed A to E order, each with a trailing comma, so
                // picking C then A still yields "A,C,".
                if (questionBean.getExams_question_type_id().equals("2")) {//多选题
                    if (holder.checkA.isChecked()) {
                        isRight += "A,";
                    }
                    if (holder.checkB.isChecked()) {
                        isRight += "B,";
                    }
                    if (holder.checkC.isChecked()) {
                        isRight += "C,";
                    }
                    if (holder.checkD.isChecked()) {
                        isRight += "D,";
                    }
                    if (holder.checkE.isChecked()) {
                        isRight += "E,";
                    }
                    // An empty string means nothing was ticked. Any single letter gives length 2
                    // ("A,"), which is under 4, so a multiple-choice answer needs at least two
                    // letters: "A,C," has length 4 and passes.
                    if (isRight.length() == 0) {
                        ArmsUtils.snackbarText("请选中答案后再提交");
                        return;
                    } else if (isRight.length() < 4) {
                        ArmsUtils.snackbarText("亲，该题为多选题哦！");
                        return;
                    }
                } else {
                    // The if-else chain takes the first checked radio in A to E order. With none
                    // checked, the user is prompted and nothing is sent.
                    if (holder.radioA.isChecked()) {
                        isRight = "A";
                    } else if (holder.radioB.isChecked()) {
                        isRight = "B";
                    } else if (holder.radioC.isChecked()) {
                        isRight = "C";
                    } else if (holder.radioD.isChecked()) {
                        isRight = "D";
                    } else if (holder.radioE.isChecked()) {
                        isRight = "E";
                    } else {
                        ArmsUtils.snackbarText("请选中答案后再提交");
                        return;
                    }
                }

                // The true answer is rebuilt from this click's own bean because the shared answer
                // field may hold the value from whichever row was bound last.
                content = "";
                answer_true_option = questionBean.getAnswer_true_option();
                for (int i = 0; i < answer_true_option.size(); i++) {
                    String right = answer_true_option.get(i) + ",";
                    content += right;
                }
                answer = "";
                answer = content.substring(0, content.length() - 1);

                answer_user = "";
                // Only the multiple-choice string has a trailing comma to drop: "A,C," becomes
                // "A,C".
                if (questionBean.getExams_question_type_id().equals("2")) {//多选题
                    answer_user = isRight.substring(0, isRight.length() - 1);
                } else {
                    answer_user = isRight;
                }

                // A plain string match. It counts as correct only if answer_true_option lists its
                // letters in the same A to E order that is built here.
                if (answer.equals(answer_user)) {//答案正确
                    isRight_num = "1";
                } else {
                    isRight_num = "0";
                }
                // Stored on the bean so that the locked bind, reached after setIshow, can mark the
                // wrong and right letters.
                questionBean.setAnswer_user(answer_user);
                mCallBackCommitClick.onCommitClick(exams_question_id, isRight_num, answer_user, position);
            }
        });

        // State is restored before the listener is attached, so this setChecked cannot trigger a
        // write back into the bean.
        holder.checkA.setChecked(questionBean.isCheckedA());
        holder.checkA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                questionBean.setCheckedA(isChecked);
                // Setting the same state again does not fire the listener a second time, because
                // CompoundButton only notifies on an actual change.
                holder.checkA.setChecked(questionBean.isCheckedA());
                setCheckedText(holder.checkA, "A", holder.contextA, isChecked);
            }
        });
        // Tapping the option text acts like tapping its button. For multiple choice it toggles the
        // checkbox, and setChecked then also runs the checkbox listener above. For the other types
        // it selects A, clears the other flags on the bean, and resets the other options' color
        // and letter.
        holder.contextA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionBean.getExams_question_type_id().equals("2")) {//多选题
                    questionBean.setCheckedA(!holder.checkA.isChecked());
                    holder.checkA.setChecked(questionBean.isCheckedA());
                    setCheckedText(holder.checkA, "A", holder.contextA, holder.checkA.isChecked());
                } else {//单选题
                    questionBean.setCheckedRadioA(true);
                    questionBean.setCheckedRadioB(false);
                    questionBean.setCheckedRadioC(false);
                    questionBean.setCheckedRadioD(false);
                    questionBean.setCheckedRadioE(false);
                    // Checking the radio here also lets the radio_group listener handle the
                    // selection when radioA is one of that group's buttons.
                    holder.radioA.setChecked(true);
                    setRadioText(holder.radioA, "A", holder.contextA, holder.radioA.isChecked());
                    holder.contextB.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextC.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextD.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextE.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.radioB.setText("B");
                    holder.radioC.setText("C");
                    holder.radioD.setText("D");
                    holder.radioE.setText("E");
                }
            }
        });

        // B follows the same pattern as A for the checkbox, its option text and the radio flags.
        holder.checkB.setChecked(questionBean.isCheckedB());
        holder.checkB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                questionBean.setCheckedB(isChecked);
                holder.checkB.setChecked(questionBean.isCheckedB());
                setCheckedText(holder.checkB, "B", holder.contextB, isChecked);
            }
        });
        holder.contextB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionBean.getExams_question_type_id().equals("2")) {//多选题
                    questionBean.setCheckedB(!holder.checkB.isChecked());
                    holder.checkB.setChecked(questionBean.isCheckedB());
                    setCheckedText(holder.checkB, "B", holder.contextB, holder.checkB.isChecked());
                } else {
                    questionBean.setCheckedRadioA(false);
                    questionBean.setCheckedRadioB(true);
                    questionBean.setCheckedRadioC(false);
                    questionBean.setCheckedRadioD(false);
                    questionBean.setCheckedRadioE(false);
                    holder.radioB.setChecked(true);
                    setRadioText(holder.radioB, "B", holder.contextB, holder.radioB.isChecked());
                    holder.contextA.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextC.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextD.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextE.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.radioA.setText("A");
                    holder.radioC.setText("C");
                    holder.radioD.setText("D");
                    holder.radioE.setText("E");
                }
            }
        });

        // C follows the same pattern as A.
        holder.checkC.setChecked(questionBean.isCheckedC());
        holder.checkC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                questionBean.setCheckedC(isChecked);
                holder.checkC.setChecked(questionBean.isCheckedC());
                setCheckedText(holder.checkC, "C", holder.contextC, isChecked);
            }
        });
        holder.contextC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionBean.getExams_question_type_id().equals("2")) {//多选题
                    questionBean.setCheckedC(!holder.checkC.isChecked());
                    holder.checkC.setChecked(questionBean.isCheckedC());
                    setCheckedText(holder.checkC, "C", holder.contextC, holder.checkC.isChecked());
                } else {
                    questionBean.setCheckedRadioA(false);
                    questionBean.setCheckedRadioB(false);
                    questionBean.setCheckedRadioC(true);
                    questionBean.setCheckedRadioD(false);
                    questionBean.setCheckedRadioE(false);
                    // Here setRadioText runs before setChecked, so it reads radioC's state from
                    // before this tap.
                    setRadioText(holder.radioC, "C", holder.contextC, holder.radioC.isChecked());
                    holder.radioC.setChecked(true);
                    holder.contextB.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextA.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextD.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextE.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.radioB.setText("B");
                    holder.radioA.setText("A");
                    holder.radioD.setText("D");
                    holder.radioE.setText("E");
                }
            }
        });

        // D follows the same pattern as A.
        holder.checkD.setChecked(questionBean.isCheckedD());
        holder.checkD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                questionBean.setCheckedD(isChecked);
                holder.checkD.setChecked(questionBean.isCheckedD());
                setCheckedText(holder.checkD, "D", holder.contextD, isChecked);
            }
        });
        holder.contextD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionBean.getExams_question_type_id().equals("2")) {//多选题
                    questionBean.setCheckedD(!holder.checkD.isChecked());
                    holder.checkD.setChecked(questionBean.isCheckedD());
                    setCheckedText(holder.checkD, "D", holder.contextD, holder.checkD.isChecked());
                } else {
                    questionBean.setCheckedRadioA(false);
                    questionBean.setCheckedRadioB(false);
                    questionBean.setCheckedRadioC(false);
                    questionBean.setCheckedRadioD(true);
                    questionBean.setCheckedRadioE(false);
                    setRadioText(holder.radioD, "D", holder.contextD, holder.radioD.isChecked());
                    holder.radioD.setChecked(true);
                    holder.contextB.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextC.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextA.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextE.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.radioB.setText("B");
                    holder.radioC.setText("C");
                    holder.radioA.setText("A");
                    holder.radioE.setText("E");
                }
            }
        });

        // E follows the same pattern as A. It only has an effect when the E views are visible.
        holder.checkE.setChecked(questionBean.isCheckedE());
        holder.checkE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                questionBean.setCheckedE(isChecked);
                holder.checkE.setChecked(questionBean.isCheckedE());
                setCheckedText(holder.checkE, "E", holder.contextE, isChecked);
            }
        });
        holder.contextE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questionBean.getExams_question_type_id().equals("2")) {//多选题
                    questionBean.setCheckedE(!holder.checkE.isChecked());
                    holder.checkE.setChecked(questionBean.isCheckedE());
                    setCheckedText(holder.checkE, "E", holder.contextE, holder.checkE.isChecked());
                } else {
                    questionBean.setCheckedRadioA(false);
                    questionBean.setCheckedRadioB(false);
                    questionBean.setCheckedRadioC(false);
                    questionBean.setCheckedRadioD(false);
                    questionBean.setCheckedRadioE(true);
                    setRadioText(holder.radioE, "E", holder.contextE, holder.radioE.isChecked());
                    holder.radioE.setChecked(true);
                    holder.contextB.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextC.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextD.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.contextA.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                    holder.radioB.setText("B");
                    holder.radioC.setText("C");
                    holder.radioD.setText("D");
                    holder.radioA.setText("A");
                }
            }
        });

        // The radio selection is restored from the bean. Only one of the five flags should be
        // true, because every selection path sets one flag and clears the other four.
        holder.radioA.setChecked(questionBean.isCheckedRadioA());
        holder.radioB.setChecked(questionBean.isCheckedRadioB());
        holder.radioC.setChecked(questionBean.isCheckedRadioC());
        holder.radioD.setChecked(questionBean.isCheckedRadioD());
        holder.radioE.setChecked(questionBean.isCheckedRadioE());

        // This mirrors a radio selection into the bean and restyles the options: the checked one
        // loses its letter and takes the primary color, and the other four get their letter back
        // and the neutral color.
        holder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioA:
                        questionBean.setCheckedRadioA(true);
                        questionBean.setCheckedRadioB(false);
                        questionBean.setCheckedRadioC(false);
                        questionBean.setCheckedRadioD(false);
                        questionBean.setCheckedRadioE(false);

                        setRadioText(holder.radioA, "A", holder.contextA, holder.radioA.isChecked());

                        holder.contextB.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextC.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextD.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextE.setTextColor(mContext.getResources().getColor(R.color.color_272727));

                        holder.radioB.setText("B");
                        holder.radioC.setText("C");
                        holder.radioD.setText("D");
                        holder.radioE.setText("E");
                        break;
                    case R.id.radioB:
                        questionBean.setCheckedRadioA(false);
                        questionBean.setCheckedRadioB(true);
                        questionBean.setCheckedRadioC(false);
                        questionBean.setCheckedRadioD(false);
                        questionBean.setCheckedRadioE(false);
                        setRadioText(holder.radioB, "B", holder.contextB, holder.radioB.isChecked());
                        holder.contextA.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextC.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextD.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextE.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.radioA.setText("A");
                        holder.radioC.setText("C");
                        holder.radioD.setText("D");
                        holder.radioE.setText("E");
                        break;
                    case R.id.radioC:
                        questionBean.setCheckedRadioA(false);
                        questionBean.setCheckedRadioB(false);
                        questionBean.setCheckedRadioC(true);
                        questionBean.setCheckedRadioD(false);
                        questionBean.setCheckedRadioE(false);
                        setRadioText(holder.radioC, "C", holder.contextC, holder.radioC.isChecked());
                        holder.contextB.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextA.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextD.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextE.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.radioB.setText("B");
                        holder.radioA.setText("A");
                        holder.radioD.setText("D");
                        holder.radioE.setText("E");
                        break;
                    case R.id.radioD:
                        questionBean.setCheckedRadioA(false);
                        questionBean.setCheckedRadioB(false);
                        questionBean.setCheckedRadioC(false);
                        questionBean.setCheckedRadioD(true);
                        questionBean.setCheckedRadioE(false);
                        setRadioText(holder.radioD, "D", holder.contextD, holder.radioD.isChecked());
                        holder.contextB.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextC.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextA.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextE.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.radioB.setText("B");
                        holder.radioC.setText("C");
                        holder.radioA.setText("A");
                        holder.radioE.setText("E");
                        break;
                    case R.id.radioE:
                        questionBean.setCheckedRadioA(false);
                        questionBean.setCheckedRadioB(false);
                        questionBean.setCheckedRadioC(false);
                        questionBean.setCheckedRadioD(false);
                        questionBean.setCheckedRadioE(true);
                        setRadioText(holder.radioE, "E", holder.contextE, holder.radioE.isChecked());
                        holder.contextB.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextC.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextD.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.contextA.setTextColor(mContext.getResources().getColor(R.color.color_272727));
                        holder.radioB.setText("B");
                        holder.radioC.setText("C");
                        holder.radioD.setText("D");
                        holder.radioA.setText("A");
                        break;
                }
            }
        });
    }

    /**
     * The first argument is the text of one option; the second is the button of the next option.
     * The margin grows by 17dp per extra line: 2 lines give 42dp, 3 give 59dp, 4 give 76dp. One
     * line, or more than four, leaves the margin as it was. The listener runs once, on the first
     * frame after the bind, then removes itself; returning true lets that frame draw.
     */
    private void initRadioPostion(TextView content, RadioButton radioButton) {
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //只让执行一次
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (content.getLineCount() == 2) {
                    // The cast requires the button's layout params to be
                    // LinearLayout.LayoutParams; any other parent type throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext, 42f), 0, 0);
                    radioButton.setLayoutParams(layoutParams);
                } else if (content.getLineCount() == 3) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext, 59f), 0, 0);
                    radioButton.setLayoutParams(layoutParams);
                } else if (content.getLineCount() == 4) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext, 76f), 0, 0);
                    radioButton.setLayoutParams(layoutParams);
                }
                return true;
            }
        });
    }

    /**
     * Checkbox counterpart of initRadioPostion. It uses the same once-only pre-draw listener and
     * the same margins of 42, 59 and 76dp for two, three and four lines of option text.
     */
    private void initCheckboxPostion(TextView content, CheckBox checkBox) {
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //只让执行一次
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                // The line count is only valid after layout, which is why it is read inside
                // onPreDraw and not at bind time.
                if (content.getLineCount() == 2) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext, 42f), 0, 0);
                    checkBox.setLayoutParams(layoutParams);
                } else if (content.getLineCount() == 3) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext, 59f), 0, 0);
                    checkBox.setLayoutParams(layoutParams);
                } else if (content.getLineCount() == 4) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext, 76f), 0, 0);
                    checkBox.setLayoutParams(layoutParams);
                }
                return true;
            }
        });
    }

    /**
     * Rounds to the nearest pixel. For example, 42dp at density 2.0 is 84.
     */
    private int dipToPx(Context context, float dipValue) {
        final float scale = getDeviceDensity(context);
        return Math.round(dipValue * scale);
    }

    /**
     * density is the scale factor from dp to px for the current display metrics.
     */
    private float getDeviceDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Divides, then adds 0.5 without rounding, so 84px at density 2.0 returns 42.5.
     */
    private float pxToDip(Context context, float pxValue) {
        final float scale = getDeviceDensity(context);
        return pxValue / scale + 0.5f;
    }

    /**
     * Returning the position makes every row its own view type. RecyclerView only reuses a holder
     * for the same view type, so the holder made for position 3 is only ever rebound for position
     * 3.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // The size of the appended list.
        return dataBeans.size();
    }

    /**
     * Looks up every child view once per holder so that binds do not search the view tree again.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView img;
        private final RadioGroup radio_group;
        private final LinearLayout answer_linear;
        private final TextView answer;
        private final TextView analyze;
        private final TextView commit;
        private final RadioButton radioA;
        private final RadioButton radioB;
        private final RadioButton radioC;
        private final RadioButton radioD;
        private final RadioButton radioE;
        private final TextView contextA;
        private final TextView contextB;
        private final TextView contextC;
        private final TextView contextD;
        private final TextView contextE;
        private final LinearLayout check_all;
        private final CheckBox checkA;
        private final CheckBox checkB;
        private final CheckBox checkC;
        private final CheckBox checkD;
        private final CheckBox checkE;

        public myViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            radio_group = itemView.findViewById(R.id.radio_group);
            answer_linear = itemView.findViewById(R.id.answer_linear);
            answer = itemView.findViewById(R.id.answer);
            analyze = itemView.findViewById(R.id.analyze);
            commit = itemView.findViewById(R.id.commit);
            check_all = itemView.findViewById(R.id.check_all);
            checkA = itemView.findViewById(R.id.checkA);
            checkB = itemView.findViewById(R.id.checkB);
            checkC = itemView.findViewById(R.id.checkC);
            checkD = itemView.findViewById(R.id.checkD);
            checkE = itemView.findViewById(R.id.checkE);
            contextA = itemView.findViewById(R.id.contextA);
            contextB = itemView.findViewById(R.id.contextB);
            contextC = itemView.findViewById(R.id.contextC);
            contextD = itemView.findViewById(R.id.contextD);
            contextE = itemView.findViewById(R.id.contextE);
            radioA = itemView.findViewById(R.id.radioA);
            radioB = itemView.findViewById(R.id.radioB);
            radioC = itemView.findViewById(R.id.radioC);
            radioD = itemView.findViewById(R.id.radioD);
            radioE = itemView.findViewById(R.id.radioE);
        }
    }

    /**
     * Checked hides the letter on the radio and colors the option text with the primary color.
     * Unchecked puts the letter back and restores the neutral color.
     */
    private void setRadioText(RadioButton radio, String letter, TextView optionText, boolean isChecked) {
        if (isChecked) {
            radio.setText("");
            optionText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            radio.setText(letter);
            optionText.setTextColor(mContext.getResources().getColor(R.color.color_272727));
        }
    }

    /**
     * Same styling as setRadioText, applied to a checkbox.
     */
    private void setCheckedText(CheckBox checkBox, String letter, TextView optionText, boolean isChecked) {
        if (isChecked) {
            checkBox.setText("");
            optionText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            checkBox.setText(letter);
            optionText.setTextColor(mContext.getResources().getColor(R.color.color_272727));
        }
    }

    /**
     * Null until setmCallBackCommitClick is called; the commit click calls it without a null
     * check.
     */
    private CallBackCommitClick mCallBackCommitClick;

    /**
     * The host receives each commit through this interface.
     */
    public interface CallBackCommitClick {
        /**
         * is_right carries "1" or "0", and answer_user holds the user's letters joined by commas,
         * such as "A,C".
         */
        void onCommitClick(String exams_question_id, String is_right, String answer_user, int position);//题目id、是否正确、答案、position
    }

    /**
     * Replaces any earlier callback, since the adapter holds just one.
     */
    public void setmCallBackCommitClick(CallBackCommitClick mCallBackCommitClick) {
        this.mCallBackCommitClick = mCallBackCommitClick;
    }

    /**
     * The title gets a leading margin equal to the icon's width plus 10dp.
     * LeadingMarginSpan.Standard with a rest margin of 0 indents only the first line, so wrapped
     * lines run underneath the icon. The listener removes itself and returns false, which skips
     * that frame so the next one draws the new text.
     */
    public static void calculateTag2(final ImageView tag, final TextView title, final String text) {
        tag.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                SpannableString msp = new SpannableString(text);
                msp.setSpan(new LeadingMarginSpan.Standard(tag.getWidth() + dip2px(tag.getContext(),
                        10), 0), 0, msp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                title.setText(msp);
                tag.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    /**
     * Adding 0.5 before the int cast rounds positive values: 10dp at density 2.75 gives 27.5 +
     * 0.5, which becomes 28.
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }
}
