/*
 * Copies views out of an inflated layout into a fragment's fields and later releases them. The
 * constructor looks each id up in source and casts it to the field's widget type. For the three
 * clickable views it also keeps the raw View in this binder and attaches a listener that captures
 * target. unbind reverses this: it nulls target's fields, then detaches and forgets the three kept
 * views, and it may run only once per binder.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

/**
 * Wires the views of BindAliFragment's layout into its fields and sends clicks on three of them to
 * onViewClicked. unbind undoes both steps.
 */
public class BindAliFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private BindAliFragment target;

  /**
   * Kept so unbind can remove this view's listener; the delete and commit views are kept the same
   * way in the next two fields.
   */
  private View aliAcountChangView;

  private View aliAcountDeleteView;

  private View aliAutherBindCommmitView;

  /**
   * Needs every listed id to be present under source; a missing id or a view of the wrong class
   * makes the Utils lookup throw, naming the field in quotes.
   */
  @UiThread
  public BindAliFragment_ViewBinding(final BindAliFragment target, View source) {
    this.target = target;

    View view;
    target.aliAcountInfo = Utils.findRequiredViewAsType(source, R.id.aliAcountInfo, "field 'aliAcountInfo'", LinearLayout.class);
    target.aliAcount = Utils.findRequiredViewAsType(source, R.id.aliAcount, "field 'aliAcount'", TextView.class);
    // Looked up as a plain View first because the same object is both cast into the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.aliAcount_chang, "field 'aliAcount_chang' and method 'onViewClicked'");
    target.aliAcount_chang = Utils.castView(view, R.id.aliAcount_chang, "field 'aliAcount_chang'", TextView.class);
    aliAcountChangView = view;
    // Rapid repeat clicks are dropped. The change, delete and commit views all call onViewClicked,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aliAcount_delete, "field 'aliAcount_delete' and method 'onViewClicked'");
    target.aliAcount_delete = Utils.castView(view, R.id.aliAcount_delete, "field 'aliAcount_delete'", TextView.class);
    aliAcountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only assigned, with no listener, so unbind needs nothing more than to null
    // them.
    target.aliAcountInfo_binder = Utils.findRequiredViewAsType(source, R.id.aliAcountInfo_binder, "field 'aliAcountInfo_binder'", LinearLayout.class);
    target.aliAcount_input = Utils.findRequiredViewAsType(source, R.id.aliAcount_input, "field 'aliAcount_input'", EditText.class);
    target.aliAuther_input = Utils.findRequiredViewAsType(source, R.id.aliAuther_input, "field 'aliAuther_input'", EditText.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aliAuther_bind_commmit, "field 'aliAuther_bind_commmit' and method 'onViewClicked'");
    target.aliAuther_bind_commmit = Utils.castView(view, R.id.aliAuther_bind_commmit, "field 'aliAuther_bind_commmit'", TextView.class);
    aliAutherBindCommmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAliFragment target = this.target;
    // A second unbind fails here instead of reaching the listener calls with already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliAcountInfo = null;
    target.aliAcount = null;
    target.aliAcount_chang = null;
    target.aliAcount_delete = null;
    target.aliAcountInfo_binder = null;
    target.aliAcount_input = null;
    target.aliAuther_input = null;
    target.toolbar_title = null;
    target.aliAuther_bind_commmit = null;

    // Each listener captures target, so leaving it attached would keep the fragment reachable from
    // the view.
    aliAcountChangView.setOnClickListener(null);
    aliAcountChangView = null;
    aliAcountDeleteView.setOnClickListener(null);
    aliAcountDeleteView = null;
    aliAutherBindCommmitView.setOnClickListener(null);
    aliAutherBindCommmitView = null;
  }
}
