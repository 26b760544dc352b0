/*
 * Binds MallBuyFragment's views with ButterKnife: the constructor finds each view in `source` by
 * id, stores it in a field of `target`, and gives six clickable views a debounced listener that
 * calls `target.onViewClicked`. Those six views are also kept in this object's fields so `unbind`
 * can detach their listeners later. Create it after the fragment's layout exists and call `unbind`
 * exactly once; a second call throws. Lookups go through `findRequiredView`, so a missing id fails
 * straight away with an exception that names the field.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class MallBuyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and nulled by `unbind`, where null marks the
   * bindings as already cleared.
   */
  private MallBuyFragment target;

  /**
   * Clickable views are held here only so `unbind` can remove their listeners; the fragment's own
   * field for the view is cleared separately.
   */
  private View tvAddressView;

  private View agreementView;

  private View buyView;

  private View alpayRbView;

  private View wxpayRbView;

  private View creditpayRbView;

  @UiThread
  public MallBuyFragment_ViewBinding(final MallBuyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, because that view is needed three times: to cast, to store
    // and to attach a listener.
    View view;
    target.mallCover = Utils.findRequiredViewAsType(source, R.id.mall_cover, "field 'mallCover'", ImageView.class);
    target.mallName = Utils.findRequiredViewAsType(source, R.id.mall_name, "field 'mallName'", TextView.class);
    target.mallInfo = Utils.findRequiredViewAsType(source, R.id.mall_info, "field 'mallInfo'", TextView.class);
    // Found untyped first and then cast, since the same raw view also gets the listener; the
    // description names both field and method so a lookup failure points at either binding.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The debouncing listener drops a repeat tap that comes before the first click has finished
    // dispatching, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views share this handler, so `onViewClicked` must branch on the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'payPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onViewClicked'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The three payment RadioButtons get the same shared handler; their click runs alongside the
    // button's own checked-state change.
    view = Utils.findRequiredView(source, R.id.alpay_rb, "field 'alpay_rb' and method 'onViewClicked'");
    target.alpay_rb = Utils.castView(view, R.id.alpay_rb, "field 'alpay_rb'", RadioButton.class);
    alpayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxpay_rb, "field 'wxpay_rb' and method 'onViewClicked'");
    target.wxpay_rb = Utils.castView(view, R.id.wxpay_rb, "field 'wxpay_rb'", RadioButton.class);
    wxpayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.creditpay_rb, "field 'creditpay_rb' and method 'onViewClicked'");
    target.creditpay_rb = Utils.castView(view, R.id.creditpay_rb, "field 'creditpay_rb'", RadioButton.class);
    creditpayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only view, so no listener is attached and no extra reference is kept for unbinding.
    target.mallReminder = Utils.findRequiredViewAsType(source, R.id.mall_reminder, "field 'mallReminder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallBuyFragment target = this.target;
    // Copying into a local before nulling the field lets the rest of the method clear everything
    // while a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view hierarchy once the views
    // are gone.
    target.mallCover = null;
    target.mallName = null;
    target.mallInfo = null;
    target.tvAddress = null;
    target.price = null;
    target.agree = null;
    target.agreement = null;
    target.payPrice = null;
    target.buy = null;
    target.alpay_rb = null;
    target.wxpay_rb = null;
    target.creditpay_rb = null;
    target.mallReminder = null;

    // Each listener captures `target`, so it is removed before the saved view reference is
    // dropped; otherwise the views would still point back at the fragment.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    alpayRbView.setOnClickListener(null);
    alpayRbView = null;
    wxpayRbView.setOnClickListener(null);
    wxpayRbView = null;
    creditpayRbView.setOnClickListener(null);
    creditpayRbView = null;
  }
}
