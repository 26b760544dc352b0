/*
 * Binds views in the GetPasswordPhoneActivity layout to the activity's fields and sends clicks to
 * its moreLogin method, then undoes both. The constructor finds each view by id under the source
 * view, casts it where a typed field needs it, and keeps the four clickable views. Each of those
 * gets a debouncing listener that calls target.moreLogin with the clicked view. unbind clears the
 * fields and listeners and works only once: a second call finds target null and throws.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class GetPasswordPhoneActivity_ViewBinding implements Unbinder {
  private GetPasswordPhoneActivity target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View getAreaBound;

  private View sendCodeBound;

  private View commitBound;

  private View getEmailBound;

  @UiThread
  public GetPasswordPhoneActivity_ViewBinding(GetPasswordPhoneActivity target) {
    // Searching from the window's decor view finds the ids anywhere in the activity's window, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPasswordPhoneActivity_ViewBinding(final GetPasswordPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.get_area, "field 'get_area' and method 'moreLogin'");
    target.get_area = Utils.castView(view, R.id.get_area, "field 'get_area'", TextView.class);
    getAreaBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLogin(p0);
      }
    });
    // Several views share moreLogin, so moreLogin must tell them apart by the clicked view p0, for
    // example by its id.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'send_code' and method 'moreLogin'");
    target.send_code = Utils.castView(view, R.id.send_code, "field 'send_code'", TextView.class);
    sendCodeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLogin(p0);
      }
    });
    // phone and mes_code only read input and get no listener, so no view is kept for them.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.mes_code = Utils.findRequiredViewAsType(source, R.id.mes_code, "field 'mes_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'moreLogin'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLogin(p0);
      }
    });
    // get_email has no field and is kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.get_email, "method 'moreLogin'");
    getEmailBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPasswordPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so that a second unbind is rejected above.
    this.target = null;

    target.get_area = null;
    target.send_code = null;
    target.phone = null;
    target.mes_code = null;
    target.commit = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    getAreaBound.setOnClickListener(null);
    getAreaBound = null;
    sendCodeBound.setOnClickListener(null);
    sendCodeBound = null;
    commitBound.setOnClickListener(null);
    commitBound = null;
    getEmailBound.setOnClickListener(null);
    getEmailBound = null;
  }
}
