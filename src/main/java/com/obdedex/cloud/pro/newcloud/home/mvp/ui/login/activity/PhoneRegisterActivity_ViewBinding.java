/*
 * Binds PhoneRegisterActivity's views to its fields and routes clicks on six views to its handler
 * methods, then undoes both in unbind. The constructor looks up each view by id under the source
 * view and stores it on the target. For clickable views it also keeps the view in a private field,
 * so unbind can later detach the listener. Every listener is a DebouncingOnClickListener, which
 * ignores repeat clicks that arrive in quick succession. unbind may run only once per binding; a
 * second call throws.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class PhoneRegisterActivity_ViewBinding implements Unbinder {
  private PhoneRegisterActivity target;

  /**
   * These six *Bound fields exist only so that unbind can remove the click listeners. Two of them,
   * agreement and agreement_private, have no matching field on the activity.
   */
  private View toolbarRightTextBound;

  private View sendCodeBound;

  private View commitBound;

  private View eyesBound;

  private View agreementBound;

  private View agreementPrivateBound;

  @UiThread
  public PhoneRegisterActivity_ViewBinding(PhoneRegisterActivity target) {
    // Uses the window's decor view as the lookup root, so each id may sit anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRegisterActivity_ViewBinding(final PhoneRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and the description
    // string only appears in that message. Lookup and cast are done as separate steps because the
    // untyped view is also kept for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'cutEmailReigister'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs on the main thread when the toolbar text is tapped; the click is dropped if one was
        // handled just before.
        target.cutEmailReigister();
      }
    });
    // Views without handlers are found and cast in one call. A view of a different class makes the
    // cast fail with an IllegalStateException naming the field.
    target.procotol = Utils.findRequiredViewAsType(source, R.id.procotol, "field 'procotol'", CheckBox.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'send_code' and method 'getVerifyCode'");
    target.send_code = Utils.castView(view, R.id.send_code, "field 'send_code'", TextView.class);
    sendCodeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    target.idSwitchLinear = Utils.findRequiredViewAsType(source, R.id.idSwitchLinear, "field 'idSwitchLinear'", LinearLayout.class);
    target.idSwitch = Utils.findRequiredViewAsType(source, R.id.idSwitch, "field 'idSwitch'", TextView.class);
    target.idSwitchLinear2 = Utils.findRequiredViewAsType(source, R.id.idSwitchLinear2, "field 'idSwitchLinear2'", LinearLayout.class);
    target.idSwitch2 = Utils.findRequiredViewAsType(source, R.id.idSwitch2, "field 'idSwitch2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onReigister'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReigister();
      }
    });
    view = Utils.findRequiredView(source, R.id.eyes, "field 'eyes' and method 'ShowPassword'");
    target.eyes = Utils.castView(view, R.id.eyes, "field 'eyes'", CheckBox.class);
    eyesBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowPassword();
      }
    });
    // Only a listener is attached here, so after binding the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'getAgreement'");
    agreementBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_private, "method 'getAgreementPrivate'");
    agreementPrivateBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAgreementPrivate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field before any other work makes a repeated unbind hit
    // the check and throw, rather than clearing fields twice.
    PhoneRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the activity's view references lets the views be collected even if the activity
    // outlives its layout.
    target.toolbar_right_text = null;
    target.procotol = null;
    target.password = null;
    target.user_name = null;
    target.code = null;
    target.phone_number = null;
    target.send_code = null;
    target.idSwitchLinear = null;
    target.idSwitch = null;
    target.idSwitchLinear2 = null;
    target.idSwitch2 = null;
    target.commit = null;
    target.eyes = null;

    // The anonymous listeners capture the target, so removing them keeps the views from holding
    // the activity after unbind.
    toolbarRightTextBound.setOnClickListener(null);
    toolbarRightTextBound = null;
    sendCodeBound.setOnClickListener(null);
    sendCodeBound = null;
    commitBound.setOnClickListener(null);
    commitBound = null;
    eyesBound.setOnClickListener(null);
    eyesBound = null;
    agreementBound.setOnClickListener(null);
    agreementBound = null;
    agreementPrivateBound.setOnClickListener(null);
    agreementPrivateBound = null;
  }
}
