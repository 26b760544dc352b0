/*
 * ButterKnife binding for StudyMainFragment. It finds the tab strip and the view pager by id and
 * stores them in the fragment. unbind clears both fields and throws if it is called a second time.
 * A missing or mistyped view makes the constructor throw.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class StudyMainFragment_ViewBinding implements Unbinder {
  private StudyMainFragment target;

  @UiThread
  public StudyMainFragment_ViewBinding(StudyMainFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.projectPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the null check above catches any repeat
    // call.
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
