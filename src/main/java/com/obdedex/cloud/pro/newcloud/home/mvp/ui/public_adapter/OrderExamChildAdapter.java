/*
 * Shows every question of one exam paper as rows of a single RecyclerView, in three consecutive
 * groups: the get_$1 list, then get_$2, then get_$3, titled as single-choice, multiple-choice and
 * true/false questions. getItemCount recounts the three lists on each call, and onBindViewHolder
 * uses those counts to turn an adapter position into a group and an index. The checkbox, radio and
 * option-text listeners write each row's answer state onto its question bean, and every bind reads
 * that state back. The commit button packs the question id and the chosen letters into a map for
 * the CallBackCommitClick. Pre-draw listeners adjust the title indent and option-marker offsets
 * once the text has been laid out.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.obdedex.cloud.pro.newcloud.app.bean.album.GetExamHomeBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import java.util.HashMap;
import java.util.List;

/**
 * One holder per row shows one question through three sets of widgets: RadioButtons A–E inside
 * radio_group, CheckBoxes A–E inside check_all, and TextViews contextA–E holding the option text,
 * whose taps also select. Because getItemViewType returns the position, each row is its own view
 * type, and a holder is only rebound to the position it was created for.
 */
public class OrderExamChildAdapter extends RecyclerView.Adapter<OrderExamChildAdapter.myViewHolder> {

    /**
     * Used to inflate rows, resolve the option text colors and read the display density for every
     * dp-to-px conversion in the adapter.
     */
    private Context mContext;
    /**
     * Holds the three question lists. It stays null until setDataBeans receives a non-null value,
     * and both getItemCount and onBindViewHolder dereference it.
     */
    private GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean questionData;
    /**
     * Scratch buffer that the commit handlers of all rows share. Each commit tap resets it to
     * empty, then fills it with one letter, or with comma-terminated letters in the
     * multiple-choice group.
     */
    private String isRight="";
    private String isRight_num="";
    /**
     * Written only by the multiple-choice commit handler: isRight without its trailing comma,
     * which becomes the value sent in the callback map.
     */
    private String answer_user="";
    /**
     * Receives every commit that passes validation. It is set through setmCallBackCommitClick and
     * called without a null check.
     */
    private CallBackCommitClick mCallBackCommitClick;
    //单选数量、多选数量、判断数量
    private int singleCount,multipleCount,judgeCount;
    /**
     * singleAndMultipleCount marks where the true/false group starts and is recomputed at the top
     * of every bind. lenght is the running total that getItemCount builds and returns.
     */
    int singleAndMultipleCount=0, totalCount=0,lenght=0;

    /**
     * Only stores the context. No question data exists yet, so setDataBeans has to run before the
     * list asks this adapter for its item count.
     */
    public OrderExamChildAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument is ignored: the previous data stays and no refresh is posted. Otherwise the
     * new bean replaces the old one, and notifyDataSetChanged makes the list query getItemCount
     * again, which recounts the three groups before rows are rebound.
     */
    public void setDataBeans(GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean dataBeans) {
        if (dataBeans != null){
            questionData = dataBeans;
            notifyDataSetChanged();
        }

    }

