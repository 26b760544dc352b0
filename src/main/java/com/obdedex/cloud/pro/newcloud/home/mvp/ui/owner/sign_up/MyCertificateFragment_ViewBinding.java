/*
 * Connects one inflated layout to a MyCertificateFragment: the constructor fills the fragment's
 * view fields and wires three buttons, and unbind clears those fields and listeners again. The
 * constructor must run before the fragment reads any of these fields, and unbind only once after
 * it; the binding keeps its own references to the clicked views because go_exam has no field on
 * the target to reach it through.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;
import com.yanzhenjie.sofia.StatusView;

/**
 * Binds MyCertificateFragment's views by id and sends clicks on certificateMail, save and go_exam
 * to target.onViewClicked(View); unbind() undoes both halves.
 */
public class MyCertificateFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so a second unbind throws instead of clearing twice.
   */
  private MyCertificateFragment target;

  /**
   * These three hold the views that got listeners, so unbind can detach each listener without
   * another lookup.
   */
  private View certificateMailView;

  private View saveView;

  private View goExamView;

  @UiThread
  public MyCertificateFragment_ViewBinding(final MyCertificateFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name when the layout lacks the id or the view has
    // another type, so a layout change surfaces here rather than as a later null field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.noSuccess = Utils.findRequiredViewAsType(source, R.id.no_success, "field 'noSuccess'", LinearLayout.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", LinearLayout.class);
    // Found as a plain View first so one reference serves both the field and the listener;
    // castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.certificateMail, "field 'certificateMail' and method 'onViewClicked'");
    target.certificateMail = Utils.castView(view, R.id.certificateMail, "field 'certificateMail'", Button.class);
    certificateMailView = view;
    // The debouncing listener drops a click that arrives before the main thread runs its next
    // posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which has to tell the buttons apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // go_exam is bound only for clicks; no field on target holds it.
    view = Utils.findRequiredView(source, R.id.go_exam, "method 'onViewClicked'");
    goExamView = view;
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
    MyCertificateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent from this point on.
    this.target = null;

    // Nulling the fields keeps the fragment from holding the old view hierarchy once its view is
    // gone.
    target.statusView = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbar = null;
    target.titleLinear = null;
    target.noSuccess = null;
    target.success = null;
    target.certificateMail = null;
    target.recycler = null;
    target.img = null;
    target.save = null;

    // Removing the listeners drops the anonymous classes, which capture target, from views that
    // may outlive this binding.
    certificateMailView.setOnClickListener(null);
    certificateMailView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    goExamView.setOnClickListener(null);
    goExamView = null;
  }
}
