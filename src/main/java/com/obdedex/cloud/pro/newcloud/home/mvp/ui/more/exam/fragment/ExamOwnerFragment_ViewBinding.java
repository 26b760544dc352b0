/*
 * Binds an ExamOwnerFragment's four view fields to views found by id in the given root view, and
 * unbind sets them back to null. Every lookup is required, so construction throws if the layout
 * lacks swipe_refresh, recycle_view, no_data or recycleBar, or holds a different view type under
 * one of those ids. unbind may be called only once per binder.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.obdedex.cloud.pro.newcloud.R;

public class ExamOwnerFragment_ViewBinding implements Unbinder {
  private ExamOwnerFragment target;

  @UiThread
  public ExamOwnerFragment_ViewBinding(ExamOwnerFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
    target.recycleBar = Utils.findRequiredViewAsType(source, R.id.recycleBar, "field 'recycleBar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamOwnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws
    // instead of repeating the work.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.no_data = null;
    target.recycleBar = null;
  }
}
