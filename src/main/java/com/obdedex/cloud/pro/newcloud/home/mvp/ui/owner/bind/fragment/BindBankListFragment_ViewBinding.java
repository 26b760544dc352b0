/*
 * Binds a bank list screen's recycler, pull-to-refresh container and toolbar text into the
 * fragment, and forwards a click on the toolbar text to toBankManage. unbind clears the three
 * fields and removes that listener, and it works only once per binder.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;

public class BindBankListFragment_ViewBinding implements Unbinder {
  private BindBankListFragment target;

  /**
   * The toolbar view is kept so unbind can detach its listener.
   */
  private View toolbarRightTextView;

  @UiThread
  public BindBankListFragment_ViewBinding(final BindBankListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'toBankManage'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs only after the debouncing listener lets the click through; quick repeats are
        // dropped.
        target.toBankManage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankListFragment target = this.target;
    // A second unbind throws because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
    target.toolbar_right_text = null;

    // Removing the listener drops the view's hold on the fragment that the listener captured.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
