/*
 * Wires the views of an OrganizationApplyforFragment layout to that fragment's fields and clicks.
 * The constructor looks up each id in the inflated source view and assigns text views, edit
 * fields, images, two attachment lists and five step containers to the target. Twelve clickable
 * views each get a listener that forwards the clicked view to target.openDialog, so every click
 * lands in that one method, which must tell the views apart by the view it receives. unbind
 * reverses all of this: it nulls each target field, removes each listener, and may run only once.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.widget.CustomShapeImageView;

public class OrganizationApplyforFragment_ViewBinding implements Unbinder {
  private OrganizationApplyforFragment target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still reach them to
   * detach listeners after it has nulled the target's fields.
   */
  private View oCategoryRlView;

  private View oLocationView;

  private View oLogoView;

  private View oCoverView;

  private View oAttachView;

  private View submitFirstView;

  private View submitSecondView;

  private View submitThirdView;

  private View submitFourView;

  private View submitFiveView;

  private View toolbarBackView;

  private View identityAttachView;

  @UiThread
  public OrganizationApplyforFragment_ViewBinding(final OrganizationApplyforFragment target,
      View source) {
    // The target is stored so unbind can reach it later and detect a second call.
    this.target = target;

    // Reused for each clickable view: it is found first as a plain View so the listener can be
    // set, then cast for the target field where there is one.
    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted string names the field in that error.
    target.o_school = Utils.findRequiredViewAsType(source, R.id.o_school, "field 'o_school'", TextView.class);
    // The description names both the field and openDialog, so an error for a missing o_category_rl
    // reports both of its uses.
    view = Utils.findRequiredView(source, R.id.o_category_rl, "field 'o_category_rl' and method 'openDialog'");
    target.o_category_rl = Utils.castView(view, R.id.o_category_rl, "field 'o_category_rl'", RelativeLayout.class);
    oCategoryRlView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another debounced click,
    // so a fast double tap reaches openDialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    target.o_cate_name = Utils.findRequiredViewAsType(source, R.id.o_cate_name, "field 'o_cate_name'", TextView.class);
    target.o_name = Utils.findRequiredViewAsType(source, R.id.o_name, "field 'o_name'", EditText.class);
    target.o_identity_number = Utils.findRequiredViewAsType(source, R.id.o_identity_number, "field 'o_identity_number'", EditText.class);
    target.o_phone = Utils.findRequiredViewAsType(source, R.id.o_phone, "field 'o_phone'", EditText.class);
    target.o_address = Utils.findRequiredViewAsType(source, R.id.o_address, "field 'o_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.o_location, "field 'o_location' and method 'openDialog'");
    target.o_location = Utils.castView(view, R.id.o_location, "field 'o_location'", TextView.class);
    oLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    target.o_reson = Utils.findRequiredViewAsType(source, R.id.o_reson, "field 'o_reson'", EditText.class);
    target.o_instro = Utils.findRequiredViewAsType(source, R.id.o_instro, "field 'o_instro'", EditText.class);
    // o_logo is cast to CustomShapeImageView, so the layout must use that widget for this id or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.o_logo, "field 'o_logo' and method 'openDialog'");
    target.o_logo = Utils.castView(view, R.id.o_logo, "field 'o_logo'", CustomShapeImageView.class);
    oLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    // o_cover binds as a plain ImageView while o_logo needs the custom shape view; swapping the
    // widgets in the layout would break both casts.
    view = Utils.findRequiredView(source, R.id.o_cover, "field 'o_cover' and method 'openDialog'");
    target.o_cover = Utils.castView(view, R.id.o_cover, "field 'o_cover'", ImageView.class);
    oCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.o_attach, "field 'o_attach' and method 'openDialog'");
    target.o_attach = Utils.castView(view, R.id.o_attach, "field 'o_attach'", TextView.class);
    oAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    // The ids o_attach_list and identity_attach_list feed fields whose names differ from the ids;
    // renaming either side means keeping the other in step.
    target.organization_recycler = Utils.findRequiredViewAsType(source, R.id.o_attach_list, "field 'organization_recycler'", RecyclerView.class);
    target.identity_recycler = Utils.findRequiredViewAsType(source, R.id.identity_attach_list, "field 'identity_recycler'", RecyclerView.class);
    // The five submit views also route to openDialog rather than to a method of their own, so that
    // method must recognise each of them by the view it receives.
    view = Utils.findRequiredView(source, R.id.submit_first, "field 'submit_first' and method 'openDialog'");
    target.submit_first = Utils.castView(view, R.id.submit_first, "field 'submit_first'", TextView.class);
    submitFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_second, "field 'submit_second' and method 'openDialog'");
    target.submit_second = Utils.castView(view, R.id.submit_second, "field 'submit_second'", TextView.class);
    submitSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_third, "field 'submit_third' and method 'openDialog'");
    target.submit_third = Utils.castView(view, R.id.submit_third, "field 'submit_third'", TextView.class);
    submitThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_four, "field 'submit_four' and method 'openDialog'");
    target.submit_four = Utils.castView(view, R.id.submit_four, "field 'submit_four'", TextView.class);
    submitFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_five, "field 'submit_five' and method 'openDialog'");
    target.submit_five = Utils.castView(view, R.id.submit_five, "field 'submit_five'", TextView.class);
    submitFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    // The step containers and the dismiss-reason views get no listener; only their references are
    // set on the target.
    target.apply_first_step = Utils.findRequiredViewAsType(source, R.id.apply_first_step, "field 'apply_first_step'", LinearLayout.class);
    target.apply_second_step = Utils.findRequiredViewAsType(source, R.id.apply_second_step, "field 'apply_second_step'", LinearLayout.class);
    target.apply_three_step = Utils.findRequiredViewAsType(source, R.id.apply_three_step, "field 'apply_three_step'", LinearLayout.class);
    target.apply_four_step = Utils.findRequiredViewAsType(source, R.id.apply_four_step, "field 'apply_four_step'", LinearLayout.class);
    target.apply_five_step = Utils.findRequiredViewAsType(source, R.id.apply_five_step, "field 'apply_five_step'", LinearLayout.class);
    target.dismiss_the_reason_ll = Utils.findRequiredViewAsType(source, R.id.dismiss_the_reason_ll, "field 'dismiss_the_reason_ll'", LinearLayout.class);
    target.dismiss_the_reason = Utils.findRequiredViewAsType(source, R.id.dismiss_the_reason, "field 'dismiss_the_reason'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // toolbar_back and identity_attach have no target field; each view is held only in this class
    // so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'openDialog'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identity_attach, "method 'openDialog'");
    identityAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialog(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationApplyforFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no references to views from a layout that is being
    // torn down.
    target.o_school = null;
    target.o_category_rl = null;
    target.o_cate_name = null;
    target.o_name = null;
    target.o_identity_number = null;
    target.o_phone = null;
    target.o_address = null;
    target.o_location = null;
    target.o_reson = null;
    target.o_instro = null;
    target.o_logo = null;
    target.o_cover = null;
    target.o_attach = null;
    target.organization_recycler = null;
    target.identity_recycler = null;
    target.submit_first = null;
    target.submit_second = null;
    target.submit_third = null;
    target.submit_four = null;
    target.submit_five = null;
    target.apply_first_step = null;
    target.apply_second_step = null;
    target.apply_three_step = null;
    target.apply_four_step = null;
    target.apply_five_step = null;
    target.dismiss_the_reason_ll = null;
    target.dismiss_the_reason = null;
    target.toolbar_title = null;

    // Listeners are removed through the stored views, not through target fields, because those
    // were nulled just above. Each stored view reference is then dropped as well.
    oCategoryRlView.setOnClickListener(null);
    oCategoryRlView = null;
    oLocationView.setOnClickListener(null);
    oLocationView = null;
    oLogoView.setOnClickListener(null);
    oLogoView = null;
    oCoverView.setOnClickListener(null);
    oCoverView = null;
    oAttachView.setOnClickListener(null);
    oAttachView = null;
    submitFirstView.setOnClickListener(null);
    submitFirstView = null;
    submitSecondView.setOnClickListener(null);
    submitSecondView = null;
    submitThirdView.setOnClickListener(null);
    submitThirdView = null;
    submitFourView.setOnClickListener(null);
    submitFourView = null;
    submitFiveView.setOnClickListener(null);
    submitFiveView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    identityAttachView.setOnClickListener(null);
    identityAttachView = null;
  }
}
