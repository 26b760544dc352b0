/*
 * Models the exam list with booking state. Each item reuses every training exam field through
 * inheritance, since Gson also fills inherited fields.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;

import java.util.List;

/** 考试列表(带预约状态) */
public class MexamsInfosBean extends ResponseBean<List<MexamsInfosBean.DataBean>> {
    /** 培训考试列表的一项, 加上预约状态 */
    public static class DataBean extends MnExam2Bean.DataBean {
        /** 0 未预约 */
        private int is_zt;

        public int getIs_zt() {
            return is_zt;
        }

        public void setIs_zt(int is_zt) {
            this.is_zt = is_zt;
        }
    }
}
