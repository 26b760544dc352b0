/*
 * Binds OwnerOrderFragment's tab layout, pager and title view, and sends taps on the title to the
 * fragment's onClick. unbind clears the three fields and detaches the click listener.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class OwnerOrderFragment_ViewBinding implements Unbinder {
  private OwnerOrderFragment target;

  /**
   * Kept so unbind can still reach the title view to remove its listener after the target's fields
   * are nulled.
   */
  private View toolbarTitleView;

  @UiThread
  public OwnerOrderFragment_ViewBinding(final OwnerOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.projectPager, "field 'viewPager'", ViewPager.class);
    // Looks up the title view once, then casts it, so one instance both fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title' and method 'onClick'");
    target.toolbar_title = Utils.castView(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    toolbarTitleView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding a click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.toolbar_title = null;

    // Removing the listener drops the anonymous class's reference to the fragment along with the
    // view reference.
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
  }
}
