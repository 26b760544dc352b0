/*
 * Connects BindLoginFragment's three platform buttons on the UI thread. For each of the WeChat, QQ
 * and Sina ids, the constructor finds the required view, casts it to TextView, stores it in the
 * fragment and routes its clicks to onClick. unbind clears the fragment fields and the listeners
 * and can run only once per binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class BindLoginFragment_ViewBinding implements Unbinder {
  private BindLoginFragment target;

  private View wxLoginBindView;

  private View qqLoginBindView;

  private View sinaLoginBindView;

  @UiThread
  public BindLoginFragment_ViewBinding(final BindLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView. The quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.wx_login_bind, "field 'wxLoginBind' and method 'onClick'");
    target.wxLoginBind = Utils.castView(view, R.id.wx_login_bind, "field 'wxLoginBind'", TextView.class);
    wxLoginBindView = view;
    // All three buttons share onClick, which switches on the view id. Debouncing drops repeat taps
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login_bind, "field 'qqLoginBind' and method 'onClick'");
    target.qqLoginBind = Utils.castView(view, R.id.qq_login_bind, "field 'qqLoginBind'", TextView.class);
    qqLoginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sina_login_bind, "field 'sinaLoginBind' and method 'onClick'");
    target.sinaLoginBind = Utils.castView(view, R.id.sina_login_bind, "field 'sinaLoginBind'", TextView.class);
    sinaLoginBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindLoginFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields means code that runs after unbind and touches these labels gets
    // a NullPointerException.
    target.wxLoginBind = null;
    target.qqLoginBind = null;
    target.sinaLoginBind = null;

    // Removing the listeners releases the anonymous classes that hold the fragment.
    wxLoginBindView.setOnClickListener(null);
    wxLoginBindView = null;
    qqLoginBindView.setOnClickListener(null);
    qqLoginBindView = null;
    sinaLoginBindView.setOnClickListener(null);
    sinaLoginBindView = null;
  }
}
