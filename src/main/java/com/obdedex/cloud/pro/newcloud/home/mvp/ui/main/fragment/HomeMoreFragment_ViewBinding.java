/*
 * Connects HomeMoreFragment's widget fields and click handlers to views in its inflated layout.
 * The constructor looks up each view by id and throws when a required view is missing or has the
 * wrong type. It stores the widgets into the fragment's fields and attaches debouncing listeners:
 * four views forward to toPageList and ten to toMoudleList. Every clickable view is also kept in a
 * field here, so unbind can detach its listener and drop the fragment's references in one pass.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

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

public class HomeMoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings have already been cleared.
   */
  private HomeMoreFragment target;

  private View practiceView;

  private View examinationView;

  private View sxLxView;

  private View mnKsView;

  private View tvGroupView;

  private View tvNewsView;

  private View tvMallView;

  private View tvOnlineTestView;

  private View tvLibraryView;

  private View tvQaView;

  private View tvTestView;

  private View tvTest2View;

  private View tvCouponView;

  private View tvAlbumView;

  /**
   * Must run on the UI thread after the layout is inflated. The description strings passed to
   * Utils appear in the exception message when a lookup fails, naming the field or method that
   * needed the missing view.
   */
  @UiThread
  public HomeMoreFragment_ViewBinding(final HomeMoreFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // practice is both a field and a click target, so one lookup serves both: findRequiredView,
    // then castView to LinearLayout, then the listener.
    view = Utils.findRequiredView(source, R.id.practice, "field 'practice' and method 'toPageList'");
    target.practice = Utils.castView(view, R.id.practice, "field 'practice'", LinearLayout.class);
    practiceView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after an earlier one, so a
    // quick double tap does not push two fragments.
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
    // sx_lx and mn_ks have no field in the fragment, only a click handler, so the view is kept
    // only here for unbind.
    view = Utils.findRequiredView(source, R.id.sx_lx, "method 'toPageList'");
    sxLxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPageList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mn_ks, "method 'toPageList'");
    mnKsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPageList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group, "method 'toMoudleList'");
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "method 'toMoudleList'");
    tvNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall, "method 'toMoudleList'");
    tvMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_test, "method 'toMoudleList'");
    tvOnlineTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_library, "method 'toMoudleList'");
    tvLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qa, "method 'toMoudleList'");
    tvQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'toMoudleList'");
    tvTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    // tv_test2 is wired to toMoudleList like the other tiles; what the tap does is decided there.
    view = Utils.findRequiredView(source, R.id.tv_test2, "method 'toMoudleList'");
    tvTest2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'toMoudleList'");
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'toMoudleList'");
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
  }

  /**
   * Releases everything the constructor attached. Calling it a second time throws
   * IllegalStateException, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the other fields, so any later call fails at once on the check
    // above.
    this.target = null;

    // Nulling the fragment's view fields stops them from holding the old view tree after the view
    // is destroyed.
    target.mStatusView = null;
    target.practice = null;
    target.examination = null;
    target.practiceText = null;
    target.examinationText = null;
    target.recycler = null;

    // Each stored view has its listener removed. The listeners capture target and would otherwise
    // keep the fragment reachable from the views.
    practiceView.setOnClickListener(null);
    practiceView = null;
    examinationView.setOnClickListener(null);
    examinationView = null;
    sxLxView.setOnClickListener(null);
    sxLxView = null;
    mnKsView.setOnClickListener(null);
    mnKsView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvNewsView.setOnClickListener(null);
    tvNewsView = null;
    tvMallView.setOnClickListener(null);
    tvMallView = null;
    tvOnlineTestView.setOnClickListener(null);
    tvOnlineTestView = null;
    tvLibraryView.setOnClickListener(null);
    tvLibraryView = null;
    tvQaView.setOnClickListener(null);
    tvQaView = null;
    tvTestView.setOnClickListener(null);
    tvTestView = null;
    tvTest2View.setOnClickListener(null);
    tvTest2View = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
  }
}
