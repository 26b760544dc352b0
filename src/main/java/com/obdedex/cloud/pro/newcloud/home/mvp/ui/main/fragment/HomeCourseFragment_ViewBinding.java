/*
 * Connects a HomeCourseFragment to the views of its inflated layout: the constructor looks up nine
 * views under the source view by id and stores each one in a fragment field, and unbind clears
 * those fields again. The constructor must run before the fragment reads any of these fields.
 * Unbind may run only once per binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.widget.TopBar;

public class HomeCourseFragment_ViewBinding implements Unbinder {
  private HomeCourseFragment target;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is absent under
   * source or the view there has another class. The layout must therefore contain all nine ids,
   * each with a matching view class.
   */
  @UiThread
  public HomeCourseFragment_ViewBinding(HomeCourseFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", TopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.peixunRecycler = Utils.findRequiredViewAsType(source, R.id.peixunRecycler, "field 'peixunRecycler'", RecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.topLine = Utils.findRequiredViewAsType(source, R.id.topLine, "field 'topLine'", TextView.class);
    target.topRelative = Utils.findRequiredViewAsType(source, R.id.topRelative, "field 'topRelative'", RelativeLayout.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCourseFragment target = this.target;
    // target doubles as the bound flag. It is cleared before the fields, so a second unbind call
    // fails here instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.mTopBar = null;
    target.recyclerView = null;
    target.peixunRecycler = null;
    target.back = null;
    target.topLine = null;
    target.topRelative = null;
    target.parent = null;
    target.mStatusView = null;
  }
}
