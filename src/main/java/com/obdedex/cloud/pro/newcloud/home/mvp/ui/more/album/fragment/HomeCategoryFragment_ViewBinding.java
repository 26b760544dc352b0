/*
 * Connects a HomeCategoryFragment to its layout: the constructor finds each view by resource ID,
 * stores it in the fragment's fields, and sends clicks on the practice and examination views to
 * toPageList. unbind nulls those fields, removes both listeners and drops the held views. Calling
 * it twice throws.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class HomeCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as already cleared.
   */
  private HomeCategoryFragment target;

  /**
   * Held separately so unbind can still remove the listeners after it has nulled the fragment's
   * own fields.
   */
  private View practiceView;

  private View examinationView;

  @UiThread
  public HomeCategoryFragment_ViewBinding(final HomeCategoryFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from source or the view is not a StatusView, and the quoted text
    // names the field.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    view = Utils.findRequiredView(source, R.id.practice, "field 'practice' and method 'toPageList'");
    target.practice = Utils.castView(view, R.id.practice, "field 'practice'", LinearLayout.class);
    practiceView = view;
    // Both clickable views call the same toPageList, which tells them apart by view ID. The
    // debouncing listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPageList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.examination, "field 'examination' and method 'toPageList'");
    target.examination = Utils.castView(view, R.id.examination, "field 'examination'", LinearLayout.class);
    examinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPageList(p0);
      }
    });
    target.practiceText = Utils.findRequiredViewAsType(source, R.id.practiceText, "field 'practiceText'", TextView.class);
    target.examinationText = Utils.findRequiredViewAsType(source, R.id.examinationText, "field 'examinationText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryFragment target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.practice = null;
    target.examination = null;
    target.practiceText = null;
    target.examinationText = null;
    target.recycler = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    practiceView.setOnClickListener(null);
    practiceView = null;
    examinationView.setOnClickListener(null);
    examinationView = null;
  }
}
