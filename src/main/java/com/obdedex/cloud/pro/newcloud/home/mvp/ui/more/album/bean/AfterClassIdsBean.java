/*
 * Holds whether one question number has been answered; is_do starts at 0 and the practice screen
 * sets it to 1.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.bean;

/** 课后练习题号一项 */
public class AfterClassIdsBean {
    /** 1 = 已作答 */
    private int is_do;

    public int getIs_do() {
        return is_do;
    }

    public void setIs_do(int is_do) {
        this.is_do = is_do;
    }
}
