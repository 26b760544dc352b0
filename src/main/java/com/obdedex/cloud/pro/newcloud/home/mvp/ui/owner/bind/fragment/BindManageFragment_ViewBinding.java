/*
 * Connects BindManageFragment's four entry views on the UI thread. The constructor finds each
 * required view by id, stores only the face entry in the fragment, and sends clicks on all four
 * views to toBindBlock. unbind clears the stored field and every listener and can run only once
 * per binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class BindManageFragment_ViewBinding implements Unbinder {
  private BindManageFragment target;

  private View bindFaceTxtView;

  private View bindBankTxtView;

  private View bindAliTxtView;

  private View bindLoginTxtView;

  @UiThread
  public BindManageFragment_ViewBinding(final BindManageFragment target, View source) {
    this.target = target;

    View view;
    // Only bind_face_txt becomes a fragment field, cast to TextView. The bank, Alipay and login
    // views are kept here only so that their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.bind_face_txt, "field 'bind_face_txt' and method 'toBindBlock'");
    target.bind_face_txt = Utils.castView(view, R.id.bind_face_txt, "field 'bind_face_txt'", TextView.class);
    bindFaceTxtView = view;
    // All four entries share toBindBlock, which must tell them apart by the view passed in.
    // Debouncing drops repeat taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBindBlock(p0);
      }
    });
    // findRequiredView throws if the layout has no view with this id, and the message names the
    // method it was meant for.
    view = Utils.findRequiredView(source, R.id.bind_bank_txt, "method 'toBindBlock'");
    bindBankTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBindBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_ali_txt, "method 'toBindBlock'");
    bindAliTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBindBlock(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_login_txt, "method 'toBindBlock'");
    bindLoginTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBindBlock(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindManageFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bind_face_txt = null;

    // Clearing the listeners releases the anonymous classes, which hold the fragment, so the views
    // no longer keep it alive.
    bindFaceTxtView.setOnClickListener(null);
    bindFaceTxtView = null;
    bindBankTxtView.setOnClickListener(null);
    bindBankTxtView = null;
    bindAliTxtView.setOnClickListener(null);
    bindAliTxtView = null;
    bindLoginTxtView.setOnClickListener(null);
    bindLoginTxtView = null;
  }
}
