/*
 * Binds a list of answered exam questions into rows that show each question, its options, the
 * marked correct answer and an optional analysis, with every choice button disabled. setDataBeans
 * appends questions, and onBindViewHolder builds the numbered title, joins the correct options
 * into a comma string, marks those options' buttons with the choose image, picks radio buttons or
 * checkboxes by type id and restores the saved checked states. The title indent and each button's
 * top margin depend on a measured width or line count, so one-shot pre-draw listeners set them.
 * The fields content, contentQue and answer are scratch values shared by every bind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderPracticeBackTopicChildAdapter extends RecyclerView.Adapter<OrderPracticeBackTopicChildAdapter.myViewHolder> {

    private Context mContext;
    /**
     * Owned by the adapter: setDataBeans copies entries into this list, so adding to or removing
     * from the caller's list later does not change what is shown.
     */
    private List<OrderPracticeTopicBean.DataBean.QuestionBean> dataBeans = new ArrayList<>();
    private String content = "";
    private String contentQue = "";
    private String isRight = "";
    private String isRight_num = "";
    private List<String> answer_true_option;
    private String answer = "";
    private String answer_user = "";

    public OrderPracticeBackTopicChildAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Appends rather than replaces, so two calls show both batches one after the other; a null
     * list is ignored and triggers no refresh.
     */
    public void setDataBeans(List<OrderPracticeTopicBean.DataBean.QuestionBean> dataBeans) {
        if (null != dataBeans) {
            this.dataBeans.addAll(dataBeans);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached, because
        // RecyclerView attaches the view itself.
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_practice_topic_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final myViewHolder holder, final int position) {
        final OrderPracticeTopicBean.DataBean.QuestionBean questionBean = dataBeans.get(position);
        final OrderPracticeTopicBean.DataBean.QuestionBean.AnswerOptionsBean answer_options = questionBean.getAnswer_options();
        final ImageView img = holder.img;
        // Every button is disabled, so the user can only look at the saved choices and never
        // change them.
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


        // Type id "1" is labelled single choice, "2" multiple choice and "3" true/false. The
        // number is position + 1, so the first row reads 1. Any other id leaves contentQue as the
        // previous bind set it.
        if (questionBean.getExams_question_type_id().equals("1")) {
            contentQue = "[单选题]" + (position + 1) + "、" + questionBean.getContent();

        } else if (questionBean.getExams_question_type_id().equals("2")) {
            contentQue = "[多选题]" + (position + 1) + "、" + questionBean.getContent();
        } else if (questionBean.getExams_question_type_id().equals("3")) {
            contentQue = "[判断题]" + (position + 1) + "、" + questionBean.getContent();
        }

        // The title text is not set here but in a pre-draw listener, once the icon has a width.
        calculateTag2(holder.img, holder.title, contentQue);


        //设置正确答案
        content = "";
        // This list must hold at least one entry: with none, content stays empty and the substring
        // below gets an end index of -1 and throws.
        answer_true_option = dataBeans.get(position).getAnswer_true_option();
        for (int i = 0; i < answer_true_option.size(); i++) {
            String opt = answer_true_option.get(i) + ",";
            content = content + opt;
        }

        answer = "";
        // Drops the trailing comma: ["A", "C"] gives "A,C," and then "A,C".
        answer = content.substring(0, content.length() - 1);


        // The submit control is hidden and the answer row is always shown, because rows here only
        // display results.
        holder.commit.setVisibility(View.GONE);
        holder.answer_linear.setVisibility(View.VISIBLE);
        holder.answer.setText("答案：" + answer);


        // Only null hides the analysis; an empty string still shows the row, blank.
        if (dataBeans.get(position).getAnalyze() == null) {
            holder.analyze.setVisibility(View.GONE);
        } else {
            holder.analyze.setVisibility(View.VISIBLE);
            holder.analyze.setText(dataBeans.get(position).getAnalyze());
        }

        // Steps by two to skip the commas, so each entry must be a single letter: for "A,C" it
        // reads index 0 (A) and index 2 (C). Type "2" marks checkboxes and any other type marks
        // radio buttons; the choose background replaces the button's label. Buttons that are not
        // in the answer are not reset here.
        for (int i = 0; i < answer.length(); i = i + 2) {
            String letter = answer.substring(i, i + 1);
            if (letter.equals("A")) {
                if (questionBean.getExams_question_type_id().equals("2")) {
                    holder.checkA.setBackgroundResource(R.mipmap.choose);
                    holder.checkA.setText("");
                } else {
                    holder.radioA.setBackgroundResource(R.mipmap.choose);
                    holder.radioA.setText("");
                }
            }
            if (letter.equals("B")) {
                if (questionBean.getExams_question_type_id().equals("2")) {
                    holder.checkB.setBackgroundResource(R.mipmap.choose);
                    holder.checkB.setText("");
                } else {
                    holder.radioB.setBackgroundResource(R.mipmap.choose);
                    holder.radioB.setText("");
                }
            }
            if (letter.equals("C")) {
                if (questionBean.getExams_question_type_id().equals("2")) {
                    holder.checkC.setBackgroundResource(R.mipmap.choose);
                    holder.checkC.setText("");
                } else {
                    holder.radioC.setBackgroundResource(R.mipmap.choose);
                    holder.radioC.setText("");
                }
            }
            if (letter.equals("D")) {
                if (questionBean.getExams_question_type_id().equals("2")) {
                    holder.checkD.setBackgroundResource(R.mipmap.choose);
                    holder.checkD.setText("");
                } else {
                    holder.radioD.setBackgroundResource(R.mipmap.choose);
                    holder.radioD.setText("");
                }
            }
            if (letter.equals("E")) {
                if (questionBean.getExams_question_type_id().equals("2")) {
                    holder.checkE.setBackgroundResource(R.mipmap.choose);
                    holder.checkE.setText("");
                } else {
                    holder.radioE.setBackgroundResource(R.mipmap.choose);
                    holder.radioE.setText("");
                }
            }
        }

        // Listeners are cleared before the setChecked calls at the end, so restoring the saved
        // states fires no handler left on a view.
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

        // C and D texts are skipped for true/false questions, whose C and D rows the type block
        // below hides.
        holder.contextA.setText(answer_options.getA());
        holder.contextB.setText(answer_options.getB());
        if (!questionBean.getExams_question_type_id().equals("3")) {
            holder.contextC.setText(answer_options.getC());
            holder.contextD.setText(answer_options.getD());
        }
        // A non-null E shows the E text plus the radio button for type "1" or the checkbox for
        // type "2"; for type "3" both E buttons keep their earlier visibility. A null E hides the
        // E buttons and text.
        if (null != answer_options.getE()){
            if (questionBean.getExams_question_type_id().equals("1")) {
                holder.checkE.setVisibility(View.GONE);
                holder.radioE.setVisibility(View.VISIBLE);
            } else if (questionBean.getExams_question_type_id().equals("2")) {
                holder.radioE.setVisibility(View.GONE);
                holder.checkE.setVisibility(View.VISIBLE);
            }
            holder.contextE.setVisibility(View.VISIBLE);
            holder.contextE.setText(answer_options.getE());
        }else {
            holder.radioE.setVisibility(View.GONE);
            holder.checkE.setVisibility(View.GONE);
            holder.contextE.setVisibility(View.GONE);
        }

        // The icon loaded here is the image whose width calculateTag2 reads for the title indent.
        // Types "1" and "3" show the radio group and hide the checkbox column; type "2" does the
        // reverse.
        if (questionBean.getExams_question_type_id().equals("1")) {
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.single_choice, img);
            holder.radio_group.setVisibility(View.VISIBLE);
            holder.check_all.setVisibility(View.GONE);
            holder.checkC.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.radioC.setVisibility(View.VISIBLE);
            holder.radioD.setVisibility(View.VISIBLE);
            holder.contextC.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);

        } else if (questionBean.getExams_question_type_id().equals("2")) {
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.multiple_choice, img);
            holder.radio_group.setVisibility(View.GONE);
            holder.check_all.setVisibility(View.VISIBLE);
            holder.checkC.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.radioC.setVisibility(View.VISIBLE);
            holder.radioD.setVisibility(View.VISIBLE);
            holder.contextC.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);

        } else if (questionBean.getExams_question_type_id().equals("3")) {
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.judge, img);
            holder.radio_group.setVisibility(View.VISIBLE);
            holder.check_all.setVisibility(View.GONE);
            holder.checkC.setVisibility(View.GONE);
            holder.checkD.setVisibility(View.GONE);
            holder.radioC.setVisibility(View.GONE);
            holder.radioD.setVisibility(View.GONE);
            holder.contextC.setVisibility(View.GONE);
            holder.contextD.setVisibility(View.GONE);
        }

        // Runs after the type block and overrides it: a null D hides the D row, and a non-null D
        // shows the D radio, checkbox and text for any type, type "3" included.
        if (null == answer_options.getD()) {
            holder.radioD.setVisibility(View.GONE);
            holder.checkD.setVisibility(View.GONE);
            holder.contextD.setVisibility(View.GONE);
        } else {
            holder.radioD.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);
        }

        // Each option's text sets the top margin of the next option's button, so the button column
        // follows the text rows: a two-line A pushes B's button down 42dp.
        initRadioPostion(holder.contextA, holder.radioB);
        initRadioPostion(holder.contextB, holder.radioC);
        initRadioPostion(holder.contextC, holder.radioD);
        initRadioPostion(holder.contextD, holder.radioE);

        initCheckboxPostion(holder.contextA, holder.checkB);
        initCheckboxPostion(holder.contextB, holder.checkC);
        initCheckboxPostion(holder.contextC, holder.checkD);
        initCheckboxPostion(holder.contextD, holder.checkE);


        // Both button sets get their saved state from the bean, but only the group made visible
        // above is seen.
        holder.checkA.setChecked(questionBean.isCheckedA());
        holder.checkB.setChecked(questionBean.isCheckedB());
        holder.checkC.setChecked(questionBean.isCheckedC());
        holder.checkD.setChecked(questionBean.isCheckedD());
        holder.checkE.setChecked(questionBean.isCheckedE());

        holder.radioA.setChecked(questionBean.isCheckedRadioA());
        holder.radioB.setChecked(questionBean.isCheckedRadioB());
        holder.radioC.setChecked(questionBean.isCheckedRadioC());
        holder.radioD.setChecked(questionBean.isCheckedRadioD());
        holder.radioE.setChecked(questionBean.isCheckedRadioE());
    }

    /**
     * Sets the radio button's top margin from the line count of the text above it. Two lines give
     * 42dp, three give 59dp, four give 76dp, which is 17dp per extra line. One line, or five or
     * more, leaves the margin unchanged. The button's parent must be a LinearLayout for the cast.
     * The listener runs once, on the first draw after the bind, and then removes itself, so binds
     * don't pile up listeners.
     */
    private void initRadioPostion(final TextView content, final RadioButton radioButton) {
        ViewTreeObserver vto = content.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //只让执行一次
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (content.getLineCount() == 2) {
                    //设置margin
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    params.setMargins(0, dipToPx(mContext, 42), 0, 0);
                    radioButton.setLayoutParams(params);

                } else if (content.getLineCount() == 3) {
                    //设置margin
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    params.setMargins(0, dipToPx(mContext, 59), 0, 0);
                    radioButton.setLayoutParams(params);

                } else if (content.getLineCount() == 4) {
                    //设置margin
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    params.setMargins(0, dipToPx(mContext, 76), 0, 0);
                    radioButton.setLayoutParams(params);

                }
                // Returns true so the current draw goes ahead; setLayoutParams requests a new
                // layout, which applies the margin.
                return true;
            }
        });
    }

    /**
     * Rounds to the nearest pixel. For example, 42dp at density 2.0 gives 84px.
     */
    private int dipToPx(Context pContext, float pDip) {
        return Math.round(pDip * getDeviceDensity(pContext));
    }

    /**
     * Density is the dp-to-px scale, for example 2.0 on a screen with twice the baseline 160 dpi.
     */
    private float getDeviceDensity(Context pContext) {
        return pContext.getResources().getDisplayMetrics().density;
    }

    private float pxToDip(Context pContext, float pPx) {
        return 0.5f + pPx / getDeviceDensity(pContext);
    }


    /**
     * Same rule and margins as initRadioPostion, for the checkbox column.
     */
    private void initCheckboxPostion(final TextView content, final CheckBox checkBox) {
        ViewTreeObserver vto = content.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //只让执行一次
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (content.getLineCount() == 2) {
                    //设置margin
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    params.setMargins(0, dipToPx(mContext, 42), 0, 0);
                    checkBox.setLayoutParams(params);

                } else if (content.getLineCount() == 3) {
                    //设置margin
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    params.setMargins(0, dipToPx(mContext, 59), 0, 0);
                    checkBox.setLayoutParams(params);

                } else if (content.getLineCount() == 4) {
                    //设置margin
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    params.setMargins(0, dipToPx(mContext, 76), 0, 0);
                    checkBox.setLayoutParams(params);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView pools holders per position and
        // rebinds a holder only to the position it was made for. That is why backgrounds left by
        // the answer loop stay correct. onCreateViewHolder ignores the type, so every row still
        // uses the same layout.
        return position;
    }

    /**
     * Looks up every child view once per holder, so binds do not search the view tree again.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final ImageView img;
        private final RadioGroup radio_group;
        private final LinearLayout answer_linear;
        private final TextView answer;
        private final TextView analyze;
        private final TextView commit;
        private final LinearLayout check_all;
        private final CheckBox checkA;
        private final CheckBox checkB;
        private final CheckBox checkC;
        private final CheckBox checkD;
        private final CheckBox checkE;
        private final TextView contextA;
        private final TextView contextB;
        private final TextView contextC;
        private final TextView contextD;
        private final TextView contextE;
        private final RadioButton radioA;
        private final RadioButton radioB;
        private final RadioButton radioC;
        private final RadioButton radioD;
        private final RadioButton radioE;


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
     * 标题首行缩进图标宽度加 10dp，使文字避开左侧图标
     */
    public static void calculateTag2(final ImageView tag, final TextView title, final String text) {
        // Listens on the icon's observer because the indent needs the icon's measured width, which
        // is 0 before layout.
        ViewTreeObserver vto = tag.getViewTreeObserver();

        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {

                SpannableString ss = new SpannableString(text);
                // The first line is indented by the icon width plus 10dp, and later lines by 0, so
                // wrapped lines start at the left edge. With a 48px icon at density 2.0 the indent
                // is 48 + 20 = 68px.
                ss.setSpan(new LeadingMarginSpan.Standard(tag.getWidth() + OrderPracticeBackTopicChildAdapter.dip2px(tag.getContext(), 10),
                        0), 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                title.setText(ss);

                // Removed after one run so later draws do not rebuild the span.
                tag.getViewTreeObserver().removeOnPreDrawListener(this);
                // False cancels this draw, so the title is never drawn without its indent; the
                // next pass draws the new text.
                return false;
            }
        });
    }

    /**
     * Adds 0.5 before truncating, which rounds half up for non-negative input: 10dp at density
     * 2.75 gives 27.5 + 0.5 = 28px.
     */
    public static int dip2px(Context context, double dipValue) {

        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5);
    }
}
