/*
 * Connects the email registration screen's views to fields of the activity and routes three clicks
 * to its methods. The constructor looks up each view by id under a root view, stores the typed
 * views in the activity, and attaches debouncing click listeners. The private fields keep the
 * clickable views so that unbind can detach their listeners. Binding happens once in the
 * constructor, and it must be undone once with unbind.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class EmailRegisterActivity_ViewBinding implements Unbinder {
  private EmailRegisterActivity target;

  /**
   * The clicked views are kept here because agreement is never stored in the activity, and unbind
   * needs all three to clear their listeners.
   */
  private View toolbarRightTextBound;

  private View commitBound;

  private View agreementBound;

  @UiThread
  public EmailRegisterActivity_ViewBinding(EmailRegisterActivity target) {
    // With no root given, the activity window's decor view is used, so all ids are searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailRegisterActivity_ViewBinding(final EmailRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'cutPhoneReigister'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextBound = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // double tap runs cutPhoneReigister only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cutPhoneReigister();
      }
    });
    target.procotol = Utils.findRequiredViewAsType(source, R.id.procotol, "field 'procotol'", CheckBox.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onReigister'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReigister();
      }
    });
    // Agreement only needs a click handler and has no matching activity field, which is why only
    // the listener is bound here.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'getAgreement'");
    agreementBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailRegisterActivity target = this.target;
    // target is cleared before any view is touched, so a second unbind fails at this check and
    // never reaches the Bound fields after they are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_text = null;
    target.procotol = null;
    target.password = null;
    target.user_name = null;
    target.email = null;
    target.commit = null;

    // Removing the listeners drops their references to the activity, so views that outlive the
    // screen do not keep it in memory.
    toolbarRightTextBound.setOnClickListener(null);
    toolbarRightTextBound = null;
    commitBound.setOnClickListener(null);
    commitBound = null;
    agreementBound.setOnClickListener(null);
    agreementBound = null;
  }
}
