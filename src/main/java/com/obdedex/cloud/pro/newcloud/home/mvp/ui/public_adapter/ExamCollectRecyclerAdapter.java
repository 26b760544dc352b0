/*
 * Draws each favourite question as a row: question text, paper title and the time it was saved.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

import javax.inject.Inject;

/**
 * 收藏的试题列表(考试记录页 type 4), 行与考试记录相同
 */
public class ExamCollectRecyclerAdapter extends BaseQuickAdapter<Exam, BaseViewHolder> {

    @Inject
    public ExamCollectRecyclerAdapter() {
        super(R.layout.item_exam_swip);
    }

    @Override
    protected void convert(BaseViewHolder helper, Exam item) {
        // A missing question or paper leaves that line empty instead of failing.
        helper.setText(R.id.exam_name, item.getQuestion_info() == null ? "" : item.getQuestion_info().getContent());
        helper.setText(R.id.exam_time, item.getPaper_info() == null ? "" : "试卷：" + item.getPaper_info().getExams_paper_title());
        // ctime is passed to TimeUtils.stampToDate with Format_TIME8 and shown after the label.
        helper.setText(R.id.answer_time, "收藏时间：" + TimeUtils.stampToDate(item.getCtime(), TimeUtils.Format_TIME8));
    }
}
