/*
 * Connects a liveness screen's views to the activity's fields and routes three of them to one
 * click handler. Either constructor ends up looking each id up under a source view, casting where
 * the field has a widget type and storing the result on target. The three clickable views are also
 * kept here. unbind nulls all ten fields, then removes the three listeners, and it may run only
 * once.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * Binds the liveness screen views of BindFaceChedkActivity. Clicks on close, sound and
 * face_create_next go to onViewClicked.
 */
public class BindFaceChedkActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private BindFaceChedkActivity target;

  /**
   * Held so unbind can reach this view's listener; soundView and faceCreateNextView serve the same
   * purpose.
   */
  private View closeView;

  private View soundView;

  private View faceCreateNextView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  @UiThread
  public BindFaceChedkActivity_ViewBinding(BindFaceChedkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindFaceChedkActivity_ViewBinding(final BindFaceChedkActivity target, View source) {
    this.target = target;

    View view;
    // Kept as a plain View with no cast, so any view class under this id is accepted.
    target.mRootView = Utils.findRequiredView(source, R.id.liveness_root_layout, "field 'mRootView'");
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.liveness_surface_layout, "field 'mFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.liveness_close, "field 'mCloseView' and method 'onViewClicked'");
    target.mCloseView = Utils.castView(view, R.id.liveness_close, "field 'mCloseView'", ImageView.class);
    closeView = view;
    // All three clickable views share onViewClicked, which must branch on the view it receives.
    // Rapid repeat clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.liveness_sound, "field 'mSoundView' and method 'onViewClicked'");
    target.mSoundView = Utils.castView(view, R.id.liveness_sound, "field 'mSoundView'", ImageView.class);
    soundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are assigned without listeners.
    target.mFaceDetectRoundView = Utils.findRequiredViewAsType(source, R.id.liveness_face_round, "field 'mFaceDetectRoundView'", FaceDetectRoundView.class);
    target.mSuccessView = Utils.findRequiredViewAsType(source, R.id.liveness_success_image, "field 'mSuccessView'", ImageView.class);
    target.mTipsTopView = Utils.findRequiredViewAsType(source, R.id.liveness_top_tips, "field 'mTipsTopView'", TextView.class);
    target.mTipsBottomView = Utils.findRequiredViewAsType(source, R.id.liveness_bottom_tips, "field 'mTipsBottomView'", TextView.class);
    // The message names both the field and onViewClicked, so a missing id says which binding failed.
    view = Utils.findRequiredView(source, R.id.face_create_next, "field 'face_create_next' and method 'onViewClicked'");
    target.face_create_next = Utils.castView(view, R.id.face_create_next, "field 'face_create_next'", TextView.class);
    faceCreateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last but still required; a missing id fails the whole binding after the earlier
    // fields are already set.
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.liveness_result_image_layout, "field 'mImageLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindFaceChedkActivity target = this.target;
    // Fails fast on a second call, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure later in unbind still leaves the binder marked as
    // used.
    this.target = null;

    target.mRootView = null;
    target.mFrameLayout = null;
    target.mCloseView = null;
    target.mSoundView = null;
    target.mFaceDetectRoundView = null;
    target.mSuccessView = null;
    target.mTipsTopView = null;
    target.mTipsBottomView = null;
    target.face_create_next = null;
    target.mImageLayout = null;

    // Each listener captures target, so detaching it keeps the views from holding the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    soundView.setOnClickListener(null);
    soundView = null;
    faceCreateNextView.setOnClickListener(null);
    faceCreateNextView = null;
  }
}
