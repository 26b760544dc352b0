/*
 * Renders exam records in a list that the base class lets users drag or swipe, in one of two modes
 * chosen by type. Type 4 shows a practice question's content and creation time. Every other type
 * shows a paper title and the update time, and once progress reaches 100 it adds a marking notice,
 * the score, or, for type 3, the wrong-answer count.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

import java.util.ArrayList;

public class ExamListRecyclerAdapter extends BaseItemDraggableAdapter<Exam, BaseViewHolder> {

    private int type;

    public ExamListRecyclerAdapter(ArrayList<Exam> list, int layoutResId, int type) {
        super(layoutResId, list);
        this.type = type;
    }

    /**
     * Does not redraw, so rows already on screen keep the old mode until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Exam info) {
        if (type != 4) {
            //模拟考试
            helper.setText(R.id.exam_name, Html.fromHtml(info.getPaper_info().getExams_paper_title()));
            helper.setText(R.id.exam_time, TimeUtils.stampToDate(info.getUpdate_time(), TimeUtils.Format_TIME8));
            // Below 100 the status view shows and the result view hides; at 100 or more they swap,
            // and a status of 0 shows that marking is still in progress.
            if (info.getProgress() < 100) {
                helper.setVisible(R.id.exam_price, false);
                helper.setVisible(R.id.exam_statue, true);
            } else {
                helper.setVisible(R.id.exam_price, true);
                helper.setVisible(R.id.exam_statue, false);
                if (info.getStatus() == 0) {
                    helper.setText(R.id.exam_price, "正在阅卷");
                } else if (info.getStatus() == 1) {
                    if (type == 3) {  //错题本
                        helper.setText(R.id.exam_price, info.getWrong_count() + "道错题");
                    } else {
                        helper.setText(R.id.exam_price, info.getScore() + "分");
                    }
                }
            }
        } else {
            //智能刷题
            helper.setText(R.id.exam_name, Html.fromHtml(info.getQuestion_info().getContent()));
            helper.setText(R.id.exam_time, TimeUtils.stampToDate(info.getCtime(), TimeUtils.Format_TIME8));
        }
    }
}
