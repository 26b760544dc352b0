package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;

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
        throw new UnsupportedOperationException("not yet");
    }
}
