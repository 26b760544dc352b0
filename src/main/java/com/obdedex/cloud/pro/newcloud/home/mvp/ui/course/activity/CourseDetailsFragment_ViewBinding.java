/*
 * Binds CourseDetailsFragment to its layout. The constructor looks up each view in the source view
 * and writes it into the matching fragment field. Three of those views also get a debounced click
 * listener that forwards to the fragment's onClick, and they are kept here so their listeners can
 * be detached later. unbind nulls every field it set and then removes those listeners. It works
 * only once: a second call finds target already null and throws.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class CourseDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CourseDetailsFragment target;

  /**
   * Kept only so unbind can remove the click listener after the fragment's own field has been
   * cleared.
   */
  private View shoppingButtonView;

  private View consultView;

  private View toolbarRightTextView;

  @UiThread
  public CourseDetailsFragment_ViewBinding(final CourseDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that also has a click handler, because that view must both be cast into
    // its field and be given a listener.
    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // Layout id projectPager feeds viewPager, and appbar feeds mAppbar, so field names and ids do
    // not always match.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.projectPager, "field 'viewPager'", ViewPager.class);
    target.toolbar_right_text1 = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text1, "field 'toolbar_right_text1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
    target.students_number = Utils.findRequiredViewAsType(source, R.id.students_number, "field 'students_number'", TextView.class);
    target.after_class_practice = Utils.findRequiredViewAsType(source, R.id.after_class_practice, "field 'after_class_practice'", TextView.class);
    target.current_time = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'current_time'", TextView.class);
    target.all_time = Utils.findRequiredViewAsType(source, R.id.all_time, "field 'all_time'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", SeekBar.class);
    target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the raw View
    // for the listener and for shoppingButtonView.
    view = Utils.findRequiredView(source, R.id.shopping_button, "field 'shopping_button' and method 'onClick'");
    target.shopping_button = Utils.castView(view, R.id.shopping_button, "field 'shopping_button'", TextView.class);
    shoppingButtonView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // has run, so a double tap reaches onClick once. It passes the clicked view, so the shared
    // onClick can tell which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Views without handlers are bound by findRequiredViewAsType alone; the quoted third argument
    // only names the field in error messages.
    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", RelativeLayout.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", CheckBox.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.big = Utils.findRequiredViewAsType(source, R.id.big, "field 'big'", CheckBox.class);
    target.title_linear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'title_linear'", LinearLayout.class);
    target.videoBtnBar = Utils.findRequiredViewAsType(source, R.id.videoBtnBar, "field 'videoBtnBar'", RelativeLayout.class);
    target.videoBackBar = Utils.findRequiredViewAsType(source, R.id.videoBackBar, "field 'videoBackBar'", RelativeLayout.class);
    target.surfaceView_relative = Utils.findRequiredViewAsType(source, R.id.surfaceView_relative, "field 'surfaceView_relative'", RelativeLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", Toolbar.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.mTvAv = Utils.findRequiredViewAsType(source, R.id.tv_av, "field 'mTvAv'", TextView.class);
    target.mTvPlayImmediately = Utils.findRequiredViewAsType(source, R.id.tv_play_immediately, "field 'mTvPlayImmediately'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.dvDoc = Utils.findRequiredViewAsType(source, R.id.dv_doc, "field 'dvDoc'", RelativeLayout.class);
    // Second clickable view; it follows the same pattern as shopping_button and reports to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.consult, "field 'consult' and method 'onClick'");
    target.consult = Utils.castView(view, R.id.consult, "field 'consult'", TextView.class);
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCourseEvent = Utils.findRequiredViewAsType(source, R.id.rl_course_event, "field 'rlCourseEvent'", RelativeLayout.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    // Third clickable view, distinct from toolbar_right_text1, which was bound above without a
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'onClick'");
    target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
    toolbarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading and error panels for the video area and the bottom area, plus their refresh
    // texts, are bound here but get no listener.
    target.video_loading = Utils.findRequiredViewAsType(source, R.id.video_loading, "field 'video_loading'", LinearLayout.class);
    target.bottom_loading = Utils.findRequiredViewAsType(source, R.id.bottom_loading, "field 'bottom_loading'", LinearLayout.class);
    target.video_err = Utils.findRequiredViewAsType(source, R.id.video_err, "field 'video_err'", LinearLayout.class);
    target.bottom_err = Utils.findRequiredViewAsType(source, R.id.bottom_err, "field 'bottom_err'", LinearLayout.class);
    target.bt_alfter_class_linear = Utils.findRequiredViewAsType(source, R.id.bt_alfter_class_linear, "field 'bt_alfter_class_linear'", LinearLayout.class);
    target.refresh_video = Utils.findRequiredViewAsType(source, R.id.refresh_video, "field 'refresh_video'", TextView.class);
    target.refresh_bottom = Utils.findRequiredViewAsType(source, R.id.refresh_bottom, "field 'refresh_bottom'", TextView.class);
    target.details_title = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'details_title'", TextView.class);
    target.study_people = Utils.findRequiredViewAsType(source, R.id.study_people, "field 'study_people'", TextView.class);
    target.teacher_name = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacher_name'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  /**
   * Any subclass binding that overrides unbind must call super so that these fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // fragment.
    CourseDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the fragment's references to the old view hierarchy while the fragment instance
    // itself stays alive.
    target.tabs = null;
    target.viewPager = null;
    target.toolbar_right_text1 = null;
    target.price2 = null;
    target.students_number = null;
    target.after_class_practice = null;
    target.current_time = null;
    target.all_time = null;
    target.progress_bar = null;
    target.old_price = null;
    target.shopping_button = null;
    target.ll_bottom = null;
    target.cover = null;
    target.video = null;
    target.surfaceView = null;
    target.start = null;
    target.back = null;
    target.big = null;
    target.title_linear = null;
    target.videoBtnBar = null;
    target.videoBackBar = null;
    target.surfaceView_relative = null;
    target.mAppbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mToolbar = null;
    target.mStatusView = null;
    target.mTvAv = null;
    target.mTvPlayImmediately = null;
    target.toolbar_title = null;
    target.dvDoc = null;
    target.consult = null;
    target.rlCourseEvent = null;
    target.rvTeacher = null;
    target.toolbar_right_text = null;
    target.video_loading = null;
    target.bottom_loading = null;
    target.video_err = null;
    target.bottom_err = null;
    target.bt_alfter_class_linear = null;
    target.refresh_video = null;
    target.refresh_bottom = null;
    target.details_title = null;
    target.study_people = null;
    target.teacher_name = null;
    target.webView = null;

    // The listeners are detached from the kept views because each anonymous listener holds the
    // fragment as target.
    shoppingButtonView.setOnClickListener(null);
    shoppingButtonView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    toolbarRightTextView.setOnClickListener(null);
    toolbarRightTextView = null;
  }
}
