/*
 * Shows a list of practice questions, one per row, where the user picks options A to E, submits,
 * and then sees the correct answer and analysis. Rows reach arr through setDataBeans.
 * onBindViewHolder reads each QuestionBean and, keyed on its type id ("1", "2" or "3"), shows
 * either a group of radio buttons or a column of check boxes, restores the selection flags kept on
 * the bean, and wires listeners that write selection changes back to it. The commit button builds
 * an answer string and passes it, keyed by question id, to the CallBackCommitClick given to
 * setmCallBackCommitClick. After setIshow is called for a row, its next bind disables input and
 * marks the user's options with one image and the correct options with another, while pre-draw
 * listeners indent the title past the type icon and push option buttons down to match wrapped
 * option text.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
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
import java.util.HashMap;
import java.util.List;

public class AfterClassPraccticeAdapter  extends RecyclerView.Adapter<AfterClassPraccticeAdapter.myViewHolder> {

    private boolean isShow;
    /**
     * choice, isRight_num, answer_user, content, answer and answer_true_option are adapter-wide
     * scratch values shared by every row's bind and commit click. Each use assigns them again
     * before reading them, so they hold no per-row state between calls.
     */
    private String choice = "";
    private String isRight_num = "";
    private String answer_user = "";
    /**
     * Only type ids "1", "2" and "3" assign this during a bind. Because it is a field, a row with
     * any other id gets the title text that the previous bind left here.
     */
    private String contentQue="";
    private String content ="";
    private String answer = "";
    private List<String> answer_true_option;
    /**
     * Marks the bean at position as answered and rebinds every row, so that row's next bind takes
     * the disabled, answer-showing branch. position must be a valid index into arr. The isShow
     * value is only stored.
     */
    public void setIshow(boolean ishow, int position) {
        this.isShow = ishow;
        arr.get(position).setShowLinear(true);
        notifyDataSetChanged();
    }
    /**
     * Receives a map with a single entry, the question id as a String mapped to the raw choice,
     * plus the adapter position captured when the row was bound. For multiple-choice rows the
     * choice keeps its trailing comma, e.g. "A,C,".
     */
    public interface CallBackCommitClick{
        void onCommitClick(HashMap<String,String> answer,int position);
    }
    /**
     * The context inflates rows, loads the type icons and resolves the colors used for option
     * text, so it must stay usable for the adapter's lifetime.
     */
    public AfterClassPraccticeAdapter(Context mContext){
        this.mContext = mContext;
    }
    /**
     * Appends to the current list rather than replacing it, so calling twice with the same list
     * shows every question twice. A null list is ignored and triggers no refresh.
     */
    public void setDataBeans(List<OrderPracticeTopicBean.DataBean.QuestionBean> data) {
        if(data!=null){
            arr.addAll(data);
            notifyDataSetChanged();
        }
    }
    private Context mContext;
    /**
     * Backing list for all rows. Adapter positions, the position given to setIshow and the
     * position passed to the commit callback all index into it.
     */
    private List<OrderPracticeTopicBean.DataBean.QuestionBean> arr = new ArrayList<OrderPracticeTopicBean.DataBean.QuestionBean>();
    /**
     * Scratch value for the option letter currently being examined in the answered-mode loops of
     * onBindViewHolder.
     */
    private  String letter;

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whatever the view type. attachToRoot is false
        // because RecyclerView attaches the view to the parent itself.
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_practice_topic_child, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Gives every position its own view type. RecyclerView only reuses a recycled holder for
        // the same view type, so a holder is only rebound to the position it was created for, and
        // backgrounds, margins and old listeners never carry over from a different row.
        return position;
    }

    /**
     * Binds in a fixed order: detach the old check listeners, rebuild the correct-answer string,
     * apply answered or editable mode, set the title and icon, set option texts and visibility,
     * restore the checked states and attach new listeners, wire commit, and finally queue the
     * margin fixes that run once the option texts are laid out.
     */
    @Override
    public void onBindViewHolder(@NonNull final myViewHolder holder, final int position) {
        final OrderPracticeTopicBean.DataBean.QuestionBean data = arr.get(position);
        OrderPracticeTopicBean.DataBean.QuestionBean.AnswerOptionsBean answer_options = data.getAnswer_options();
        // Clearing the CompoundButton listeners first means the setChecked calls later in this
        // bind do not fire the previous bind's listeners and write stale values into a bean.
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
        // Joins the correct options with commas and then drops the final comma. For example,
        // ["A","C"] gives content "A,C," and answer "A,C".
        content= "";
        answer_true_option = data.getAnswer_true_option();
        for (int k = 0; k < answer_true_option.size(); k++) {
            String s = answer_true_option.get(k)+",";
            content +=s;
        }
        answer = "";
        // answer_true_option must be non-null and hold at least one entry. An empty list leaves
        // content empty, and substring(0, -1) throws.
        answer = content.substring(0, content.length()-1);
        // Answered mode, reached after setIshow. Every option control and option text is disabled,
        // so neither the check listeners nor the option click handlers below can change the stored
        // selection.
        if(data.isShowLinear()){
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

            // Commit is hidden so the same question cannot be submitted again from this row. The
            // answer block shows the joined correct-answer string.
            holder.commit.setVisibility(View.GONE);
            holder.answer_linear.setVisibility(View.VISIBLE);


            holder.answer.setText("答案："+answer);
            // Only a null analysis hides the analysis view. An empty string still shows it, with
            // no text.
            if(data.getAnalyze() ==null){
                holder.analyze.setVisibility(View.GONE);
            }else{
                holder.analyze.setVisibility(View.VISIBLE);
                holder.analyze.setText(data.getAnalyze());
            }
            // This local shadows the answer_user field. It must be non-null here because the loop
            // calls length() on it; the commit handler stores it with setAnswer_user before the
            // row can be shown as answered.
            String answer_user = data.getAnswer_user();
            // A user answer that matches the correct one is marked wrong and then chosen below, so
            // its letters end chosen; the title, option texts, visibility rules and listeners
            // below are applied to this row as to any other.
            letter = "";
            // Steps by two because the stored string alternates letters and commas. "A,C" has
            // length 3, so k takes 0 and 2 and reads "A" and "C". Type "2" rows mark the check
            // box; every other type marks the radio button.
            for (int k = 0; k < answer_user.length(); k+=2) {
                letter = answer_user.substring(k,k+1);
                if(letter.equals("A")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkA.setBackgroundResource(R.mipmap.wrong);
                    }else{
                        holder.radioA.setBackgroundResource(R.mipmap.wrong);
                    }
                }
                if(letter.equals("B")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkB.setBackgroundResource(R.mipmap.wrong);
                    }else{
                        holder.radioB.setBackgroundResource(R.mipmap.wrong);
                    }
                }
                if(letter.equals("C")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkC.setBackgroundResource(R.mipmap.wrong);
                    }else{
                        holder.radioC.setBackgroundResource(R.mipmap.wrong);
                    }
                }
                if(letter.equals("D")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkD.setBackgroundResource(R.mipmap.wrong);
                    }else{
                        holder.radioD.setBackgroundResource(R.mipmap.wrong);
                    }
                }
                if(letter.equals("E")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkE.setBackgroundResource(R.mipmap.wrong);
                    }else{
                        holder.radioE.setBackgroundResource(R.mipmap.wrong);
                    }
                }
            }

            // Same two-step scan over the correct answer. Each correct letter gets the choose
            // background and its button text is cleared, so the image stands in for the letter.
            letter = "";
            for (int k = 0; k < answer.length(); k+=2) {
                letter = answer.substring(k,k+1);
                if(letter.equals("A")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkA.setBackgroundResource(R.mipmap.choose);
                        holder.checkA.setText("");
                    }else{
                        holder.radioA.setBackgroundResource(R.mipmap.choose);
                        holder.radioA.setText("");
                    }
                }
                if(letter.equals("B")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkB.setBackgroundResource(R.mipmap.choose);
                        holder.checkB.setText("");
                    }else{
                        holder.radioB.setBackgroundResource(R.mipmap.choose);
                        holder.radioB.setText("");
                    }
                }
                if(letter.equals("C")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkC.setBackgroundResource(R.mipmap.choose);
                        holder.checkC.setText("");
                    }else{
                        holder.radioC.setBackgroundResource(R.mipmap.choose);
                        holder.radioC.setText("");
                    }
                }
                if(letter.equals("D")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkD.setBackgroundResource(R.mipmap.choose);
                        holder.checkD.setText("");
                    }else{
                        holder.radioD.setBackgroundResource(R.mipmap.choose);
                        holder.radioD.setText("");
                    }
                }
                if(letter.equals("E")){
                    if(data.getExams_question_type_id().equals("2")){
                        holder.checkE.setBackgroundResource(R.mipmap.choose);
                        holder.checkE.setText("");
                    }else{
                        holder.radioE.setBackgroundResource(R.mipmap.choose);
                        holder.radioE.setText("");
                    }
                }
            }
        }else{
            // Editable mode. Everything is enabled again explicitly, commit is shown and the
            // answer block is hidden, so this mode never depends on what a previous bind left on
            // the holder.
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

        // Type "1" is labelled single choice, "2" multiple choice and "3" true/false. The label is
        // prefixed to the question text and the matching icon is loaded into img.
        if(data.getExams_question_type_id().equals("1")){
            contentQue = "[单选题]"+data.getContent();
            GlideLoaderUtil.LoadImage(mContext,R.mipmap.single_choice,holder.img);
        }else if(data.getExams_question_type_id().equals("2")){
            contentQue = "[多选题]"+data.getContent();
            GlideLoaderUtil.LoadImage(mContext,R.mipmap.multiple_choice,holder.img);
        }else if(data.getExams_question_type_id().equals("3")){
            contentQue = "[判断题]"+data.getContent();
            GlideLoaderUtil.LoadImage(mContext,R.mipmap.judge,holder.img);
        }
        // The title text is only set once img has a width, so until that first pre-draw the title
        // keeps whatever text it held before.
        calculateTag2(holder.img,holder.title,contentQue);

        // A radio selected on the bean shows an empty button text. Letters of unselected radios
        // are not restored here; the click and group handlers put them back.
        if(data.isCheckedRadioA()){
            holder.radioA.setText("");
        }
        if(data.isCheckedRadioB()){
            holder.radioB.setText("");
        }
        if(data.isCheckedRadioC()){
            holder.radioC.setText("");
        }
        if(data.isCheckedRadioD()){
            holder.radioD.setText("");
        }
        if(data.isCheckedRadioE()){
            holder.radioE.setText("");
        }
        // A and B are always filled. True/false rows (type "3") skip C and D, and any null C or D
        // leaves the previous text in place.
        holder.contextA.setText(answer_options.getA());
        holder.contextB.setText(answer_options.getB());
        if(!data.getExams_question_type_id().equals("3")){
            if(answer_options.getC()!=null)
                holder.contextC.setText(answer_options.getC());
            if(answer_options.getD()!=null)
                holder.contextD.setText(answer_options.getD());
        }

        // Runs only when option E exists. Single-choice rows show the E radio and multiple-choice
        // rows show the E check box; other types keep their current E button visibility but still
        // show the E text. When E is null, the E views stay as the layout or an earlier bind of
        // this row left them.
        if(answer_options.getE()!=null){
            if (answer_options.getE() != null){
                if(data.getExams_question_type_id().equals("1")){
                    holder.checkE.setVisibility(View.GONE);
                    holder.radioE.setVisibility(View.VISIBLE);
                }else if(data.getExams_question_type_id().equals("2")){
                    holder.radioE.setVisibility(View.GONE);
                    holder.checkE.setVisibility(View.VISIBLE);
                }

                holder.contextE.setVisibility(View.VISIBLE);
                holder.contextE.setText(answer_options.getE());
            }else{
                holder.radioE.setVisibility(View.GONE);
                holder.checkE.setVisibility(View.GONE);
                holder.contextE.setVisibility(View.GONE);
            }
        }

        // The type picks the control container: radio_group for types "1" and "3", check_all for
        // type "2". True/false rows also hide every C and D control and text, leaving two options.
        if(data.getExams_question_type_id().equals("1")){
            holder.radio_group.setVisibility(View.VISIBLE);
            holder.check_all.setVisibility(View.GONE);
            holder.checkC.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.radioC.setVisibility(View.VISIBLE);
            holder.radioD.setVisibility(View.VISIBLE);
            holder.contextC.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);

        }else if(data.getExams_question_type_id().equals("2")){
            holder.radio_group.setVisibility(View.GONE);
            holder.check_all.setVisibility(View.VISIBLE);
            holder.checkC.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.radioC.setVisibility(View.VISIBLE);
            holder.radioD.setVisibility(View.VISIBLE);
            holder.contextC.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);
        }else if(data.getExams_question_type_id().equals("3")){
            holder.radio_group.setVisibility(View.VISIBLE);
            holder.check_all.setVisibility(View.GONE);
            holder.checkC.setVisibility(View.GONE);
            holder.checkD.setVisibility(View.GONE);
            holder.radioC.setVisibility(View.GONE);
            holder.radioD.setVisibility(View.GONE);
            holder.contextC.setVisibility(View.GONE);
            holder.contextD.setVisibility(View.GONE);
        }

        // This runs after the per-type block, so for every type the D controls and text end up
        // visible exactly when option D is non-null.
        if(answer_options.getD()==null){
            holder.radioD.setVisibility(View.GONE);
            holder.checkD.setVisibility(View.GONE);
            holder.contextD.setVisibility(View.GONE);
        }else{
            holder.radioD.setVisibility(View.VISIBLE);
            holder.checkD.setVisibility(View.VISIBLE);
            holder.contextD.setVisibility(View.VISIBLE);
        }
        // Restores the box from the bean before attaching its listener, so the restore does not
        // fire it. In the listener, setChecked receives the value the box already has, so
        // CompoundButton ignores it and the callback does not re-enter; setCheckedText then
        // updates the letter and text color.
        holder.checkA.setChecked(data.isCheckedA());
        holder.checkA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setCheckedA(isChecked);
                holder.checkA.setChecked(data.isCheckedA());
                setCheckedText(holder.checkA,"A",holder.contextA,isChecked);
            }
        });
        // Tapping the option text selects the option as well. On multiple-choice rows it flips the
        // bean flag and the box, and the box's own listener also runs. On any other type it clears
        // every radio flag except A, checks radioA, highlights A's text and restores the letters
        // and default color of the other four options.
        holder.contextA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getExams_question_type_id().equals("2")){
                    data.setCheckedA(!holder.checkA.isChecked());
                    holder.checkA.setChecked(data.isCheckedA());
                    setCheckedText(holder.checkA,"A",holder.contextA,holder.checkA.isChecked());
                }else{
                    data.setCheckedRadioA(true);
                    data.setCheckedRadioB(false);
                    data.setCheckedRadioC(false);
                    data.setCheckedRadioD(false);
                    data.setCheckedRadioE(false);
                    holder.radioA.setChecked(true);
                    setRadioText(holder.radioA,"A",holder.contextA,holder.radioA.isChecked());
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setCheckedB(isChecked);
                holder.checkB.setChecked(data.isCheckedB());
                setCheckedText(holder.checkB,"B",holder.contextB,isChecked);
            }
        });
        // Same text-tap behaviour as for option A, applied to option B.
        holder.contextB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getExams_question_type_id().equals("2")){
                    data.setCheckedB(!holder.checkB.isChecked());
                    holder.checkB.setChecked(data.isCheckedB());
                    setCheckedText(holder.checkB,"B",holder.contextB,holder.checkB.isChecked());
                }else{
                    data.setCheckedRadioA(false);
                    data.setCheckedRadioB(true);
                    data.setCheckedRadioC(false);
                    data.setCheckedRadioD(false);
                    data.setCheckedRadioE(false);
                    holder.radioB.setChecked(true);
                    setRadioText(holder.radioB,"B",holder.contextB,holder.radioB.isChecked());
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setCheckedC(isChecked);
                holder.checkC.setChecked(data.isCheckedC());
                setCheckedText(holder.checkC,"C",holder.contextC,isChecked);
            }
        });
        // Same text-tap behaviour as for option A, applied to option C.
        holder.contextC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getExams_question_type_id().equals("2")){
                    data.setCheckedC(!holder.checkC.isChecked());
                    holder.checkC.setChecked(data.isCheckedC());
                    setCheckedText(holder.checkC,"C",holder.contextC,holder.checkC.isChecked());
                }else{
                    data.setCheckedRadioA(false);
                    data.setCheckedRadioB(false);
                    data.setCheckedRadioC(true);
                    data.setCheckedRadioD(false);
                    data.setCheckedRadioE(false);
                    // Unlike the A and B handlers, the text is updated before the radio is
                    // checked. If radioC was not yet checked, setRadioText first sees false, and
                    // checking it then fires the group listener below, which runs setRadioText
                    // again with true.
                    setRadioText(holder.radioC,"C",holder.contextC,holder.radioC.isChecked());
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setCheckedD(isChecked);
                holder.checkD.setChecked(data.isCheckedD());
                setCheckedText(holder.checkD,"D",holder.contextD,isChecked);
            }
        });
        // Same text-tap behaviour as for option C, including the order of text update and check,
        // applied to option D.
        holder.contextD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getExams_question_type_id().equals("2")){
                    data.setCheckedD(!holder.checkD.isChecked());
                    holder.checkD.setChecked(data.isCheckedD());
                    setCheckedText(holder.checkD,"D",holder.contextD,holder.checkD.isChecked());
                }else{
                    data.setCheckedRadioA(false);
                    data.setCheckedRadioB(false);
                    data.setCheckedRadioC(false);
                    data.setCheckedRadioD(true);
                    data.setCheckedRadioE(false);
                    setRadioText(holder.radioD,"D",holder.contextD,holder.radioD.isChecked());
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
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.setCheckedE(isChecked);
                holder.checkE.setChecked(data.isCheckedE());
                setCheckedText(holder.checkE,"E",holder.contextE,isChecked);
            }
        });
        // Same text-tap behaviour as for option C, applied to option E.
        holder.contextE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getExams_question_type_id().equals("2")){
                    data.setCheckedE(!holder.checkE.isChecked());
                    holder.checkE.setChecked(data.isCheckedE());
                    setCheckedText(holder.checkE,"E",holder.contextE,holder.checkE.isChecked());
                }else{
                    data.setCheckedRadioA(false);
                    data.setCheckedRadioB(false);
                    data.setCheckedRadioC(false);
                    data.setCheckedRadioD(false);
                    data.setCheckedRadioE(true);
                    setRadioText(holder.radioE,"E",holder.contextE,holder.radioE.isChecked());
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


        // Restores the five radio states from the bean. The RadioGroup listener is replaced just
        // after this, so the new handler sees only the user's later changes.
        holder.radioA.setChecked(data.isCheckedRadioA());
        holder.radioB.setChecked(data.isCheckedRadioB());
        holder.radioC.setChecked(data.isCheckedRadioC());
        holder.radioD.setChecked(data.isCheckedRadioD());
        holder.radioE.setChecked(data.isCheckedRadioE());
        // Keeps the bean's five radio flags matching the group's single selection, highlights the
        // chosen option's text and puts the letters and default color back on the others. Any
        // checkedId other than the five radio ids, such as -1 when the group is cleared, changes
        // nothing.
        holder.radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.radioA:
                        data.setCheckedRadioA(true);
                        data.setCheckedRadioB(false);
                        data.setCheckedRadioC(false);
                        data.setCheckedRadioD(false);
                        data.setCheckedRadioE(false);

                        setRadioText(holder.radioA,"A",holder.contextA,holder.radioA.isChecked());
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

                        setRadioText(holder.radioB,"B",holder.contextB,holder.radioB.isChecked());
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

                        setRadioText(holder.radioC,"C",holder.contextC,holder.radioC.isChecked());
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

                        setRadioText(holder.radioD,"D",holder.contextD,holder.radioD.isChecked());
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

                        setRadioText(holder.radioE,"E",holder.contextE,holder.radioE.isChecked());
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

        // Builds the user's answer from the controls' checked states, not from the bean flags,
        // reports it through the callback and stores the trimmed form on the bean for answered
        // mode.
        holder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choice = "";
                data.getExams_question_id();
                // Multiple choice collects every checked box in A to E order, each followed by a
                // comma. Checking A and C gives "A,C,".
                if(data.getExams_question_type_id().equals("2")){
                    if(holder.checkA.isChecked()){
                        choice +="A,";
                    }
                    if(holder.checkB.isChecked()){
                        choice +="B,";
                    }
                    if(holder.checkC.isChecked()){
                        choice +="C,";
                    }
                    if(holder.checkD.isChecked()){
                        choice +="D,";
                    }
                    if(holder.checkE.isChecked()){
                        choice +="E,";
                    }
                }else {
                    // Any other type takes the first checked radio in A to E order as a single
                    // letter.
                    if(holder.radioA.isChecked()){
                        choice = "A";
                    }else if(holder.radioB.isChecked()){
                        choice = "B";
                    }else if(holder.radioC.isChecked()){
                        choice = "C";
                    }else if(holder.radioD.isChecked()){
                        choice = "D";
                    }else if(holder.radioE.isChecked()){
                        choice = "E";
                    }
                }
                // The map is built before the empty check and holds the untrimmed choice, trailing
                // comma included for multiple choice.
                HashMap<String,String> hashMap = new HashMap<>();
                hashMap.put(data.getExams_question_id()+"",choice);
                // With nothing selected, a snackbar message is shown and the method returns before
                // the bean or the callback is touched.
                if(TextUtils.isEmpty(choice)){
                    ArmsUtils.snackbarText("请选择答案后再提交");
                    return;
                }
                // Rebuilds the correct answer for this row, because the shared fields may hold
                // another row's values from a later bind.
                content= "";
                answer_true_option = data.getAnswer_true_option();
                for (int k = 0; k < answer_true_option.size(); k++) {
                    String s = answer_true_option.get(k)+",";
                    content +=s;
                }
                answer = "";
                answer = content.substring(0, content.length()-1);
                answer_user = "";
                // Dropping the trailing comma puts the choice in the same form as answer: "A,C,"
                // becomes "A,C". Options are appended in fixed A to E order, so the two strings
                // can be compared directly.
                if(data.getExams_question_type_id().equals("2")){
                    answer_user = choice.substring(0,choice.length()-1);
                }else{
                    answer_user = choice;
                }
                if(answer.equals(answer_user)){
                    isRight_num = "1";
                }else{
                    isRight_num = "0";
                }
                // This stored string is what the answered-mode bind scans, two characters at a
                // time, for the wrong marks.
                data.setAnswer_user(answer_user);
                // mCallBackCommitClick must be set before any commit click. position is the
                // position captured at bind time.
                mCallBackCommitClick.onCommitClick(hashMap,position);
            }
        });
        // Each option text sets the top margin of the radio for the next option, so a wrapped text
        // pushes the following button down. For example, a three-line contextA gives radioB a 185
        // px margin.
        initRadioPostion(holder.contextA,holder.radioB);
        initRadioPostion(holder.contextB,holder.radioC);
        initRadioPostion(holder.contextC,holder.radioD);
        initRadioPostion(holder.contextD,holder.radioE);

        // Same pairing for the check boxes used by multiple-choice rows, through the CheckBox
        // version of the margin rule.
        initCheckboxPostion(holder.contextA,holder.checkB);
        initCheckboxPostion(holder.contextB,holder.checkC);
        initCheckboxPostion(holder.contextC,holder.checkD);
        initCheckboxPostion(holder.contextD,holder.checkE);


    }
    /**
     * Adds a pre-draw listener that runs once, on the first draw after the bind, and then removes
     * itself, so binds don't pile up listeners. Margins are raw pixels: 2 lines→130, 3→185,
     * 4→240, roughly 55px per extra line. One line or more than 4 lines leaves the margin
     * unchanged. The button's parent must be a LinearLayout or the cast throws.
     */
    private void initRadioPostion(final TextView text, final RadioButton button) {
        text.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //只让执行一次
                text.getViewTreeObserver().removeOnPreDrawListener(this);
                if (text.getLineCount() == 2) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.setMargins(0, 130, 0, 0);
                    button.setLayoutParams(layoutParams);
                } else if (text.getLineCount() == 3) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.setMargins(0, 185, 0, 0);
                    button.setLayoutParams(layoutParams);
                } else if (text.getLineCount() == 4) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.setMargins(0, 240, 0, 0);
                    button.setLayoutParams(layoutParams);
                }
                // Returning true lets the current draw go ahead with the old margins.
                // setLayoutParams requests a new layout, so the shifted button appears on a later
                // pass.
                return true;
            }
        });
    }
    /**
     * Applies the same one-shot, line-count-based top margin as initRadioPostion, but to a
     * CheckBox. The button's parent must be a LinearLayout, otherwise the cast throws.
     */
    private void initCheckboxPostion(final TextView text, final CheckBox button) {
        text.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //只让执行一次
                text.getViewTreeObserver().removeOnPreDrawListener(this);
                if (text.getLineCount() == 2) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.setMargins(0, 130, 0, 0);
                    button.setLayoutParams(layoutParams);
                } else if (text.getLineCount() == 3) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.setMargins(0, 185, 0, 0);
                    button.setLayoutParams(layoutParams);
                } else if (text.getLineCount() == 4) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                    layoutParams.setMargins(0, 240, 0, 0);
                    button.setLayoutParams(layoutParams);
                }
                return true;
            }
        });
    }
    /**
     * Caches the row's views, found once per holder. Because of the per-position view types, each
     * cached holder serves a single adapter position.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView img;
        private final CheckBox checkA;
        private final CheckBox checkB;
        private final CheckBox checkC;
        private final CheckBox checkD;
        private final CheckBox checkE;
        private final RadioGroup radio_group;
        /**
         * Container for the five check boxes. It is shown only for type "2", in place of
         * radio_group.
         */
        private final LinearLayout check_all;
        private final TextView contextB;
        private final TextView contextA;
        private final TextView contextC;
        private final TextView contextD;
        private final TextView contextE;
        private final Button commit;
        private final TextView answer;
        private final TextView analyze;
        private final RadioButton radioA;
        private final RadioButton radioB;
        private final RadioButton radioC;
        private final RadioButton radioD;
        private final RadioButton radioE;
        private final LinearLayout answer_linear;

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

    @Override
    public int getItemCount() {
        // One row per question in arr, including duplicates added by repeated setDataBeans calls.
        return arr.size();
    }

    /**
     * Checked means the letter is hidden (empty text) and the option text uses colorPrimary.
     * Unchecked puts the letter str back and uses color_272727.
     */
    private void setRadioText(RadioButton button, String str, TextView textView, boolean checked) {
        if(checked){
            button.setText("");
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else{
            button.setText(str);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_272727));
        }
    }
    /**
     * Same checked and unchecked styling as setRadioText, applied to a CheckBox.
     */
    private void setCheckedText(CheckBox button, String str, TextView textView, boolean checked) {
        if(checked){
            button.setText("");
            textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));

        }else{
            button.setText(str);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_272727));
        }
    }

    /**
     * Waits for the tag image's first pre-draw, when its width is known, then sets the title text
     * with a first-line indent equal to that width plus 10 dp, so the first line starts to the
     * right of the icon. Later lines start at the left edge.
     */
    public static void calculateTag2(final ImageView tag, final TextView title, final String text) {
        tag.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                SpannableString spannableString = new SpannableString(text);
                // LeadingMarginSpan.Standard(first, rest) indents only the first line of the
                // paragraph. For example, a 60 px icon at density 2.0 gives 60 + 20 = 80 px.
                LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(tag.getWidth()+dip2px(tag.getContext(), 10) ,0);
                spannableString.setSpan(span,0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                title.setText(spannableString);
                //只让执行一次
                tag.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this draw pass. The new title text is drawn on the pass
                // that follows, already indented.
                return false;
            }
        });
    }
    /**
     * Multiplies dp by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * which becomes 28.
     */
    public static int dip2px(Context context, double dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5);
    }
    /**
     * Receiver for commit results. It is not null-checked, so it must be set before the first
     * commit click.
     */
    private CallBackCommitClick mCallBackCommitClick;
    /**
     * Replaces any earlier receiver. Only the last one set gets commit callbacks.
     */
    public void setmCallBackCommitClick(CallBackCommitClick commitClick){
        mCallBackCommitClick = commitClick;
    }
}
