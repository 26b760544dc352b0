/*
 * Uses ButterKnife to bind the EntityCardUseActivity layout's views into the activity's fields and
 * to send clicks on the commit button to the activity's Buy method. The constructor looks up each
 * view by id and fails if one is missing or has the wrong type. unbind reverses this by nulling
 * the same fields and detaching the listener, and it may run only once for each binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class EntityCardUseActivity_ViewBinding implements Unbinder {
  private EntityCardUseActivity target;

  /**
   * Kept so that unbind can still reach the commit view and remove its listener after the
   * activity's field has been set to null.
   */
  private View cardRechargeCommitView;

  @UiThread
  public EntityCardUseActivity_ViewBinding(EntityCardUseActivity target) {
    // With no root given, views are looked up in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardUseActivity_ViewBinding(final EntityCardUseActivity target, View source) {
    this.target = target;

    View view;
    target.entity_card = Utils.findRequiredViewAsType(source, R.id.entity_card, "field 'entity_card'", LinearLayout.class);
    target.card_recharge_input = Utils.findRequiredViewAsType(source, R.id.card_recharge_input, "field 'card_recharge_input'", EditText.class);
    target.use_entity_card = Utils.findRequiredViewAsType(source, R.id.use_entity_card, "field 'use_entity_card'", LinearLayout.class);
    target.entity_card_num = Utils.findRequiredViewAsType(source, R.id.entity_card_num, "field 'entity_card_num'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    // The view is fetched untyped so that one instance serves both the typed field and the
    // listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.card_recharge_commit, "field 'card_recharge_commit' and method 'Buy'");
    target.card_recharge_commit = Utils.castView(view, R.id.card_recharge_commit, "field 'card_recharge_commit'", TextView.class);
    cardRechargeCommitView = view;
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
    EntityCardUseActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entity_card = null;
    target.card_recharge_input = null;
    target.use_entity_card = null;
    target.entity_card_num = null;
    target.coupon = null;
    target.card_recharge_commit = null;

    // Removing the listener stops the anonymous class from keeping a reference to the old target
    // through later clicks.
    cardRechargeCommitView.setOnClickListener(null);
    cardRechargeCommitView = null;
  }
}
