/*
 * Connects an ExamCollectFragment to its inflated layout. The constructor finds the SpringView and
 * SwipeRecyclerView by id in the given root and stores them on the fragment. unbind later nulls
 * those fields and this binder's own reference, and it may run only once.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.obdedex.cloud.pro.newcloud.R;

public class ExamCollectFragment_ViewBinding implements Unbinder {
  private ExamCollectFragment target;

  @UiThread
  public ExamCollectFragment_ViewBinding(ExamCollectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view found has a different type.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCollectFragment target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