    /**
     * Every view type inflates the same row layout. Passing parent supplies the layout params, and
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_practice_topic_child, parent,false));
    }

    /**
     * Works in three steps: pick the group from the position, fill the row from that question's
     * bean and wire its listeners, then queue the pre-draw offset fixes that all groups share.
     * Example with 3 single, 2 multiple and 4 true/false questions: positions 0–2 are get_$1
     * indexes 0–2, positions 3–4 are get_$2 indexes 0–1, and positions 5–8 are get_$3 indexes 0–3.
     */
    @Override
    public void onBindViewHolder(@NonNull final myViewHolder holder, final int finalPosition) {
        // These sums depend on singleCount, multipleCount and judgeCount as last stored by
        // getItemCount, the only method that updates them. totalCount equals the row count
        // getItemCount returns.
        singleAndMultipleCount=singleCount+multipleCount;
        totalCount=singleAndMultipleCount+judgeCount;
        // Listeners left from the previous bind are detached before the setChecked calls below
        // restore state from the bean. Otherwise restoring a box would run an old listener, which
        // writes into the bean it captured and restyles the option text.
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

        // Positions below singleCount index get_$1 directly, so adapter position 0 is the first
        // single-choice question.
        if (finalPosition < singleCount) {//第一组，单选题

            // Every listener created in this branch captures this bean, so later taps on the row
            // write into this question object.
            final  GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$1Bean data = questionData.get_$1().get(finalPosition);
            // Options 0 and 1 are read below without a size check. Each question needs at least
            // two answer options, or the bind throws IndexOutOfBoundsException.
            List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$1Bean.AnswerOptionsBean> answer_options = data.getAnswer_options();
            // The number shown is the 1-based adapter position, so position 0 becomes "[单选题]1、"
            // followed by the question content. calculateTag2 applies this text later, on the
            // icon's first pre-draw.
            calculateTag2(holder.img,holder.title, "[单选题]" + (finalPosition + 1) + "、" + data.getContent());
            // The icon loaded here is the tag view whose width calculateTag2 measures to indent
            // the title's first line.
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.single_choice,holder.img);//加载图片

            // A checked radio shows no letter, the same look setRadioText gives a selected option.
            // Only the checked case is applied here, so unchecked radios keep whatever text they
            // already have.
            if (data.isCheckedRadioA()) {
                holder.radioA.setText("");
            }

            if (data.isCheckedRadioB()) {
                holder.radioB.setText("");
            }

            if (data.isCheckedRadioC()) {
                holder.radioC.setText("");
            }

            if (data.isCheckedRadioD()) {
                holder.radioD.setText("");
            }

            if (data.isCheckedRadioE()) {
                holder.radioE.setText("");
            }

            //显示选项
            holder.contextA.setText(answer_options.get(0).getAnswer_value());
            // Options 0 and 1 always fill A and B. The blocks below decide whether C, D and E
            // receive text.
            holder.contextB.setText(answer_options.get(1).getAnswer_value());
            // True/false (type id 3) never fills the C and D text. Other types fill C once the
            // list reaches three entries and D once it reaches four.
            if (data.getExams_question_type_id() != 3){
                if (answer_options.size()>=3){
                    //如果元素大于等于3，显示C
                    holder.contextC.setText(answer_options.get(2).getAnswer_value());
                }
                if (answer_options.size()>=4){
                    //如果元素大于等于4，显示D
                    holder.contextD.setText(answer_options.get(3).getAnswer_value());
                }
            }
            // E is handled only when a fifth option exists. A non-null value shows the E text and
            // picks a radio or a checkbox by type id. A null value hides all three E views. With
            // fewer than five options this block is skipped, and the E views keep their current
            // visibility.
            if (answer_options.size() >= 5){
                if (answer_options.get(4).getAnswer_value() != null){
                    if (data.getExams_question_type_id() == 1){//单选
                        holder.checkE.setVisibility(View.GONE);
                        holder.radioE.setVisibility(View.VISIBLE);
                    }else if (data.getExams_question_type_id() == 2){//多选
                        holder.radioE.setVisibility(View.GONE);
                        holder.checkE.setVisibility(View.VISIBLE);
                    }
                    holder.contextE.setVisibility(View.VISIBLE);
                    holder.contextE.setText(answer_options.get(4).getAnswer_value());
                }else {
                    holder.radioE.setVisibility(View.GONE);
                    holder.checkE.setVisibility(View.GONE);
                    holder.contextE.setVisibility(View.GONE);
                }
            }

            // The type id, not the group, decides which control set shows. Types 1 and 3 show
            // radio_group and hide check_all, and type 2 does the opposite. C and D are shown for
            // types 1 and 2 and hidden for type 3. Any other type id changes nothing here.
            if (data.getExams_question_type_id() == 1){//单选
                holder.radio_group.setVisibility(View.VISIBLE);
                holder.check_all.setVisibility(View.GONE);
                holder.checkC.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.radioC.setVisibility(View.VISIBLE);
                holder.radioD.setVisibility(View.VISIBLE);
                holder.contextC.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);
            }else if (data.getExams_question_type_id() == 2){//多选
                holder.radio_group.setVisibility(View.GONE);
                holder.check_all.setVisibility(View.VISIBLE);
                holder.checkC.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.radioC.setVisibility(View.VISIBLE);
                holder.radioD.setVisibility(View.VISIBLE);
                holder.contextC.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);

            }else if (data.getExams_question_type_id() == 3){//判断
                holder.radio_group.setVisibility(View.VISIBLE);
                holder.check_all.setVisibility(View.GONE);
                holder.checkC.setVisibility(View.GONE);
                holder.checkD.setVisibility(View.GONE);
                holder.radioC.setVisibility(View.GONE);
                holder.radioD.setVisibility(View.GONE);
                holder.contextC.setVisibility(View.GONE);
                holder.contextD.setVisibility(View.GONE);
            }

            // This option-count check runs after the type switch and has the final say over D.
            // With fewer than four options D is hidden, and with four or more it is shown, even
            // for type 3. Example: a three-option single-choice question hides D.
            if (answer_options.size() < 4){
                holder.radioD.setVisibility(View.GONE);
                holder.checkD.setVisibility(View.GONE);
                holder.contextD.setVisibility(View.GONE);
            }else {
                holder.radioD.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);
            }

            // Each checkbox is restored from its bean flag before its listener is attached, so
            // restoring it writes nothing to the bean and restyles nothing.
            holder.checkA.setChecked(data.isCheckedA());
            // A direct tap stores the new state in the bean and restyles the option through
            // setCheckedText. The setChecked call repeats the value the box already holds, so it
            // does not fire this listener again.
            holder.checkA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedA(b);
                    holder.checkA.setChecked(data.isCheckedA());
                    setCheckedText(holder.checkA, "A", holder.contextA, b);
                }
            });
            // Tapping the option text also selects. For type 2 it flips checkA through the bean,
            // and setChecked then also fires the checkbox listener above, which applies the same
            // state. For any other type it makes A the only radio flag set and resets the look of
            // B–E.
            holder.contextA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedA(!holder.checkA.isChecked());
                        holder.checkA.setChecked(data.isCheckedA());
                        setCheckedText(holder.checkA, "A", holder.contextA, holder.checkA.isChecked());
                    }else {//单选或者判断
                        data.setCheckedRadioA(true);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
                        // radioA is one of the ids the radio_group listener handles, so checking
                        // it also lets the group report R.id.radioA. That listener repeats the
                        // bean and styling work done here.
                        holder.radioA.setChecked(true);
                        setRadioText(holder.radioA, "A", holder.contextA, holder.radioA.isChecked());
                        // Every other option returns to the default color and shows its letter
                        // again, so only one option at a time looks selected.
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
            holder.checkB.setChecked(data.isCheckedB());
            holder.checkB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedB(b);
                    holder.checkB.setChecked(data.isCheckedB());
                    setCheckedText(holder.checkB, "B", holder.contextB, b);
                }
            });
            // Same handling as for A, with B as the selected option. As with A, radioB is checked
            // before setRadioText reads its state, so B gets the selected style at once.
            holder.contextB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedB(!holder.checkB.isChecked());
                        holder.checkB.setChecked(data.isCheckedB());
                        setCheckedText(holder.checkB, "B", holder.contextB, holder.checkB.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(true);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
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
            holder.checkC.setChecked(data.isCheckedC());
            holder.checkC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedC(b);
                    holder.checkC.setChecked(data.isCheckedC());
                    setCheckedText(holder.checkC, "C", holder.contextC, b);
                }
            });
            holder.contextC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedC(!holder.checkC.isChecked());
                        holder.checkC.setChecked(data.isCheckedC());
                        setCheckedText(holder.checkC, "C", holder.contextC, holder.checkC.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(true);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
                        // For C, D and E, setRadioText runs before the button is checked and reads
                        // the previous state. If C was not selected yet, it first gets the
                        // unchecked style, and the selected style comes from the radio_group
                        // listener's R.id.radioC case once the group reports the change.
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
            holder.checkD.setChecked(data.isCheckedD());
            holder.checkD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedD(b);
                    holder.checkD.setChecked(data.isCheckedD());
                    setCheckedText(holder.checkD, "D", holder.contextD, b);
                }
            });
            holder.contextD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedD(!holder.checkD.isChecked());
                        holder.checkD.setChecked(data.isCheckedD());
                        setCheckedText(holder.checkD, "D", holder.contextD, holder.checkD.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(true);
                        data.setCheckedRadioE(false);
                        // Same order as for C: setRadioText reads radioD's state before
                        // setChecked(true).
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
            holder.checkE.setChecked(data.isCheckedE());
            holder.checkE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedE(b);
                    holder.checkE.setChecked(data.isCheckedE());
                    setCheckedText(holder.checkE, "E", holder.contextE, b);
                }
            });
            holder.contextE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For type 2 the E toggle goes through the checkbox, as for A–D. checkE is
                    // shown for type 2 only when a fifth option has a non-null value.
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedE(!holder.checkE.isChecked());
                        holder.checkE.setChecked(data.isCheckedE());
                        setCheckedText(holder.checkE, "E", holder.contextE, holder.checkE.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(true);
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

            // Radios are restored from the bean's five radio flags. Every tap handler in this
            // branch sets exactly one flag true and the other four false.
            holder.radioA.setChecked(data.isCheckedRadioA());
            holder.radioB.setChecked(data.isCheckedRadioB());
            holder.radioC.setChecked( data.isCheckedRadioC());
            holder.radioD.setChecked( data.isCheckedRadioD());
            holder.radioE.setChecked( data.isCheckedRadioE());

            // Keeps the bean in step with the group: the checked id sets exactly one radio flag,
            // setRadioText styles that option as selected, and the other four get their letters
            // and default color back. Any other id, including the -1 the group reports after its
            // selection is cleared, changes nothing.
            holder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // i is the id of the button that just became checked within radio_group.
                    switch (i) {
                        case R.id.radioA:
                            data.setCheckedRadioA(true);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(true);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(true);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(true);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(true);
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
                        default:
                            break;
                    }
                }
            });

            // The single-choice commit reads the radio buttons, not the bean. The first checked
            // one in A–E order gives the letter. Example: question id 57 with B checked gives the
            // map {"57": "B"}.
            holder.commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isRight = "";
                    if (holder.radioA.isChecked()){
                        isRight="A";
                    }else if (holder.radioB.isChecked()){
                        isRight="B";
                    }else if (holder.radioC.isChecked()){
                        isRight="C";
                    }else if (holder.radioD.isChecked()){
                        isRight="D";
                    }else if (holder.radioE.isChecked()){
                        isRight="E";
                    }
                    HashMap<String,String> map=new HashMap<>();
                    // The map is built before validation but is passed on only when a letter was
                    // found. The id is turned into a string by concatenation with "".
                    map.put(data.getExams_question_id()+"",isRight);
                    if (TextUtils.isEmpty(isRight)){
                        // With no radio checked, the user is asked through ArmsUtils.snackbarText
                        // to choose an answer before submitting, and no callback is made.
                        ArmsUtils.snackbarText("请选择答案后再提交");
                    }else {
                        // finalPosition is the adapter position this row was bound with, so the
                        // receiver can tell which row committed.
                        mCallBackCommitClick.onCommitClick(map, finalPosition);
                    }
                }
            });
        }else if ((singleCount <= finalPosition) && (finalPosition < singleAndMultipleCount)){//第二组，多选题
            // Positions from singleCount up to, but not including, singleAndMultipleCount form the
            // second group. Subtracting singleCount gives the get_$2 index. Example with 3 single
            // questions: adapter position 4 is get_$2 index 1.
            int position=finalPosition - singleCount;
            final  GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$2Bean data = questionData.get_$2().get(position);
            List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$2Bean.AnswerOptionsBeanXX> answer_options = data.getAnswer_options();
            // singleCount + position + 1 equals finalPosition + 1, so the numbering continues from
            // the first group. With 3 single questions, the first multiple-choice title starts
            // "[多选题]4、".
            calculateTag2(holder.img,holder.title, "[多选题]" + (singleCount+position + 1) + "、" + data.getContent());
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.multiple_choice,holder.img);//加载图片

            // In this group a checked flag clears the checkbox letter, the same look
            // setCheckedText gives a selected option. Radio letters are not cleared here.
            if (data.isCheckedA()) {
                holder.checkA.setText("");
            }

            if (data.isCheckedB()) {
                holder.checkB.setText("");
            }

            if (data.isCheckedC()) {
                holder.checkC.setText("");
            }

            if (data.isCheckedD()) {
                holder.checkD.setText("");
            }

            if (data.isCheckedE()) {
                holder.checkE.setText("");
            }
            //显示选项
            holder.contextA.setText(answer_options.get(0).getAnswer_value());
            holder.contextB.setText(answer_options.get(1).getAnswer_value());
            if (data.getExams_question_type_id() != 3){
                if (answer_options.size()>=3){
                    //如果元素大于等于3，显示C
                    holder.contextC.setText(answer_options.get(2).getAnswer_value());
                }
                if (answer_options.size()>=4){
                    //如果元素大于等于4，显示D
                    holder.contextD.setText(answer_options.get(3).getAnswer_value());
                }
            }
            if (answer_options.size() >= 5){
                if (answer_options.get(4).getAnswer_value() != null){
                    if (data.getExams_question_type_id() == 1){//单选
                        holder.checkE.setVisibility(View.GONE);
                        holder.radioE.setVisibility(View.VISIBLE);
                    }else if (data.getExams_question_type_id() == 2){//多选
                        holder.radioE.setVisibility(View.GONE);
                        holder.checkE.setVisibility(View.VISIBLE);
                    }
                    holder.contextE.setVisibility(View.VISIBLE);
                    holder.contextE.setText(answer_options.get(4).getAnswer_value());
                }else {
                    holder.radioE.setVisibility(View.GONE);
                    holder.checkE.setVisibility(View.GONE);
                    holder.contextE.setVisibility(View.GONE);
                }
            }

            // Every bean here comes from get_$2, yet the visible control set still follows the
            // bean's own type id. This branch's commit handler reads only the checkboxes.
            if (data.getExams_question_type_id() == 1){//单选
                holder.radio_group.setVisibility(View.VISIBLE);
                holder.check_all.setVisibility(View.GONE);
                holder.checkC.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.radioC.setVisibility(View.VISIBLE);
                holder.radioD.setVisibility(View.VISIBLE);
                holder.contextC.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);
            }else if (data.getExams_question_type_id() == 2){//多选
                holder.radio_group.setVisibility(View.GONE);
                holder.check_all.setVisibility(View.VISIBLE);
                holder.checkC.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.radioC.setVisibility(View.VISIBLE);
                holder.radioD.setVisibility(View.VISIBLE);
                holder.contextC.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);

            }else if (data.getExams_question_type_id() == 3){//判断
                holder.radio_group.setVisibility(View.VISIBLE);
                holder.check_all.setVisibility(View.GONE);
                holder.checkC.setVisibility(View.GONE);
                holder.checkD.setVisibility(View.GONE);
                holder.radioC.setVisibility(View.GONE);
                holder.radioD.setVisibility(View.GONE);
                holder.contextC.setVisibility(View.GONE);
                holder.contextD.setVisibility(View.GONE);
            }

            if (answer_options.size() < 4){
                holder.radioD.setVisibility(View.GONE);
                holder.checkD.setVisibility(View.GONE);
                holder.contextD.setVisibility(View.GONE);
            }else {
                holder.radioD.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);
            }
            // From here to the radio_group listener, the wiring matches the first group and is
            // bound to the get_$2 bean type, whose flags and setters have the same names.
            holder.checkA.setChecked(data.isCheckedA());
            holder.checkA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedA(b);
                    holder.checkA.setChecked(data.isCheckedA());
                    setCheckedText(holder.checkA, "A", holder.contextA, b);
                }
            });
            holder.contextA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedA(!holder.checkA.isChecked());
                        holder.checkA.setChecked(data.isCheckedA());
                        setCheckedText(holder.checkA, "A", holder.contextA, holder.checkA.isChecked());
                    }else {//单选或者判断
                        data.setCheckedRadioA(true);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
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
            holder.checkB.setChecked(data.isCheckedB());
            holder.checkB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedB(b);
                    holder.checkB.setChecked(data.isCheckedB());
                    setCheckedText(holder.checkB, "B", holder.contextB, b);
                }
            });
            holder.contextB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedB(!holder.checkB.isChecked());
                        holder.checkB.setChecked(data.isCheckedB());
                        setCheckedText(holder.checkB, "B", holder.contextB, holder.checkB.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(true);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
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
            holder.checkC.setChecked(data.isCheckedC());
            holder.checkC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedC(b);
                    holder.checkC.setChecked(data.isCheckedC());
                    setCheckedText(holder.checkC, "C", holder.contextC, b);
                }
            });
            holder.contextC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedC(!holder.checkC.isChecked());
                        holder.checkC.setChecked(data.isCheckedC());
                        setCheckedText(holder.checkC, "C", holder.contextC, holder.checkC.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(true);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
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
            holder.checkD.setChecked(data.isCheckedD());
            holder.checkD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedD(b);
                    holder.checkD.setChecked(data.isCheckedD());
                    setCheckedText(holder.checkD, "D", holder.contextD, b);
                }
            });
            holder.contextD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedD(!holder.checkD.isChecked());
                        holder.checkD.setChecked(data.isCheckedD());
                        setCheckedText(holder.checkD, "D", holder.contextD, holder.checkD.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(true);
                        data.setCheckedRadioE(false);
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
            holder.checkE.setChecked(data.isCheckedE());
            holder.checkE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedE(b);
                    holder.checkE.setChecked(data.isCheckedE());
                    setCheckedText(holder.checkE, "E", holder.contextE, b);
                }
            });
            holder.contextE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedE(!holder.checkE.isChecked());
                        holder.checkE.setChecked(data.isCheckedE());
                        setCheckedText(holder.checkE, "E", holder.contextE, holder.checkE.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(true);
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

            // The get_$2 bean also carries the five radio flags, which these calls restore for
            // rows whose type id shows radio_group.
            holder.radioA.setChecked(data.isCheckedRadioA());
            holder.radioB.setChecked(data.isCheckedRadioB());
            holder.radioC.setChecked( data.isCheckedRadioC());
            holder.radioD.setChecked( data.isCheckedRadioD());
            holder.radioE.setChecked( data.isCheckedRadioE());

            // The group listener is also wired here because the visible controls follow the type
            // id. A bean in this list with type id 1 shows radios, and this listener writes its
            // radio flags.
            holder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.radioA:
                            data.setCheckedRadioA(true);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(true);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(true);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(true);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(true);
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
                        default:
                            break;
                    }
                }
            });

            // position + singleCount equals finalPosition, the adapter position reported back
            // through the callback.
            final int commitPosition=position+singleCount;
            holder.commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Letters are appended in fixed A–E order from the checkbox states, whatever
                    // order they were ticked in, and each letter is followed by a comma.
                    isRight = "";
                    if (holder.checkA.isChecked()){
                        isRight+="A,";
                    }
                    if (holder.checkB.isChecked()){
                        isRight+="B,";
                    }
                    if (holder.checkC.isChecked()){
                        isRight+="C,";
                    }
                    if (holder.checkD.isChecked()){
                        isRight+="D,";
                    }
                    if (holder.checkE.isChecked()){
                        isRight+="E,";
                    }
                    // With no box ticked, isRight stays empty, the user is prompted to choose, and
                    // nothing is sent.
                    if (TextUtils.isEmpty(isRight)){
                        ArmsUtils.snackbarText("请选择答案后再提交");
                    }else {
                        // isRight is non-empty at this point and always ends in a comma, so
                        // cutting one character leaves only letters and separators.
                        answer_user="";
                        //去掉末尾的逗号
                        answer_user = isRight.substring(0, isRight.length() - 1);
                        // Example: ticking A and C builds "A,C,", which is trimmed to "A,C"; the
                        // map then holds that string under the question id.
                        HashMap<String,String> map=new HashMap<>();
                        map.put(data.getExams_question_id()+"",answer_user);
                        mCallBackCommitClick.onCommitClick(map, commitPosition);
                    }
                }
            });
        }else {//第3组，判断题
            // Every position from singleAndMultipleCount on falls here, and subtracting it gives
            // the get_$3 index. With 3 single and 2 multiple questions, adapter position 6 is
            // get_$3 index 1 and is titled "[判断题]7、".
            int position=finalPosition - singleAndMultipleCount;
            final  GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$3Bean data = questionData.get_$3().get(position);
            List<GetExamHomeBean.DataBean.PaperOptionsBean.OptionsQuestionsDataBean._$3Bean.AnswerOptionsBeanX> answer_options = data.getAnswer_options();
            calculateTag2(holder.img,holder.title, "[判断题]" + (singleAndMultipleCount+position + 1) + "、" + data.getContent());
            // This group's icon is measured by calculateTag2 for the title indent in the same way
            // as in the other two groups.
            GlideLoaderUtil.LoadImage(mContext, R.mipmap.judge,holder.img);//加载图片

            // Only the A and B radio letters are cleared, the two choices this group's commit
            // reads.
            if (data.isCheckedRadioA()) {
                holder.radioA.setText("");
            }
            if (data.isCheckedRadioB()) {
                holder.radioB.setText("");
            }

            //显示选项
            holder.contextA.setText(answer_options.get(0).getAnswer_value());
            holder.contextB.setText(answer_options.get(1).getAnswer_value());
            // For type id 3 this skips the C and D text. Any other type id fills them from the
            // list size as in the first group.
            if (data.getExams_question_type_id() != 3){
                if (answer_options.size()>=3){
                    //如果元素大于等于3，显示C
                    holder.contextC.setText(answer_options.get(2).getAnswer_value());
                }
                if (answer_options.size()>=4){
                    //如果元素大于等于4，显示D
                    holder.contextD.setText(answer_options.get(3).getAnswer_value());
                }
            }
            if (answer_options.size() >= 5){
                if (answer_options.get(4).getAnswer_value() != null){
                    if (data.getExams_question_type_id() == 1){//单选
                        holder.checkE.setVisibility(View.GONE);
                        holder.radioE.setVisibility(View.VISIBLE);
                    }else if (data.getExams_question_type_id() == 2){//多选
                        holder.radioE.setVisibility(View.GONE);
                        holder.checkE.setVisibility(View.VISIBLE);
                    }
                    holder.contextE.setVisibility(View.VISIBLE);
                    holder.contextE.setText(answer_options.get(4).getAnswer_value());
                }else {
                    holder.radioE.setVisibility(View.GONE);
                    holder.checkE.setVisibility(View.GONE);
                    holder.contextE.setVisibility(View.GONE);
                }
            }

            if (data.getExams_question_type_id() == 1){//单选
                holder.radio_group.setVisibility(View.VISIBLE);
                holder.check_all.setVisibility(View.GONE);
                holder.checkC.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.radioC.setVisibility(View.VISIBLE);
                holder.radioD.setVisibility(View.VISIBLE);
                holder.contextC.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);
            }else if (data.getExams_question_type_id() == 2){//多选
                holder.radio_group.setVisibility(View.GONE);
                holder.check_all.setVisibility(View.VISIBLE);
                holder.checkC.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.radioC.setVisibility(View.VISIBLE);
                holder.radioD.setVisibility(View.VISIBLE);
                holder.contextC.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);

            }else if (data.getExams_question_type_id() == 3){//判断
                holder.radio_group.setVisibility(View.VISIBLE);
                holder.check_all.setVisibility(View.GONE);
                holder.checkC.setVisibility(View.GONE);
                holder.checkD.setVisibility(View.GONE);
                holder.radioC.setVisibility(View.GONE);
                holder.radioD.setVisibility(View.GONE);
                holder.contextC.setVisibility(View.GONE);
                holder.contextD.setVisibility(View.GONE);
            }

            if (answer_options.size() < 4){
                holder.radioD.setVisibility(View.GONE);
                holder.checkD.setVisibility(View.GONE);
                holder.contextD.setVisibility(View.GONE);
            }else {
                holder.radioD.setVisibility(View.VISIBLE);
                holder.checkD.setVisibility(View.VISIBLE);
                holder.contextD.setVisibility(View.VISIBLE);
            }
            // The checkbox, option-text and radio wiring below repeats the first group for the
            // get_$3 bean type.
            holder.checkA.setChecked(data.isCheckedA());
            holder.checkA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedA(b);
                    holder.checkA.setChecked(data.isCheckedA());
                    setCheckedText(holder.checkA, "A", holder.contextA, b);
                }
            });
            holder.contextA.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A bean in this list with type id 2 takes the checkbox path. Every other type
                    // id takes the radio path and makes A the only selected option.
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedA(!holder.checkA.isChecked());
                        holder.checkA.setChecked(data.isCheckedA());
                        setCheckedText(holder.checkA, "A", holder.contextA, holder.checkA.isChecked());
                    }else {//单选或者判断
                        data.setCheckedRadioA(true);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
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
            holder.checkB.setChecked(data.isCheckedB());
            holder.checkB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedB(b);
                    holder.checkB.setChecked(data.isCheckedB());
                    setCheckedText(holder.checkB, "B", holder.contextB, b);
                }
            });
            holder.contextB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedB(!holder.checkB.isChecked());
                        holder.checkB.setChecked(data.isCheckedB());
                        setCheckedText(holder.checkB, "B", holder.contextB, holder.checkB.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(true);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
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
            holder.checkC.setChecked(data.isCheckedC());
            holder.checkC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedC(b);
                    holder.checkC.setChecked(data.isCheckedC());
                    setCheckedText(holder.checkC, "C", holder.contextC, b);
                }
            });
            // The C, D and E handlers are wired even when the type switch hides those text views.
            // A view set to GONE receives no taps, so for type 3 they stay idle.
            holder.contextC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedC(!holder.checkC.isChecked());
                        holder.checkC.setChecked(data.isCheckedC());
                        setCheckedText(holder.checkC, "C", holder.contextC, holder.checkC.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(true);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);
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
            holder.checkD.setChecked(data.isCheckedD());
            holder.checkD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedD(b);
                    holder.checkD.setChecked(data.isCheckedD());
                    setCheckedText(holder.checkD, "D", holder.contextD, b);
                }
            });
            holder.contextD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedD(!holder.checkD.isChecked());
                        holder.checkD.setChecked(data.isCheckedD());
                        setCheckedText(holder.checkD, "D", holder.contextD, holder.checkD.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(true);
                        data.setCheckedRadioE(false);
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
            holder.checkE.setChecked(data.isCheckedE());
            holder.checkE.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    data.setCheckedE(b);
                    holder.checkE.setChecked(data.isCheckedE());
                    setCheckedText(holder.checkE, "E", holder.contextE, b);
                }
            });
            holder.contextE.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getExams_question_type_id() == 2){//多选
                        data.setCheckedE(!holder.checkE.isChecked());
                        holder.checkE.setChecked(data.isCheckedE());
                        setCheckedText(holder.checkE, "E", holder.contextE, holder.checkE.isChecked());
                    }else {
                        data.setCheckedRadioA(false);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(true);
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

            // Restores the radio selection. The commit handler below reads it straight from these
            // buttons.
            holder.radioA.setChecked(data.isCheckedRadioA());
            holder.radioB.setChecked(data.isCheckedRadioB());
            holder.radioC.setChecked( data.isCheckedRadioC());
            holder.radioD.setChecked( data.isCheckedRadioD());
            holder.radioE.setChecked( data.isCheckedRadioE());

            // Group listener for true/false rows. Only the A and B cases affect what this branch's
            // commit sends.
            holder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.radioA:
                            data.setCheckedRadioA(true);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(true);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(true);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(true);
                            data.setCheckedRadioE(false);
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
                            data.setCheckedRadioA(false);
                            data.setCheckedRadioB(false);
                            data.setCheckedRadioC(false);
                            data.setCheckedRadioD(false);
                            data.setCheckedRadioE(true);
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
                        default:
                            break;
                    }
                }
            });

            // Equals finalPosition, the adapter position passed to the callback.
            final int commitPosition=position+singleAndMultipleCount;
            holder.commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only radioA and radioB count here. If only C, D or E is checked, isRight
                    // stays empty and the user is prompted instead of the answer being committed.
                    isRight = "";
                    if (holder.radioA.isChecked()){
                        isRight="A";
                    }else if (holder.radioB.isChecked()){
                        isRight="B";
                    }
                    HashMap<String,String> map=new HashMap<>();
                    map.put(data.getExams_question_id()+"",isRight);
                    if (TextUtils.isEmpty(isRight)){
                        ArmsUtils.snackbarText("请选择答案后再提交");
                    }else {
                        mCallBackCommitClick.onCommitClick(map, commitPosition);
                    }
                }
            });

        }

        // Runs for all three groups after the branch. Each option's text view sets the top offset
        // of the next option's radio, so B's marker follows A's wrapped height, C's follows B's,
        // and so on. Every bind queues eight one-shot pre-draw listeners, and each removes itself
        // on first use.
        initRadioPostion(holder.contextA,holder.radioB);
        initRadioPostion(holder.contextB,holder.radioC);
        initRadioPostion(holder.contextC,holder.radioD);
        initRadioPostion(holder.contextD,holder.radioE);
        // The checkbox offsets use the same pairs, so the marker column lines up whichever control
        // set is visible.
        initCheckboxPostion(holder.contextA,holder.checkB);
        initCheckboxPostion(holder.contextB,holder.checkC);
        initCheckboxPostion(holder.contextC,holder.checkD);
        initCheckboxPostion(holder.contextD,holder.checkE);

    }

    /**
     * The pre-draw listener runs once, on the first frame after the bind, sets the margin from the
     * line count and removes itself.
     */
    private void initRadioPostion(final TextView content, final RadioButton radioButton) {
        // Line counts are known only after layout, so the check waits for a pre-draw. The top
        // margin grows with the text's line count: 2 lines give 42 dp, 3 give 59 dp and 4 give 76
        // dp, adding 17 dp per extra line. One line, or five and more, leaves the margin
        // unchanged. The cast requires the button's parent to use LinearLayout params.
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //只让执行一次
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                // Example: at density 3.0, a two-line option moves the next radio down by
                // Math.round(42 × 3.0) = 126 px.
                if (content.getLineCount() == 2) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext,42), 0, 0);
                    radioButton.setLayoutParams(layoutParams);
                } else if (content.getLineCount() == 3) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext,59), 0, 0);
                    radioButton.setLayoutParams(layoutParams);
                } else if (content.getLineCount() == 4) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext,76), 0, 0);
                    radioButton.setLayoutParams(layoutParams);
                }
                // Returning true lets the current frame draw. setLayoutParams has already
                // requested a new layout for the changed margin.
                return true;
            }
        });
    }
    /**
     * Applies the same one-shot, line-count-driven top margin as initRadioPostion to a CheckBox,
     * so the multiple-choice markers line up the same way as the radio markers.
     */
    private void initCheckboxPostion(final TextView content, final CheckBox checkBox) {
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //只让执行一次
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                if (content.getLineCount() == 2) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext,42), 0, 0);
                    checkBox.setLayoutParams(layoutParams);
                } else if (content.getLineCount() == 3) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext,59), 0, 0);
                    checkBox.setLayoutParams(layoutParams);
                } else if (content.getLineCount() == 4) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                    layoutParams.setMargins(0, dipToPx(mContext,76), 0, 0);
                    checkBox.setLayoutParams(layoutParams);
                }
                // Returning true keeps this frame, and the new margin takes effect on the layout
                // requested by setLayoutParams.
                return true;
            }
        });
    }

    /**
     * Rounds to the nearest pixel. Example: 42 dp at density 2.0 gives 84 px.
     */
    private int dipToPx(Context context, float dip){
        // Uses Math.round, whereas dip2px adds 0.5 and truncates. For positive values the two give
        // the same pixel count.
        float density =getDeviceDensity(context);
        return Math.round(dip * density);
    }

    /**
     * density is the display's dp-to-px scale factor, for example 1.0 on baseline screens and 3.0
     * on extra-extra-high-density ones.
     */
    private float getDeviceDensity(Context context){
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Divides by density and adds 0.5 without truncating, so the result stays a float: 84 px at
     * density 2.0 gives 42.5.
     */
    private float pxToDip(Context context, float px){
        float density = getDeviceDensity(context);
        return(px / density + 0.5f);
    }

    /**
     * Every position is its own view type, so RecyclerView keeps a separate holder pool per
     * position and never moves a holder between positions. Margins and text styling left on a
     * holder therefore stay with that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Recounts the three lists on every call and returns their sum, for example 3 + 2 + 4 = 9
     * rows. The fixed order get_$1, get_$2, get_$3 is the row order onBindViewHolder maps
     * positions with. questionData and all three lists must be non-null here, or the call throws
     * NullPointerException.
     */
    @Override
    public int getItemCount() {
        lenght=0;
        singleCount=questionData.get_$1().size();
        multipleCount=questionData.get_$2().size();
        judgeCount=questionData.get_$3().size();
        lenght=lenght+singleCount;
        lenght=lenght+multipleCount;
        lenght=lenght+judgeCount;
        return lenght;
    }

    /**
     * Looks up each widget once when a row is inflated, so binds never search the view tree. The
     * ids that binds use must exist in item_order_practice_topic_child, because the binds call
     * these views without null checks.
     */
    public class myViewHolder extends RecyclerView.ViewHolder{

        private final TextView title;
        private final ImageView img;
        private final RadioGroup radio_group;
        private final CheckBox checkA, checkB, checkC, checkD,checkE;
        private final TextView contextA, contextB, contextC, contextD,contextE;
        private final LinearLayout answer_linear;
        private final TextView answer;
        private final TextView analyze;
        private final TextView commit;
        private final RadioButton radioA, radioB, radioC, radioD,radioE;
        private final LinearLayout check_all;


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
     * Called with a one-entry map, from the question id as text to the answer letters, and with
     * the adapter position of the row whose commit button was tapped.
     */
    public interface CallBackCommitClick{
        void onCommitClick(HashMap<String,String> map, int position);
    }
    /**
     * Must be set before any commit passes validation, since the commit handlers call the stored
     * callback directly.
     */
    public void setmCallBackCommitClick(CallBackCommitClick mCallBackCommitClick) {
        this.mCallBackCommitClick = mCallBackCommitClick;
    }

    //RadioButton
    private void setRadioText(RadioButton radioButton, String text, TextView optionText, boolean isChecked) {
        // A selected option shows an empty marker and colorPrimary text, and an unselected one
        // gets its letter back and color_272727 text. The caller passes the checked state, so the
        // look follows whatever state is read at that moment.
        if (isChecked){
            radioButton.setText("");
            optionText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            radioButton.setText(text);
            optionText.setTextColor(mContext.getResources().getColor(R.color.color_272727));
        }
    }

    //CheckBox
    private void setCheckedText(CheckBox checkbox, String text, TextView optionText, boolean isChecked) {
        // Checkbox counterpart of setRadioText with the same two looks. The checkbox listeners and
        // the type-2 option-text taps both call it.
        if (isChecked){
            checkbox.setText("");
            optionText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            checkbox.setText(text);
            optionText.setTextColor(mContext.getResources().getColor(R.color.color_272727));
        }
    }

    /**
     * Indents only the title's first line, by the tag icon's width plus 10 dp, and leaves later
     * lines at the left margin so the text can start beside the icon. The width is known only once
     * the icon is laid out, which is why this runs in a one-shot pre-draw listener. Example: a 60
     * px icon at density 3.0 gives 60 + 30 = 90 px.
     */
    public static void calculateTag2(final ImageView tag, final TextView title, final String text) {
        tag.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The title text is set only here, so until the icon's first pre-draw the title
                // keeps its earlier text.
                SpannableString spanable = new SpannableString(text);
                spanable.setSpan(new LeadingMarginSpan.Standard(tag.getWidth() + dip2px(tag.getContext(), 10), 0), 0, spanable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                title.setText(spanable);
                tag.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels the current drawing pass, so the next frame draws the
                // title with its new span instead of the stale text.
                return false;
            }
        });
    }

    /**
     * Adds 0.5 before the int cast to round positive values to the nearest pixel. Example: 10 dp
     * at density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to 26, and at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }

}
