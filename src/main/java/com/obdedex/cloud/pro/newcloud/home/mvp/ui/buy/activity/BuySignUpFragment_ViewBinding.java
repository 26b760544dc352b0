/*
 * Connects BuySignUpFragment's layout to its fields. The constructor looks up each view by id
 * inside source, casts it to the field's type and stores it on target, then hooks a click listener
 * onto buy and agreement_content. The binding keeps the fragment and those two clickable views so
 * that unbind() can clear the fields and detach the listeners later. unbind() works only once:
 * after the first call, target is null and a second call throws.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;
import com.yanzhenjie.sofia.StatusView;

/**
 * Binds BuySignUpFragment's views by id and sends clicks on buy and agreement_content to
 * target.onViewClicked(View); unbind() undoes both halves.
 */
public class BuySignUpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), so a null target means the bindings are already cleared.
   */
  private BuySignUpFragment target;

  /**
   * Kept apart from target.buy because unbind() nulls the fragment's fields before it detaches the
   * listener from this view.
   */
  private View buyView;

  private View agreementContentView;

  @UiThread
  public BuySignUpFragment_ViewBinding(final BuySignUpFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from source or the view is
    // not of the given type; the quoted text names the field in that error.
    target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.moneyTitle, "field 'moneyTitle'", TextView.class);
    target.moneyY = Utils.findRequiredViewAsType(source, R.id.moneyY, "field 'moneyY'", TextView.class);
    target.moneyYParent = Utils.findRequiredViewAsType(source, R.id.moneyYParent, "field 'moneyYParent'", RelativeLayout.class);
    target.moneyTop = Utils.findRequiredViewAsType(source, R.id.moneyTop, "field 'moneyTop'", TextView.class);
    target.moneyBottom = Utils.findRequiredViewAsType(source, R.id.moneyBottom, "field 'moneyBottom'", TextView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", RadioButton.class);
    target.alpay = Utils.findRequiredViewAsType(source, R.id.alpay, "field 'alpay'", RadioButton.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    // Fetched once as a plain View, so the same instance becomes the field, carries the listener
    // and is remembered in buyView.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
    // The debouncing listener drops a click that arrives before the main thread runs its next
    // posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked, which serves both buy
        // and agreement_content, can tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_content, "field 'agreementContent' and method 'onViewClicked'");
    target.agreementContent = Utils.castView(view, R.id.agreement_content, "field 'agreementContent'", TextView.class);
    agreementContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only fill fields and attach no listeners, so their order among
    // themselves does not matter.
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", CheckBox.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.yesAddress = Utils.findRequiredViewAsType(source, R.id.yesAddress, "field 'yesAddress'", RelativeLayout.class);
    target.noAddress = Utils.findRequiredViewAsType(source, R.id.noAddress, "field 'noAddress'", RelativeLayout.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.idContent = Utils.findRequiredViewAsType(source, R.id.id_content, "field 'idContent'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling this.target before the fields are cleared makes any later
    // call hit the IllegalStateException.
    BuySignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTitle = null;
    target.moneyY = null;
    target.moneyYParent = null;
    target.moneyTop = null;
    target.moneyBottom = null;
    target.wxpay = null;
    target.alpay = null;
    target.radio_group = null;
    target.buy = null;
    target.agreementContent = null;
    target.agreement = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarBackImage = null;
    target.toolbar = null;
    target.statusView = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.yesAddress = null;
    target.noAddress = null;
    target.titleLinear = null;
    target.idContent = null;
    target.recyclerView = null;

    // Each listener holds the fragment through its captured target, so removing it from the view
    // stops that view from keeping the fragment reachable after unbind().
    buyView.setOnClickListener(null);
    buyView = null;
    agreementContentView.setOnClickListener(null);
    agreementContentView = null;
  }
}
