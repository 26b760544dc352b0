/*
 * Connects BindFaceFragment to its inflated layout on the UI thread. The constructor looks up two
 * required views, stores the result text view in the fragment, and sends clicks on both views to
 * the same handler. unbind reverses each step and can run only once per binding.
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

/**
 * Binds BindFaceFragment's result text and both click targets to onViewClicked; unbind undoes this.
 */
public class BindFaceFragment_ViewBinding implements Unbinder {
  private BindFaceFragment target;

  private View faceBindResultView;

  private View faceTasteTxtView;

  @UiThread
  public BindFaceFragment_ViewBinding(final BindFaceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.face_bind_result, "field 'face_bind_result' and method 'onViewClicked'");
    target.face_bind_result = Utils.castView(view, R.id.face_bind_result, "field 'face_bind_result'", TextView.class);
    faceBindResultView = view;
    // Debouncing drops repeat taps in quick succession, and both views share onViewClicked, which
    // must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // face_taste_txt is click-only, so the fragment gets no field for it and unbind has only its
    // listener to clear.
    view = Utils.findRequiredView(source, R.id.face_taste_txt, "method 'onViewClicked'");
    faceTasteTxtView = view;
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
    BindFaceFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.face_bind_result = null;

    // Clearing the listeners releases the anonymous classes, which hold the fragment, so the views
    // no longer keep it alive.
    faceBindResultView.setOnClickListener(null);
    faceBindResultView = null;
    faceTasteTxtView.setOnClickListener(null);
    faceTasteTxtView = null;
  }
}
