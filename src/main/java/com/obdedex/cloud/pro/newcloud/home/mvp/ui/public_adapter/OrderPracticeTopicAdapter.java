/*
 * Binds a list of questions into rows: each title carries a type label and is indented past the
 * type icon, and the option texts are chosen by the question's level. The title span is built in a
 * one-shot pre-draw listener because it needs the icon's measured width. The content field is
 * scratch shared by every bind.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;

public class OrderPracticeTopicAdapter extends BaseQuickAdapter<OrderPracticeTopicBean.DataBean.QuestionBean, BaseViewHolder> {
    /**
     * Holds the last title built; for a type id other than "1", "2" or "3" it keeps the previous
     * row's text.
     */
    private String content;
    private Context context;


    public void setContext(Context context) {
        this.context = context;
    }

    public interface CallbackCheckListner {
    }


    public OrderPracticeTopicAdapter() {
        super(R.layout.item_order_practice_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPracticeTopicBean.DataBean.QuestionBean questionBean) {
        helper.getLayoutPosition();
        TextView title = helper.getView(R.id.title);
        ImageView img = helper.getView(R.id.img);
        CheckBox checkA = helper.getView(R.id.checkA);

        if (questionBean.getExams_question_type_id().equals("1")) {
            content = "单选题：" + questionBean.getContent();
        } else if (questionBean.getExams_question_type_id().equals("2")) {
            content = "多选题：" + questionBean.getContent();

        } else if (questionBean.getExams_question_type_id().equals("3")) {
            content = "判断题：" + questionBean.getContent();

        }
        // The title text is applied later, on the icon's first pre-draw after this bind.
        calculateTag2(img, title, content);


        // Options are chosen by level, not by type id. Levels "1" and "2" fill and show A to D, so
        // a recycled view hidden for level "3" shows C and D again. Level "3" fills A and B and
        // hides C and D. Other levels leave the option texts as they were.
        if (questionBean.getLevel().equals("1")) {
            helper.getView(R.id.contextC).setVisibility(View.VISIBLE);
            helper.getView(R.id.contextD).setVisibility(View.VISIBLE);
            helper.setText(R.id.contextA, questionBean.getAnswer_options().getA());
            helper.setText(R.id.contextB, questionBean.getAnswer_options().getB());
            helper.setText(R.id.contextC, questionBean.getAnswer_options().getC());
            helper.setText(R.id.contextD, questionBean.getAnswer_options().getD());
        } else if (questionBean.getLevel().equals("2")) {
            helper.getView(R.id.contextC).setVisibility(View.VISIBLE);
            helper.getView(R.id.contextD).setVisibility(View.VISIBLE);
            helper.setText(R.id.contextA, questionBean.getAnswer_options().getA());
            helper.setText(R.id.contextB, questionBean.getAnswer_options().getB());
            helper.setText(R.id.contextC, questionBean.getAnswer_options().getC());
            helper.setText(R.id.contextD, questionBean.getAnswer_options().getD());
        }else if (questionBean.getLevel().equals("3")) {
            helper.setText(R.id.contextA, questionBean.getAnswer_options().getA());
            helper.setText(R.id.contextB, questionBean.getAnswer_options().getB());
            helper.getView(R.id.contextC).setVisibility(View.GONE);
            helper.getView(R.id.contextD).setVisibility(View.GONE);
        }


    }

    /**
     * Indents the title's first line by the icon width plus 10dp and leaves later lines at the
     * left edge: a 40px icon at density 3.0 gives 40 + 30 = 70px.
     */
    public static void calculateTag2(final ImageView tag, final TextView title, final String text) {
        ViewTreeObserver vto = tag.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {

                SpannableString ss = new SpannableString(text);
                // The span covers the whole text, and the inclusive flags stretch it over text
                // added at either end.
                ss.setSpan(new LeadingMarginSpan.Standard(tag.getWidth() + OrderPracticeTopicAdapter.dip2px(tag.getContext(), 10),
                        0), 0, ss.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                title.setText(ss);

                // Removed on its first run, so each bind rebuilds the span once.
                tag.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this draw, so the title never appears without its
                // indent.
                return false;
            }
        });
    }

    /**
     * Truncates after adding 0.5, which rounds half up for non-negative input: 10dp at density
     * 1.75 gives 17.5 + 0.5 = 18px.
     */
    public static int dip2px(Context context, double dipValue) {

        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5);
    }
}
