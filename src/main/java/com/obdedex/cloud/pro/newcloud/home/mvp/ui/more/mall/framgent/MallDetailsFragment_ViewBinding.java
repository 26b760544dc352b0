/*
 * Binds MallDetailsFragment's views with ButterKnife: the constructor looks up ten display views
 * by id and assigns them to the fragment's fields. It also attaches debounced click listeners to
 * three views that are not stored on the fragment: the exchange button and the quantity delete and
 * add buttons. These three are kept here only so `unbind` can remove their listeners. Call
 * `unbind` once, after which the fragment's view fields are null.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class MallDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null after `unbind`; the null check there uses it to reject a second call.
   */
  private MallDetailsFragment target;

  /**
   * Only listener views have a saved reference, because they have no matching field on the
   * fragment.
   */
  private View exchangeGoodsView;

  private View mallNumberDeleteView;

  private View mallNumberAddView;

  @UiThread
  public MallDetailsFragment_ViewBinding(final MallDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mall_details_cover = Utils.findRequiredViewAsType(source, R.id.mall_details_cover, "field 'mall_details_cover'", ImageView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.mall_details_name = Utils.findRequiredViewAsType(source, R.id.mall_details_name, "field 'mall_details_name'", TextView.class);
    target.mall_details_price = Utils.findRequiredViewAsType(source, R.id.mall_details_price, "field 'mall_details_price'", TextView.class);
    target.mall_details_last_number = Utils.findRequiredViewAsType(source, R.id.mall_details_last_number, "field 'mall_details_last_number'", TextView.class);
    target.mall_details_exchange_number = Utils.findRequiredViewAsType(source, R.id.mall_details_exchange_number, "field 'mall_details_exchange_number'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // The fragment field `viewPager` is bound to the `projectPager` id, so the field name and the
    // layout id differ.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.projectPager, "field 'viewPager'", ViewPager.class);
    target.mall_details_fare = Utils.findRequiredViewAsType(source, R.id.mall_details_fare, "field 'mall_details_fare'", TextView.class);
    target.mall_number = Utils.findRequiredViewAsType(source, R.id.mall_number, "field 'mall_number'", TextView.class);
    // The description names only a method because this view is not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.exchange_goods, "method 'onExchangeGoodsClick'");
    exchangeGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExchangeGoodsClick(clicked);
      }
    });
    // Delete and add both call onNumberClick, so that method must tell them apart by the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.mall_number_delete, "method 'onNumberClick'");
    mallNumberDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNumberClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_number_add, "method 'onNumberClick'");
    mallNumberAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNumberClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallDetailsFragment target = this.target;
    // Clearing `this.target` before the fields makes any repeated `unbind` throw here instead of
    // touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mall_details_cover = null;
    target.pay_price = null;
    target.mall_details_name = null;
    target.mall_details_price = null;
    target.mall_details_last_number = null;
    target.mall_details_exchange_number = null;
    target.tabs = null;
    target.viewPager = null;
    target.mall_details_fare = null;
    target.mall_number = null;

    // Listeners hold the fragment, so they are detached before the saved view references are
    // dropped.
    exchangeGoodsView.setOnClickListener(null);
    exchangeGoodsView = null;
    mallNumberDeleteView.setOnClickListener(null);
    mallNumberDeleteView = null;
    mallNumberAddView.setOnClickListener(null);
    mallNumberAddView = null;
  }
}
