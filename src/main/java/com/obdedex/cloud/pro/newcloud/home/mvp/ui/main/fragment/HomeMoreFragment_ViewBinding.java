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

/**
 * Binds HomeMoreFragment's views and click handlers to the inflated layout; unbind undoes both.
 */
public class HomeMoreFragment_ViewBinding implements Unbinder {
  private HomeMoreFragment target;

  private View view2131297619;

  private View view2131296778;

  private View view2131297997;

  private View view2131297389;

  private View view2131298174;

  private View view2131298189;

  private View view2131298185;

  private View view2131298190;

  private View view2131298179;

  private View view2131298204;

  private View view2131298222;

  private View view2131298223;

  private View view2131298158;

  private View view2131298138;

  @UiThread
  public HomeMoreFragment_ViewBinding(final HomeMoreFragment target, View source) {
    this.target = target;

    View view;
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    // practice and examination are both fields and click targets, so one lookup serves the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.practice, "field 'practice' and method 'toPageList'");
    target.practice = Utils.castView(view, R.id.practice, "field 'practice'", LinearLayout.class);
    view2131297619 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a double
    // tap does not push two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPageList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.examination, "field 'examination' and method 'toPageList'");
    target.examination = Utils.castView(view, R.id.examination, "field 'examination'", LinearLayout.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPageList(p0);
      }
    });
    // These three views are only stored as fields; clicks on them are not handled here.
    target.practiceText = Utils.findRequiredViewAsType(source, R.id.practiceText, "field 'practiceText'", TextView.class);
    target.examinationText = Utils.findRequiredViewAsType(source, R.id.examinationText, "field 'examinationText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // sx_lx and mn_ks need a click handler only, so no field is set for them.
    view = Utils.findRequiredView(source, R.id.sx_lx, "method 'toPageList'");
    view2131297997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPageList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mn_ks, "method 'toPageList'");
    view2131297389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPageList(p0);
      }
    });
    // Every module entry goes through the one toMoudleList switch, keyed by view id.
    view = Utils.findRequiredView(source, R.id.tv_group, "method 'toMoudleList'");
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "method 'toMoudleList'");
    view2131298189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall, "method 'toMoudleList'");
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_test, "method 'toMoudleList'");
    view2131298190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_library, "method 'toMoudleList'");
    view2131298179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qa, "method 'toMoudleList'");
    view2131298204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test, "method 'toMoudleList'");
    view2131298222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_test2, "method 'toMoudleList'");
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'toMoudleList'");
    view2131298158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'toMoudleList'");
    view2131298138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMoudleList(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMoreFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the fragment stops holding views after unbind.
    target.mStatusView = null;
    target.practice = null;
    target.examination = null;
    target.practiceText = null;
    target.examinationText = null;
    target.recycler = null;

    // Removing each listener stops the views from keeping the fragment reachable through the
    // anonymous listeners.
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
    view2131297389.setOnClickListener(null);
    view2131297389 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
    view2131298189.setOnClickListener(null);
    view2131298189 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298190.setOnClickListener(null);
    view2131298190 = null;
    view2131298179.setOnClickListener(null);
    view2131298179 = null;
    view2131298204.setOnClickListener(null);
    view2131298204 = null;
    view2131298222.setOnClickListener(null);
    view2131298222 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;
    view2131298158.setOnClickListener(null);
    view2131298158 = null;
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
  }
}
