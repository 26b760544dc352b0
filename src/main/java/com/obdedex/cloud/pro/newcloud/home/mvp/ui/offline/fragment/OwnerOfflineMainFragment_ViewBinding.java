/*
 * Binds the tabs and projectPager views of an inflated layout onto an OwnerOfflineMainFragment,
 * and fails at once if either id is missing or holds a view of the wrong type. unbind nulls both
 * fields and drops the target.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class OwnerOfflineMainFragment_ViewBinding implements Unbinder {
  private OwnerOfflineMainFragment target;

  @UiThread
  public OwnerOfflineMainFragment_ViewBinding(OwnerOfflineMainFragment target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.projectPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerOfflineMainFragment target = this.target;
    // A null target marks an unbind that has already run, so a second call fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
