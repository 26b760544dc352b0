/*
 * Binds the status bar view and the training RecyclerView of a TrianTwoFragment by id, failing
 * fast if either is missing or has the wrong type. unbind sets both fields back to null. No click
 * listeners are attached.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class TrianTwoFragment_ViewBinding implements Unbinder {
  private TrianTwoFragment target;

  @UiThread
  public TrianTwoFragment_ViewBinding(TrianTwoFragment target, View source) {
    this.target = target;

    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.peixunRecycler = Utils.findRequiredViewAsType(source, R.id.peixunRecyler, "field 'peixunRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrianTwoFragment target = this.target;
    // Allows only one unbind; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.peixunRecycler = null;
  }
}
