/*
 * Attaches the fragment's views to its fields and later detaches them. The constructor looks up
 * each id under the given root view and assigns it to the matching field. findRequiredViewAsType
 * throws if a view is missing or has the wrong class, and the quoted field name goes into that
 * error. unbind clears the same fields and the stored target. The constructor needs the inflated
 * layout as its source, and unbind may run only once per binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class HomeTrainCategoryFragment_ViewBinding implements Unbinder {
  private HomeTrainCategoryFragment target;

  @UiThread
  public HomeTrainCategoryFragment_ViewBinding(HomeTrainCategoryFragment target, View source) {
    this.target = target;

    // Each lookup must succeed, so the layout has to contain every listed id.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.practice = Utils.findRequiredViewAsType(source, R.id.practice, "field 'practice'", LinearLayout.class);
    target.examination = Utils.findRequiredViewAsType(source, R.id.examination, "field 'examination'", LinearLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.practiceText = Utils.findRequiredViewAsType(source, R.id.practiceText, "field 'practiceText'", TextView.class);
    target.examinationText = Utils.findRequiredViewAsType(source, R.id.examinationText, "field 'examinationText'", TextView.class);
    target.toolbar_right_text = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTrainCategoryFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding keeps no reference to the fragment.
    this.target = null;

    target.mStatusView = null;
    target.practice = null;
    target.examination = null;
    target.toolbar_title = null;
    target.practiceText = null;
    target.examinationText = null;
    target.toolbar_right_text = null;
    target.recycler = null;
  }
}
