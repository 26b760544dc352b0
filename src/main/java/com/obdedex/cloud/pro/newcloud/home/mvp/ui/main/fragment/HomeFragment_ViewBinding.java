/*
 * Connects a HomeFragment to its inflated layout. The constructor binds thirty fragment fields and
 * attaches a click listener to twenty views, and every listener calls the fragment's toLiveList
 * with the tapped view. Eight of the clickable views are also fragment fields; the other twelve
 * are kept only by this binding. unbind nulls the thirty fields, then detaches all twenty
 * listeners using the binding's own references, and must be called at most once.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.widget.GridViewNoScroll;
import com.obdedex.cloud.pro.newcloud.widget.ScrollTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * unbound.
   */
  private HomeFragment target;

  /**
   * Each of these twenty members exists so unbind can reach the view again and remove its
   * listener. They mirror exactly the views that received a DebouncingOnClickListener in the
   * constructor.
   */
  private View liveMoreView;
  private View recommendCourseMoreView;
  private View newestCourseMoreView;
  private View offlineCourseMoreView;
  private View lectureMoreView;
  private View organizationMoreView;
  private View home1View;
  private View home2View;
  private View kcGlsView;
  private View kcGlyView;
  private View kcCyryView;
  private View signUpView;
  private View signUpTeamView;
  private View signUpNoticeView;
  private View signUpProcessView;
  private View policyMoreView;
  private View policyMoreImgView;
  private View tvSpecialView;
  private View lectureMoreImgView;
  private View zixunView;

  /**
   * target is final because each anonymous listener captures it, and those listeners keep the
   * fragment reachable from the views until unbind removes them. A missing id or a view of the
   * wrong class makes a lookup throw IllegalStateException with the quoted description in its
   * message.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused slot: each clickable view is fetched untyped, cast into its field if it has one,
    // stored in its own member, and given its listener before the next lookup overwrites this
    // variable.
    View view;
    // Plain field lookups get no listener, so the binding does not remember them and unbind only
    // nulls the fragment field.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", LinearLayout.class);

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Any view class under this id other than GridViewNoScroll fails the class check here at bind
    // time.
    target.cateList = Utils.findRequiredViewAsType(source, R.id.cate_list, "field 'cateList'", GridViewNoScroll.class);
    target.liveRecyler = Utils.findRequiredViewAsType(source, R.id.live_recyler, "field 'liveRecyler'", RecyclerView.class);

    target.policyRecyler = Utils.findRequiredViewAsType(source, R.id.policy_recyler, "field 'policyRecyler'", RecyclerView.class);
    target.hotCoursesRecyle = Utils.findRequiredViewAsType(source, R.id.hot_courses_recyler, "field 'hotCoursesRecyle'", RecyclerView.class);
    target.newCoursesRecyle = Utils.findRequiredViewAsType(source, R.id.new_courses_recyler, "field 'newCoursesRecyle'", RecyclerView.class);
    target.offlineRecyler = Utils.findRequiredViewAsType(source, R.id.offline_recyler, "field 'offlineRecyler'", RecyclerView.class);
    target.lectureRecyler = Utils.findRequiredViewAsType(source, R.id.lecture_recyler, "field 'lectureRecyler'", RecyclerView.class);
    target.organizationRecyler = Utils.findRequiredViewAsType(source, R.id.organization_recyler, "field 'organizationRecyler'", RecyclerView.class);
    target.peixunRecycler = Utils.findRequiredViewAsType(source, R.id.peixunRecycler, "field 'peixunRecycler'", RecyclerView.class);
    target.localRecyler = Utils.findRequiredViewAsType(source, R.id.localRecyler, "field 'localRecyler'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup message points at
    // both uses of this id. findRequiredView fetches the untyped view so the same object can take
    // the listener, while castView only checks its class for the field.
    view = Utils.findRequiredView(source, R.id.live_more, "field 'live_more' and method 'toLiveList'");
    target.live_more = Utils.castView(view, R.id.live_more, "field 'live_more'", TextView.class);
    liveMoreView = view;
    // Every listener in this constructor forwards to toLiveList, so the view passed as p0 is the
    // only thing that tells the handler which of the twenty controls was tapped. The debouncing
    // base class drops a tap that arrives before the previous tap's re-enable step has run on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_course_more, "field 'recommend_course_more' and method 'toLiveList'");
    target.recommend_course_more = Utils.castView(view, R.id.recommend_course_more, "field 'recommend_course_more'", TextView.class);
    recommendCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newest_course_more, "field 'newest_course_more' and method 'toLiveList'");
    target.newest_course_more = Utils.castView(view, R.id.newest_course_more, "field 'newest_course_more'", TextView.class);
    newestCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_course_more, "field 'offline_course_more' and method 'toLiveList'");
    target.offline_course_more = Utils.castView(view, R.id.offline_course_more, "field 'offline_course_more'", TextView.class);
    offlineCourseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lecture_more, "field 'lecture_more' and method 'toLiveList'");
    target.lecture_more = Utils.castView(view, R.id.lecture_more, "field 'lecture_more'", TextView.class);
    lectureMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.organization_more, "field 'organization_more' and method 'toLiveList'");
    target.organization_more = Utils.castView(view, R.id.organization_more, "field 'organization_more'", TextView.class);
    organizationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    // postion and position further down are two different views with different ids and types,
    // TextView and LinearLayout; both spellings must stay as they stand.
    target.postion = Utils.findRequiredViewAsType(source, R.id.postion, "field 'postion'", TextView.class);
    // home1 and home2 are bound as ImageView, unlike the TextView links above, yet they share the
    // same click handler.
    view = Utils.findRequiredView(source, R.id.home1, "field 'home1' and method 'toLiveList'");
    target.home1 = Utils.castView(view, R.id.home1, "field 'home1'", ImageView.class);
    home1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home2, "field 'home2' and method 'toLiveList'");
    target.home2 = Utils.castView(view, R.id.home2, "field 'home2'", ImageView.class);
    home2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    // The marquee and scrolling-text views are looked up by their exact widget classes, so
    // changing the widget type in the layout fails here when the binding is created.
    target.mv_multi_text5 = Utils.findRequiredViewAsType(source, R.id.mv_multi_text5, "field 'mv_multi_text5'", MarqueeView.class);
    target.scrollTextView = Utils.findRequiredViewAsType(source, R.id.scrollTextView, "field 'scrollTextView'", ScrollTextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", LinearLayout.class);
    target.rlLive = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rlLive'", RelativeLayout.class);
    target.rlHotCourse = Utils.findRequiredViewAsType(source, R.id.rl_hot_course, "field 'rlHotCourse'", RelativeLayout.class);
    target.rlNewCourse = Utils.findRequiredViewAsType(source, R.id.rl_new_course, "field 'rlNewCourse'", RelativeLayout.class);
    target.rlOfflineCourse = Utils.findRequiredViewAsType(source, R.id.rl_offline_course, "field 'rlOfflineCourse'", RelativeLayout.class);
    target.llLecture = Utils.findRequiredViewAsType(source, R.id.ll_lecture, "field 'llLecture'", LinearLayout.class);
    // From here on the views are click targets only. The fragment has no field for them, so the
    // binding's member is the sole reference used to detach the listener later.
    view = Utils.findRequiredView(source, R.id.kc_gls, "method 'toLiveList'");
    kcGlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kc_gly, "method 'toLiveList'");
    kcGlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kc_cyry, "method 'toLiveList'");
    kcCyryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'toLiveList'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_team, "method 'toLiveList'");
    signUpTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_notice, "method 'toLiveList'");
    signUpNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_process, "method 'toLiveList'");
    signUpProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_more, "method 'toLiveList'");
    policyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_more_img, "method 'toLiveList'");
    policyMoreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special, "method 'toLiveList'");
    tvSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lecture_more_img, "method 'toLiveList'");
    lectureMoreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zixun, "method 'toLiveList'");
    zixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLiveList(p0);
      }
    });
  }

  /**
   * Order matters. target is read and cleared first, so a second call throws before anything else
   * runs. Next the thirty fragment fields are nulled. Last, each listener is removed before its
   * reference is dropped, so the views stop holding the fragment through the captured target.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds views of the old layout; any fragment code that
    // still reads these fields sees null.
    target.springView = null;
    target.school = null;
    target.mBanner = null;
    target.cateList = null;
    target.liveRecyler = null;
    target.policyRecyler = null;
    target.hotCoursesRecyle = null;
    target.newCoursesRecyle = null;
    target.offlineRecyler = null;
    target.lectureRecyler = null;
    target.organizationRecyler = null;
    target.peixunRecycler = null;
    target.localRecyler = null;
    target.live_more = null;
    target.recommend_course_more = null;
    target.newest_course_more = null;
    target.offline_course_more = null;
    target.lecture_more = null;
    target.organization_more = null;
    target.postion = null;
    target.home1 = null;
    target.home2 = null;
    target.mv_multi_text5 = null;
    target.scrollTextView = null;
    target.position = null;
    target.rlLive = null;
    target.rlHotCourse = null;
    target.rlNewCourse = null;
    target.rlOfflineCourse = null;
    target.llLecture = null;

    // Removing a listener needs the view reference, so each listener is cleared before its member
    // is nulled; doing the pair in reverse order would throw a NullPointerException.
    liveMoreView.setOnClickListener(null);
    liveMoreView = null;
    recommendCourseMoreView.setOnClickListener(null);
    recommendCourseMoreView = null;
    newestCourseMoreView.setOnClickListener(null);
    newestCourseMoreView = null;
    offlineCourseMoreView.setOnClickListener(null);
    offlineCourseMoreView = null;
    lectureMoreView.setOnClickListener(null);
    lectureMoreView = null;
    organizationMoreView.setOnClickListener(null);
    organizationMoreView = null;
    home1View.setOnClickListener(null);
    home1View = null;
    home2View.setOnClickListener(null);
    home2View = null;

    // These twelve views have no fragment field, so this is the only place their listeners are
    // released.
    kcGlsView.setOnClickListener(null);
    kcGlsView = null;

    kcGlyView.setOnClickListener(null);
    kcGlyView = null;
    kcCyryView.setOnClickListener(null);
    kcCyryView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    signUpTeamView.setOnClickListener(null);
    signUpTeamView = null;
    signUpNoticeView.setOnClickListener(null);
    signUpNoticeView = null;
    signUpProcessView.setOnClickListener(null);
    signUpProcessView = null;
    policyMoreView.setOnClickListener(null);
    policyMoreView = null;
    policyMoreImgView.setOnClickListener(null);
    policyMoreImgView = null;
    tvSpecialView.setOnClickListener(null);
    tvSpecialView = null;
    lectureMoreImgView.setOnClickListener(null);
    lectureMoreImgView = null;
    zixunView.setOnClickListener(null);
    zixunView = null;
  }
}
