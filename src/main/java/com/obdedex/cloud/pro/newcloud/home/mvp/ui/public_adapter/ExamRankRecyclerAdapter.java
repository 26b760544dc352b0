/*
 * Binds each exam ranking entry into item_exam_rank: a rank number taken from the row position,
 * the user name, the answer time turned from seconds into an hour/minute/second string, the score,
 * and a circular avatar loaded through GlideLoaderUtil.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamRankUser;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

/**
 * 考试排名适配器
 *
 */
public class ExamRankRecyclerAdapter extends BaseQuickAdapter<ExamRankUser.RankUser, BaseViewHolder> {
    private int type;

    public ExamRankRecyclerAdapter() {
        super(R.layout.item_exam_rank);
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRankUser.RankUser item) {
        // The rank shown is the holder's adapter position, so it starts at 0 and counts any header
        // views the adapter holds.
        helper.setText(R.id.exam_rank, "" + helper.getAdapterPosition());
        helper.setText(R.id.exam_name, item.getUsername());

        int anser_time=item.getAnser_time();//秒

        String time="";
        // Parts are not zero-padded: 3725 seconds gives 1:2′5″, 125 gives 2′5″ and 45 gives 45″;
        // any value below 60, negatives included, takes the last branch.
        if (anser_time >= 3600) {
            int hour = anser_time / 3600;
            int min = (anser_time % 3600) / 60;
            int sec = (anser_time % 3600) % 60;
            time = hour + ":" + min + "′" + sec + "″";
        } else if (anser_time < 3600 && anser_time >= 60) {
            int min = anser_time / 60;
            int sec = anser_time % 60;
            time = min + "′" + sec + "″";
        } else if (anser_time < 60) {
            time=anser_time+ "″";
        }

        helper.setText(R.id.exam_time, time);

        // A whole score drops its decimal, so 90.0 shows as 90 while 87.5 stays 87.5.
        if (item.getScore() == (int) item.getScore()) {
            helper.setText(R.id.exam_score, (int) item.getScore() + "");
        } else {
            helper.setText(R.id.exam_score, item.getScore() + "");
        }

        GlideLoaderUtil.LoadCircleImage(helper.itemView.getContext(), item.getUserface(), helper.getView(R.id.exam_photo));
    }
}
