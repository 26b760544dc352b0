/*
 * ButterKnife binding for OwnerStudyFragment. The constructor looks up each layout view by id and
 * stores it in the fragment's fields. It also attaches debounced click listeners to the toolbar's
 * right text, the check-all text and the delete text, and all three call the fragment's doStudy
 * with the clicked view. unbind reverses this: it clears the fields and listeners and then refuses
 * a second call. The constructor must run on the UI thread after the fragment's view is inflated.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class OwnerStudyFragment_ViewBinding implements Unbinder {
  private OwnerStudyFragment target;

  /**
   * Clickable views are kept here only so that unbind can detach their listeners later.
   */
  private View toolbarRightTextClickView;

  private View checkAllClickView;

  private View deleteClickView;

  @UiThread
  public OwnerStudyFragment_ViewBinding(final OwnerStudyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SwipeRecyclerView.class);
    // These views are found first as plain Views so the same reference can be cast for the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'doStudy'");
    target.toolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    toolbarRightTextClickView = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so one quick double tap gives a single doStudy call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doStudy(clicked);
      }
    });
    target.filterThree = Utils.findRequiredViewAsType(source, R.id.filter_three, "field 'filterThree'", Switch.class);
    target.filterMore = Utils.findRequiredViewAsType(source, R.id.filter_more, "field 'filterMore'", Switch.class);
    target.filterSwitch = Utils.findRequiredViewAsType(source, R.id.filter_switch, "field 'filterSwitch'", Switch.class);
    target.record_bottom = Utils.findRequiredViewAsType(source, R.id.record_bottom, "field 'record_bottom'", LinearLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'check_all' and method 'doStudy'");
    target.check_all = Utils.castView(view, R.id.check_all, "field 'check_all'", TextView.class);
    checkAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doStudy(clicked);
      }
    });
    target.time_today = Utils.findRequiredViewAsType(source, R.id.time_today, "field 'time_today'", TextView.class);
    target.time_continuity = Utils.findRequiredViewAsType(source, R.id.time_continuity, "field 'time_continuity'", TextView.class);
    target.time_all = Utils.findRequiredViewAsType(source, R.id.time_all, "field 'time_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'doStudy'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doStudy(clicked);
      }
    });
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerStudyFragment target = this.target;
    // Calling unbind twice fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.toolbarRightText = null;
    target.filterThree = null;
    target.filterMore = null;
    target.filterSwitch = null;
    target.record_bottom = null;
    target.no_data = null;
    target.check_all = null;
    target.time_today = null;
    target.time_continuity = null;
    target.time_all = null;
    target.delete = null;
    target.mStatusView = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views can
    // no longer call doStudy after unbinding.
    toolbarRightTextClickView.setOnClickListener(null);
    toolbarRightTextClickView = null;
    checkAllClickView.setOnClickListener(null);
    checkAllClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
