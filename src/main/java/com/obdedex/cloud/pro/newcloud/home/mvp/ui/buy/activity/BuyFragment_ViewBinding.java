/*
 * Connects a BuyFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it and stores it in the fragment's fields, then wires ten clickable views to the
 * fragment's Buy method, which receives the clicked view. Views that get a listener are also kept
 * in this object's own fields, because unbind needs them to detach those listeners after the
 * fragment's references are cleared. The constructor runs on the UI thread after inflation, and
 * unbind may be called only once.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class BuyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BuyFragment target;

  /**
   * Each View field here holds a view that got a click listener and is kept only so unbind can
   * remove that listener; the constructor sets all ten before unbind can read them.
   */
  private View buyView;

  private View balanceView;

  private View commissionView;

  private View alpayView;

  private View wxpayView;

  private View bankView;

  private View cardView;

  private View agreementView;

  private View number_cardView;

  private View couponView;

  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    View view;
    // Lookups use the required variants, so a missing id or a view of another class fails here
    // with the quoted description, instead of leaving a null field to fail later.
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    // For views that are both fields and click targets, the view is found once, cast for the field
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'Buy'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", TextView.class);
    buyView = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // dispatched the first, so a fast double tap on buy calls Buy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    target.course_name = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'course_name'", TextView.class);
    target.pay_money = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'pay_money'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.coupon_ll = Utils.findRequiredViewAsType(source, R.id.coupon_ll, "field 'coupon_ll'", LinearLayout.class);
    target.discount_ll = Utils.findRequiredViewAsType(source, R.id.discount_ll, "field 'discount_ll'", LinearLayout.class);
    // The payment radio buttons also route to Buy, so Buy is called whenever the choice changes by
    // touch; note that balance_rb lands in the field named balance.
    view = Utils.findRequiredView(source, R.id.balance_rb, "field 'balance' and method 'Buy'");
    target.balance = Utils.castView(view, R.id.balance_rb, "field 'balance'", RadioButton.class);
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_rb, "field 'commission_rb' and method 'Buy'");
    target.commission_rb = Utils.castView(view, R.id.commission_rb, "field 'commission_rb'", RadioButton.class);
    commissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alpay_rb, "field 'alpay_rb' and method 'Buy'");
    target.alpay_rb = Utils.castView(view, R.id.alpay_rb, "field 'alpay_rb'", RadioButton.class);
    alpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxpay_rb, "field 'wxpay_rb' and method 'Buy'");
    target.wxpay_rb = Utils.castView(view, R.id.wxpay_rb, "field 'wxpay_rb'", RadioButton.class);
    wxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_rb, "field 'bank_rb' and method 'Buy'");
    target.bank_rb = Utils.castView(view, R.id.bank_rb, "field 'bank_rb'", RadioButton.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    target.bank_ll = Utils.findRequiredViewAsType(source, R.id.bank_ll, "field 'bank_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card_ll, "field 'card_ll' and method 'Buy'");
    target.card_ll = Utils.castView(view, R.id.card_ll, "field 'card_ll'", LinearLayout.class);
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    target.number_coupon_txt = Utils.findRequiredViewAsType(source, R.id.number_coupon_txt, "field 'number_coupon_txt'", TextView.class);
    target.number_card_bt = Utils.findRequiredViewAsType(source, R.id.number_card_bt, "field 'number_card_bt'", TextView.class);
    // agreement, number_card_ll and coupon are click targets only; no fragment field receives
    // them, so this object's fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'Buy'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_card_ll, "method 'Buy'");
    number_cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Buy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon, "method 'Buy'");
    couponView = view;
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
    // The fragment is read into a local and the field cleared first, so any later call throws
    // below before anything else is touched.
    BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected once the layout is gone, even
    // though the fragment itself lives on.
    target.agree = null;
    target.cover = null;
    target.buy = null;
    target.course_name = null;
    target.pay_money = null;
    target.price = null;
    target.discount = null;
    target.pay_price = null;
    target.coupon_ll = null;
    target.discount_ll = null;
    target.balance = null;
    target.commission_rb = null;
    target.alpay_rb = null;
    target.wxpay_rb = null;
    target.bank_rb = null;
    target.bank_ll = null;
    target.card_ll = null;
    target.number_coupon_txt = null;
    target.number_card_bt = null;

    // Removing the listeners breaks the link from each view back to the fragment, which every
    // anonymous listener holds through the captured target.
    buyView.setOnClickListener(null);
    buyView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    commissionView.setOnClickListener(null);
    commissionView = null;
    alpayView.setOnClickListener(null);
    alpayView = null;
    wxpayView.setOnClickListener(null);
    wxpayView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    number_cardView.setOnClickListener(null);
    number_cardView = null;
    couponView.setOnClickListener(null);
    couponView = null;
  }
}
