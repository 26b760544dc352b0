/*
 * Binds the views of an inflated layout to OwnerMoneyFragment's fields and sends clicks on
 * thirteen of those views to the fragment's single onClick(View). The constructor looks up each id
 * in source, casts the view to the field's widget type and stores it on the target. For each
 * clickable view it also keeps its own reference, so that unbind can later detach the listener.
 * unbind undoes all of this, and it may run only once per binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class OwnerMoneyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, and that null doubles as the marker
   * that the binding has already been cleared.
   */
  private OwnerMoneyFragment target;

  /**
   * Each of these private View fields holds a view that has a click listener. They exist only so
   * unbind can remove those listeners. For agreement and commission_bank_ll they are the only
   * references, because the fragment has no field for those two views.
   */
  private View cardLlView;

  private View toolbarRightTextView;

  private View balanceRbView;

  private View commissionGetMoneyView;

  private View bankRbView;

  private View priceMoreView;

  private View wxpayRbView;

  private View commissionRbView;

  private View alpayRbView;

  private View payView;

  private View moreMoneyView;

  private View agreementView;

  private View commissionBankLlView;

  /**
   * Must run on the UI thread after the layout is inflated. Every lookup is a required one: if
   * source lacks any of these ids, Butter Knife throws at once, and the quoted description goes
   * into the error message. A layout missing a view therefore fails here instead of failing later
   * with a null field.
   */
  @UiThread
  public OwnerMoneyFragment_ViewBinding(final OwnerMoneyFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that is both stored and clicked.
    View view;
    target.money_number = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'money_number'", EditText.class);
    // The lookup and the cast are done in two steps so that the same View instance can be stored
    // on the fragment and also given a listener. The description string names both the field and
    // the method for error reporting.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'onClick'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    // A Butter Knife debouncing listener drops a second click that arrives before the main thread
    // next runs its queue. Its enabled flag is shared by all such listeners, so a quick tap on a
    // different bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen clickable views call this same method, so the fragment has to tell them
        // apart from the View argument it receives.
        target.onClick(v);
      }
    });
    target.price_symbol = Utils.findRequiredViewAsType(source, R.id.price_symbol, "field 'price_symbol'", TextView.class);
    target.funcation_name = Utils.findRequiredViewAsType(source, R.id.funcation_name, "field 'funcation_name'", TextView.class);
    target.head_money = Utils.findRequiredViewAsType(source, R.id.head_money, "field 'head_money'", TextView.class);
    target.head_info = Utils.findRequiredViewAsType(source, R.id.head_info, "field 'head_info'", TextView.class);
    target.pay_style = Utils.findRequiredViewAsType(source, R.id.pay_style, "field 'pay_style'", TextView.class);
    target.pay_number = Utils.findRequiredViewAsType(source, R.id.pay_number, "field 'pay_number'", TextView.class);
    // Same find, cast, store and listener pattern as toolbar_right_text.
    view = Utils.findRequiredView(source, R.id.commission_get_money, "field 'commission_get_money' and method 'onClick'");
    target.commission_get_money = Utils.castView(view, R.id.commission_get_money, "field 'commission_get_money'", TextView.class);
    commissionGetMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.add_money = Utils.findRequiredViewAsType(source, R.id.add_money, "field 'add_money'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    // commission and banlance are plain LinearLayout containers with no listener.
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", LinearLayout.class);
    target.banlance = Utils.findRequiredViewAsType(source, R.id.banlance, "field 'banlance'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.card_ll, "field 'card_ll' and method 'onClick'");
    target.card_ll = Utils.castView(view, R.id.card_ll, "field 'card_ll'", LinearLayout.class);
    cardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bank_ll = Utils.findRequiredViewAsType(source, R.id.bank_ll, "field 'bank_ll'", LinearLayout.class);
    // The five payment radio buttons are bound one after another, and each gets the shared onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.alpay_rb, "field 'alpay_rb' and method 'onClick'");
    target.alpay_rb = Utils.castView(view, R.id.alpay_rb, "field 'alpay_rb'", RadioButton.class);
    alpayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxpay_rb, "field 'wxpay_rb' and method 'onClick'");
    target.wxpay_rb = Utils.castView(view, R.id.wxpay_rb, "field 'wxpay_rb'", RadioButton.class);
    wxpayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_rb, "field 'balance_rb' and method 'onClick'");
    target.balance_rb = Utils.castView(view, R.id.balance_rb, "field 'balance_rb'", RadioButton.class);
    balanceRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commission_rb, "field 'commission_rb' and method 'onClick'");
    target.commission_rb = Utils.castView(view, R.id.commission_rb, "field 'commission_rb'", RadioButton.class);
    commissionRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_rb, "field 'bank_rb' and method 'onClick'");
    target.bank_rb = Utils.castView(view, R.id.bank_rb, "field 'bank_rb'", RadioButton.class);
    bankRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.commission_bank_text = Utils.findRequiredViewAsType(source, R.id.commission_bank_text, "field 'commission_bank_text'", TextView.class);
    // agree is a CheckBox with no listener, so the fragment can only read its checked state.
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_more, "field 'price_more' and method 'onClick'");
    target.price_more = Utils.castView(view, R.id.price_more, "field 'price_more'", LinearLayout.class);
    priceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // more_money is an EditText that also has a click listener. A tap on the text field therefore
    // reaches onClick as well as starting editing.
    view = Utils.findRequiredView(source, R.id.more_money, "field 'more_money' and method 'onClick'");
    target.more_money = Utils.castView(view, R.id.more_money, "field 'more_money'", EditText.class);
    moreMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The fragment field payInfo maps to the layout id pay_info. The field name does not match the
    // id here.
    target.payInfo = Utils.findRequiredViewAsType(source, R.id.pay_info, "field 'payInfo'", TextView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    // agreement is bound only for its click. There is no fragment field, so the description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // commission_bank_ll is click-only as well, unlike commission_bank_text above, which is a
    // field with no listener.
    view = Utils.findRequiredView(source, R.id.commission_bank_ll, "method 'onClick'");
    commissionBankLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerMoneyFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure partway through still leaves the binding
    // marked as used.
    this.target = null;

    // Nulling every view field stops the fragment from holding on to a view hierarchy that is
    // being torn down.
    target.money_number = null;
    target.toolbar_right_text = null;
    target.price_symbol = null;
    target.funcation_name = null;
    target.head_money = null;
    target.head_info = null;
    target.pay_style = null;
    target.pay_number = null;
    target.commission_get_money = null;
    target.add_money = null;
    target.info = null;
    target.commission = null;
    target.banlance = null;
    target.card_ll = null;
    target.bank_ll = null;
    target.alpay_rb = null;
    target.wxpay_rb = null;
    target.balance_rb = null;
    target.commission_rb = null;
    target.bank_rb = null;
    target.commission_bank_text = null;
    target.agree = null;
    target.pay = null;
    target.price_more = null;
    target.more_money = null;
    target.payInfo = null;
    target.recycle_view = null;

    // Each anonymous listener captures target. Removing the listeners means the views no longer
    // keep the fragment reachable, and nulling the fields drops this binding's own references.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
    commissionGetMoneyView.setOnClickListener(null);
    commissionGetMoneyView = null;
    cardLlView.setOnClickListener(null);
    cardLlView = null;
    alpayRbView.setOnClickListener(null);
    alpayRbView = null;
    wxpayRbView.setOnClickListener(null);
    wxpayRbView = null;
    balanceRbView.setOnClickListener(null);
    balanceRbView = null;
    commissionRbView.setOnClickListener(null);
    commissionRbView = null;
    bankRbView.setOnClickListener(null);
    bankRbView = null;
    payView.setOnClickListener(null);
    payView = null;
    priceMoreView.setOnClickListener(null);
    priceMoreView = null;
    moreMoneyView.setOnClickListener(null);
    moreMoneyView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    commissionBankLlView.setOnClickListener(null);
    commissionBankLlView = null;
  }
}
