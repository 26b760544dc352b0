/*
 * ButterKnife binding for LauncherActivity: it finds the skip text, the rl_ad layout and the
 * main_linear frame under a root view and assigns them to the activity's fields. Clicks on rl_ad
 * are routed to onViewClicked. unbind reverses the binding by clearing those fields and the
 * listener.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View rlAdView;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    // findRequired lookups throw if the id is absent or has the wrong type; the description string
    // names the field in that error.
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ad, "field 'rl_ad' and method 'onViewClicked'");
    target.rl_ad = Utils.castView(view, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    rlAdView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so
    // onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip = null;
    target.rl_ad = null;
    target.main_linear = null;

    rlAdView.setOnClickListener(null);
    rlAdView = null;
  }
}
