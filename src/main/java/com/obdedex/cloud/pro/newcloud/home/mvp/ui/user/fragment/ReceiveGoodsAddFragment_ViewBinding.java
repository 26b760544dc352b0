/*
 * Looks up the views of a ReceiveGoodsAddFragment's layout inside a source view, stores them in
 * the fragment's fields, and sends clicks on both the toolbar's right text and the area input to
 * the fragment's addAddress method through debouncing listeners. The constructor does all the
 * binding at once. unbind reverses it a single time: it nulls the fragment fields and detaches
 * both listeners.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class ReceiveGoodsAddFragment_ViewBinding implements Unbinder {
  private ReceiveGoodsAddFragment target;

  /**
   * Kept only so unbind can remove this view's click listener after the fragment's field has been
   * cleared.
   */
  private View toolbarRightTextView;

  private View receiveAreaInputView;

  @UiThread
  public ReceiveGoodsAddFragment_ViewBinding(final ReceiveGoodsAddFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'addAddress'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAddress(v);
      }
    });
    target.receive_people_input = Utils.findRequiredViewAsType(source, R.id.receive_people_input, "field 'receive_people_input'", EditText.class);
    target.receive_phone_input = Utils.findRequiredViewAsType(source, R.id.receive_phone_input, "field 'receive_phone_input'", EditText.class);
    target.receive_address_input = Utils.findRequiredViewAsType(source, R.id.receive_address_input, "field 'receive_address_input'", EditText.class);
    // The id receive_area_input fills the field receive_area, and the same addAddress handler is
    // attached, so addAddress gets whichever of the two views was clicked.
    view = Utils.findRequiredView(source, R.id.receive_area_input, "field 'receive_area' and method 'addAddress'");
    target.receive_area = Utils.castView(view, R.id.receive_area_input, "field 'receive_area'", TextView.class);
    receiveAreaInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAddress(v);
      }
    });
    target.agree_cb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agree_cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGoodsAddFragment target = this.target;
    // A second unbind stops here, before it can reach the listener-holding fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_text = null;
    target.receive_people_input = null;
    target.receive_phone_input = null;
    target.receive_address_input = null;
    target.receive_area = null;
    target.agree_cb = null;

    // Detaching the listeners drops their references to the fragment, which they hold through the
    // captured target.
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
    receiveAreaInputView.setOnClickListener(null);
    receiveAreaInputView = null;
  }
}
