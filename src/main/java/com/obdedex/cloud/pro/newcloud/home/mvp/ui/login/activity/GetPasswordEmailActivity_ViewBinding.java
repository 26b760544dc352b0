/*
 * Connects the password recovery screen's email field and two buttons to the activity. Both commit
 * and phone send their clicks to the same moreLogin method, each passing the view that was
 * clicked. The bound views are kept so that unbind can detach their listeners and clear the
 * activity's fields once the screen is finished.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class GetPasswordEmailActivity_ViewBinding implements Unbinder {
  private GetPasswordEmailActivity target;

  private View commitBound;

  private View phoneBound;

  @UiThread
  public GetPasswordEmailActivity_ViewBinding(GetPasswordEmailActivity target) {
    // When no root view is supplied, the window's decor view is used, so ids are looked up across
    // the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetPasswordEmailActivity_ViewBinding(final GetPasswordEmailActivity target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'moreLogin'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreLogin(p0);
      }
    });
    // Phone is looked up only to attach a listener, and the activity gets no field for it, so the
    // only reference to it is phoneBound.
    view = Utils.findRequiredView(source, R.id.phone, "method 'moreLogin'");
    phoneBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves both buttons, and the view argument is the only thing that tells
        // moreLogin which one was tapped.
        target.moreLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPasswordEmailActivity target = this.target;
    // A second call throws here, because target is set to null before the fields and listeners are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.commit = null;

    commitBound.setOnClickListener(null);
    commitBound = null;
    phoneBound.setOnClickListener(null);
    phoneBound = null;
  }
}
