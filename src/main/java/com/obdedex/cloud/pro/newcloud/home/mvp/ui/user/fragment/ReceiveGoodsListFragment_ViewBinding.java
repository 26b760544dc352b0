/*
 * Binds the views of a ReceiveGoodsListFragment: the toolbar's right text, whose debounced clicks
 * call addAddress, plus the recycler view and the SpringView container. The constructor looks up
 * each id in source and fails if one is missing. unbind nulls those fields, detaches the toolbar
 * listener, and throws if it is called again.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;

public class ReceiveGoodsListFragment_ViewBinding implements Unbinder {
  private ReceiveGoodsListFragment target;

  /**
   * Only the clickable view is kept, because it is the only one whose listener unbind has to
   * remove.
   */
  private View toolbarRightTextView;

  @UiThread
  public ReceiveGoodsListFragment_ViewBinding(final ReceiveGoodsListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'addAddress'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAddress(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the guard above instead of touching
    // views that were already released.
    this.target = null;

    target.toolbar_right_text = null;
    target.recyclerView = null;
    target.springView = null;

    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
