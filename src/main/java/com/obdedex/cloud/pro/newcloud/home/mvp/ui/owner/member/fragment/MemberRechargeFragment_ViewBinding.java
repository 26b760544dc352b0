/*
 * Binds the recharge fragment's views from an already inflated layout into the fragment's fields,
 * and sends clicks on nine of those views to the fragment's single doSomething handler. The
 * constructor finds each id under source and casts it to the widget type the fragment declares. It
 * also keeps every clickable view in a field of this object, so unbind can detach the listeners
 * later. unbind reverses the work: it clears the target reference first, nulls each view field on
 * the fragment, then removes each stored listener, and it may run only once per binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.member.fragment;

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

public class MemberRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings were already cleared, and a second unbind
   * then throws.
   */
  private MemberRechargeFragment target;

  /**
   * Clickable views are kept here rather than read back from the fragment, because unbind nulls
   * the fragment's fields before removing listeners, and the agreement view has no fragment field
   * at all.
   */
  private View alpayClick;
  private View wxpayClick;
  private View balanceClick;
  private View monthPriceLlClick;
  private View yearPriceLlClick;
  private View memberTimeReduceClick;
  private View memberTimeAddClick;
  private View payClick;
  private View agreementClick;

  /**
   * There is no one-argument constructor, so the caller must pass the fragment's inflated root
   * view as source; every id below must exist under it.
   */
  @UiThread
  public MemberRechargeFragment_ViewBinding(final MemberRechargeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error so a layout mismatch is easy to trace.
    view = Utils.findRequiredView(source, R.id.alpay, "field 'alpay' and method 'doSomething'");
    target.alpay = Utils.castView(view, R.id.alpay, "field 'alpay'", RadioButton.class);
    alpayClick = view;
    // The debouncing listener drops rapid repeat taps. It passes the tapped view on, so
    // doSomething can branch on its id, since all nine views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxpay, "field 'wxpay' and method 'doSomething'");
    target.wxpay = Utils.castView(view, R.id.wxpay, "field 'wxpay'", RadioButton.class);
    wxpayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance, "field 'balance' and method 'doSomething'");
    target.balance = Utils.castView(view, R.id.balance, "field 'balance'", RadioButton.class);
    balanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_price_ll, "field 'month_price_ll' and method 'doSomething'");
    target.month_price_ll = Utils.castView(view, R.id.month_price_ll, "field 'month_price_ll'", LinearLayout.class);
    monthPriceLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_price_ll, "field 'year_price_ll' and method 'doSomething'");
    target.year_price_ll = Utils.castView(view, R.id.year_price_ll, "field 'year_price_ll'", LinearLayout.class);
    yearPriceLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    // Display-only text views get a field but no listener, so unbind has no listener to remove for
    // them.
    target.month_price_txt = Utils.findRequiredViewAsType(source, R.id.month_price_txt, "field 'month_price_txt'", TextView.class);
    target.year_price_txt = Utils.findRequiredViewAsType(source, R.id.year_price_txt, "field 'year_price_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_time_reduce, "field 'member_time_reduce' and method 'doSomething'");
    target.member_time_reduce = Utils.castView(view, R.id.member_time_reduce, "field 'member_time_reduce'", TextView.class);
    memberTimeReduceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_time_add, "field 'member_time_add' and method 'doSomething'");
    target.member_time_add = Utils.castView(view, R.id.member_time_add, "field 'member_time_add'", TextView.class);
    memberTimeAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    target.member_time_type = Utils.findRequiredViewAsType(source, R.id.member_time_type, "field 'member_time_type'", TextView.class);
    target.current_type = Utils.findRequiredViewAsType(source, R.id.current_type, "field 'current_type'", TextView.class);
    target.member_what = Utils.findRequiredViewAsType(source, R.id.member_what, "field 'member_what'", TextView.class);
    // The only editable input in this binding; the time count is typed here as well as changed by
    // the reduce and add buttons.
    target.member_time_count = Utils.findRequiredViewAsType(source, R.id.member_time_count, "field 'member_time_count'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'doSomething'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
    target.really_price = Utils.findRequiredViewAsType(source, R.id.really_price, "field 'really_price'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    // The agreement view is looked up only for its click, so its description names the method and
    // not a field.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'doSomething'");
    agreementClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSomething(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree; fragment code that
    // touches these after unbind gets null.
    target.alpay = null;
    target.wxpay = null;
    target.balance = null;
    target.month_price_ll = null;
    target.year_price_ll = null;
    target.month_price_txt = null;
    target.year_price_txt = null;
    target.member_time_reduce = null;
    target.member_time_add = null;
    target.member_time_type = null;
    target.current_type = null;
    target.member_what = null;
    target.member_time_count = null;
    target.pay = null;
    target.really_price = null;
    target.agree = null;
    target.recycle_view = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the fragment.
    alpayClick.setOnClickListener(null);
    alpayClick = null;
    wxpayClick.setOnClickListener(null);
    wxpayClick = null;
    balanceClick.setOnClickListener(null);
    balanceClick = null;
    monthPriceLlClick.setOnClickListener(null);
    monthPriceLlClick = null;
    yearPriceLlClick.setOnClickListener(null);
    yearPriceLlClick = null;
    memberTimeReduceClick.setOnClickListener(null);
    memberTimeReduceClick = null;
    memberTimeAddClick.setOnClickListener(null);
    memberTimeAddClick = null;
    payClick.setOnClickListener(null);
    payClick = null;
    agreementClick.setOnClickListener(null);
    agreementClick = null;
  }
}
