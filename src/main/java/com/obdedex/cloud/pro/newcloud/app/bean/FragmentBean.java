/*
 * Pairs a tab title with the Fragment shown under it, as one page of a ViewPager.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import android.support.v4.app.Fragment;

/** ViewPager 的一页:标题和页面 */
public class FragmentBean {
    private String title;
    private Fragment fragment;

    /**
     * Leaves both title and fragment null. Setters must fill them before the page is used.
     */
    public FragmentBean() {
    }

    public FragmentBean(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
