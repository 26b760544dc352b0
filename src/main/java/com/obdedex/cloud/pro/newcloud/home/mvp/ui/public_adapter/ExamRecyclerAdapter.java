/*
 * Binds exam log entries into item_exam_swip, always showing the update time formatted with
 * TimeUtils; when setType was given 2 it also hides the price view and shows the answer duration
 * built by initAnswerTime, plus the score.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.ExamsLog2Bean;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

public class ExamRecyclerAdapter extends BaseQuickAdapter<ExamsLog2Bean.DataBean.YyBean, BaseViewHolder> {
    private int type;

    public ExamRecyclerAdapter() {
        super(R.layout.item_exam_swip);
    }


    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamsLog2Bean.DataBean.YyBean bean) {
        helper.setText(R.id.exam_time, "考试时间：" + TimeUtils.stampToDate(bean.getUpdate_time(), TimeUtils.Format_TIME8));

        // Only type 2 writes the duration, price and score views, so setType has to be called
        // before rows are bound for it to apply to them.
        if (type == 2) {
            String time = initAnswerTime(bean.getAnser_time());
            helper.setVisible(R.id.exam_price, false);
            helper.setText(R.id.answer_time, "考试时长：" + time);
            helper.setText(R.id.exam_price2, "考试分数：" + bean.getScore() + "分");
        }
    }

    /**
     * 初始化答题时间
     *
     * @param answerTime
     */
    private String initAnswerTime(int answerTime) {
        String time = "";
        // Splits seconds into zero-padded hh:mm:ss: 3725 gives sec 5, minute 62 and hour 1, then
        // minute becomes 62 % 60 = 2, so the result is 01:02:05; hours of 100 or more keep all
        // their digits.
        int sec = answerTime % 60;
        int minute = answerTime / 60;
        int hour = minute / 60;


        String HhStr = hour < 10 ? "0" + hour : "" + hour;
        if (minute > 0) {
            minute = minute % 60;
        }
        String SsStr = sec < 10 ? "0" + sec : "" + sec;
        String MmStr = minute < 10 ? "0" + minute : "" + minute;
        time = HhStr + ":" + MmStr + ":" + SsStr;
        return time;
    }
}
