/*
 * Connects the fragment's annotated fields and its click method to the inflated layout. The
 * constructor looks up each required view by id, casts it and stores it on the target, and it
 * fails when a view is missing or of the wrong type. The three picker fields and the save button
 * also get a debouncing listener that forwards to onViewClicked. unbind reverses this: it nulls
 * the target's fields, detaches the listeners and refuses a second call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class ReceivingGoodsFragment_ViewBinding implements Unbinder {
  private ReceivingGoodsFragment target;

  /**
   * Local references to the clickable views, kept so that unbind can still remove their listeners
   * after the target's fields are cleared.
   */
  private View workProvince;

  private View workCity;

  private View workCounty;

  private View saveAddress;

  @UiThread
  public ReceivingGoodsFragment_ViewBinding(final ReceivingGoodsFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is absent or the view has another type, and
    // the quoted text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.addressDetails = Utils.findRequiredViewAsType(source, R.id.addressDetails, "field 'addressDetails'", EditText.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.work_province, "field 'workProvince' and method 'onViewClicked'");
    target.workProvince = Utils.castView(view, R.id.work_province, "field 'workProvince'", TextView.class);
    workProvince = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first has been
    // handled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_city, "field 'workCity' and method 'onViewClicked'");
    target.workCity = Utils.castView(view, R.id.work_city, "field 'workCity'", TextView.class);
    workCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_county, "field 'workCounty' and method 'onViewClicked'");
    target.workCounty = Utils.castView(view, R.id.work_county, "field 'workCounty'", TextView.class);
    workCounty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button has no field on the fragment, only the click method, so it is looked up
    // without a cast and only gets the listener.
    view = Utils.findRequiredView(source, R.id.saveAddress, "method 'onViewClicked'");
    saveAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivingGoodsFragment target = this.target;
    // Clearing target before anything else makes a repeated call fail with IllegalStateException
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.main_linear = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbar = null;
    target.titleLinear = null;
    target.name = null;
    target.phone = null;
    target.addressDetails = null;
    target.workProvince = null;
    target.workCity = null;
    target.workCounty = null;

    // Listeners are removed through the locally kept views, since the target's fields were nulled
    // just above.
    workProvince.setOnClickListener(null);
    workProvince = null;
    workCity.setOnClickListener(null);
    workCity = null;
    workCounty.setOnClickListener(null);
    workCounty = null;
    saveAddress.setOnClickListener(null);
    saveAddress = null;
  }
}
