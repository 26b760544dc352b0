/*
 * Binds the recharge card input and the commit button of a RechargeCardUseFragment's view, and
 * routes debounced clicks on the button to the fragment's Buy method. unbind clears both fields
 * and the listener.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class RechargeCardUseFragment_ViewBinding implements Unbinder {
  private RechargeCardUseFragment target;

  private View cardRechargeCommitView;

  /**
   * There is only this two-argument constructor, so the caller must pass the fragment's inflated
   * root view; the lookup fails if either id is missing from it.
   */
  @UiThread
  public RechargeCardUseFragment_ViewBinding(final RechargeCardUseFragment target, View source) {
    this.target = target;

    View view;
    target.card_recharge_input = Utils.findRequiredViewAsType(source, R.id.card_recharge_input, "field 'card_recharge_input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.card_recharge_commit, "field 'card_recharge_commit' and method 'Buy'");
    target.card_recharge_commit = Utils.castView(view, R.id.card_recharge_commit, "field 'card_recharge_commit'", TextView.class);
    cardRechargeCommitView = view;
    // Clicks are debounced and passed on to Buy. The same view is held in cardRechargeCommitView so unbind
    // can remove this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCardUseFragment target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_recharge_input = null;
    target.card_recharge_commit = null;

    // After this the commit view no longer calls back into the fragment, even if it outlives the
    // fragment.
    cardRechargeCommitView.setOnClickListener(null);
    cardRechargeCommitView = null;
  }
}
