/*
 * Looks up a recycler view and a pull-to-refresh container in the given layout and stores them on
 * the fragment; unbind nulls both. No listeners are attached, so the binder keeps no views of its
 * own.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;

public class BindBankManageFragment_ViewBinding implements Unbinder {
  private BindBankManageFragment target;

  @UiThread
  public BindBankManageFragment_ViewBinding(BindBankManageFragment target, View source) {
    this.target = target;

    // Both ids must exist under source or the lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankManageFragment target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
