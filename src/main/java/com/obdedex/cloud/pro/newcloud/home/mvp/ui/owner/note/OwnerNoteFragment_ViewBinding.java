/*
 * Binds three views from the fragment's inflated layout to its fields on construction, and nulls
 * them again in unbind. A missing id or a view of the wrong type fails here, at binding time.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class OwnerNoteFragment_ViewBinding implements Unbinder {
  private OwnerNoteFragment target;

  @UiThread
  public OwnerNoteFragment_ViewBinding(OwnerNoteFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the view is missing or has the wrong
    // type.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.no_success = Utils.findRequiredViewAsType(source, R.id.no_success, "field 'no_success'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnerNoteFragment target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.recyclerView = null;
    target.no_success = null;
  }
}
