/*
 * Builds the home screen: a banner carousel, a category grid, course, lecturer, offline, policy,
 * training and organization lists, scrolling news, and a city label from GPS. Data flows out
 * through the injected presenter when loadData runs, on first display and on each pull-to-refresh.
 * It comes back through the HomeContract.HomeView callbacks (setData, setData2, setPolicy,
 * setBanners, getMyIde), which fill the adapters and show or hide sections. Taps on items, the
 * banner or header links open a screen in the parent MainFragment through startBrotherFragment, or
 * start an Activity. The login token is read in onSupportVisible and decides whether sign-up and
 * some training entries ask the user to log in first.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.xj.marqueeview.MarqueeView;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.MultiItemTypeAdapter;
import com.xj.marqueeview.base.ViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.AdvertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.HomeDataBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.PolicyDetailsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.HomeLiveCourse;
import com.obdedex.cloud.pro.newcloud.app.bean.home.BannerOneBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeBean2;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeLocalBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.NewsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.app.config.MyConfig;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeFragmentPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.LecturerDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.LecturerListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.NewsListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.PolicyAllListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.PolicyDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.live.fragment.LiveListMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.PhoneRegisterActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.sreach.SreachFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment.OrganizationDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment.OrganizationListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CategoryGridAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.HomeLocalAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.HomePeixunAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.HotCourseGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OfflineGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.PoricyGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.search.fragment.SearchMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up.NoticeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up.TeamSignUpFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.view.GlideImageLoader;
import com.obdedex.cloud.pro.newcloud.widget.GridViewNoScroll;
import com.obdedex.cloud.pro.newcloud.widget.ScrollTextView;
import com.obdedex.cloud.pro.newcloud.widget.decoration.SpacesItemDecoration;
import com.obdedex.cloud.pro.newcloud.widget.location.GPSUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the one item-click listener for every BaseQuickAdapter list
 * here. Navigation casts getParentFragment() to MainFragment, so this fragment must be hosted as a
 * child of MainFragment for any of those taps to work.
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeContract.HomeView, BaseQuickAdapter.OnItemClickListener {

    /**
     * home1 and home2 are image links whose clicks open fixed web pages in WebActivity, handled in
     * toLiveList.
     */
    @BindView(R.id.home1)
    ImageView home1;
    @BindView(R.id.home2)
    ImageView home2;

    /**
     * Carousel filled by setBanners; click positions index into advertBeans, so its images and
     * that list must stay in the same order.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.cate_list)
    GridViewNoScroll cateList;

    /**
     * Pull-to-refresh container wrapping the page; its refresh callback reruns loadData and
     * hideLoading ends the animation.
     */
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.live_recyler)
    RecyclerView liveRecyler;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.rl_hot_course)
    RelativeLayout rlHotCourse;
    @BindView(R.id.hot_courses_recyler)
    RecyclerView hotCoursesRecyle;
    @BindView(R.id.rl_new_course)
    RelativeLayout rlNewCourse;
    @BindView(R.id.new_courses_recyler)
    RecyclerView newCoursesRecyle;
    @BindView(R.id.rl_offline_course)
    RelativeLayout rlOfflineCourse;
    @BindView(R.id.offline_recyler)
    RecyclerView offlineRecyler;
    @BindView(R.id.peixunRecycler)
    RecyclerView peixunRecycler;
    @BindView(R.id.ll_lecture)
    LinearLayout llLecture;
    @BindView(R.id.lecture_recyler)
    RecyclerView lectureRecyler;
    @BindView(R.id.policy_recyler)
    RecyclerView policyRecyler;
    @BindView(R.id.organization_recyler)
    RecyclerView organizationRecyler;
    @BindView(R.id.localRecyler)
    RecyclerView localRecyler;
    @BindView(R.id.live_more)
    TextView live_more;
    @BindView(R.id.lecture_more)
    TextView lecture_more;
    @BindView(R.id.organization_more)
    TextView organization_more;
    @BindView(R.id.newest_course_more)
    TextView newest_course_more;
    @BindView(R.id.offline_course_more)
    TextView offline_course_more;
    @BindView(R.id.recommend_course_more)
    TextView recommend_course_more;

    @BindView(R.id.position)
    LinearLayout position;

    @BindView(R.id.scrollTextView)
    ScrollTextView scrollTextView;
    /**
     * Request code that ties the runtime permission request in GPSQunaxian to the check in
     * onRequestPermissionsResult.
     */
    private static final int LOCATION_CODE = 1; //定位权限请求码
    @BindView(R.id.postion)
    TextView postion;
    @Inject
    CategoryGridAdapter categoryGridAdapter;
    /**
     * Not injected: created in initView, so it is null until that method runs.
     */
    HotCourseGridRecyclerAdapter hotCourseAdapter;
    @Inject
    CourseGridRecyclerAdapter newCourseAdapter;
    @Inject
    LiveHorRecyclerAdapter liveHorRecyclerAdapter;
    @Inject
    OrganizationGridRecyclerAdapter organizationGridRecyclerAdapter;
    @Inject
    OfflineGridRecyclerAdapter offlineGridRecyclerAdapter;
    @Inject
    LecturerGridRecyclerAdapter lecturerGridRecyclerAdapter;
    /**
     * Also created in initView rather than injected; setPolicy writes into it, so policy results
     * must arrive after initView.
     */
    PoricyGridRecyclerAdapter poricyGridRecyclerAdapter;
    /**
     * Marquee of news titles, given a SimpleTextAdapter in setData when news is present.
     */
    @BindView(R.id.mv_multi_text5)
    MarqueeView mv_multi_text5;

    private HomePeixunAdapter homePeixunAdapter;
    private HomeLocalAdapter homeLocalAdapter;
    /**
     * Banner items from the last setBanners call; the banner click handler reads the item at the
     * tapped position from here.
     */
    ArrayList<AdvertBean> advertBeans;
    /**
     * Static, so the value is shared by every instance of this fragment; refreshed from
     * preferences in onSupportVisible and read by the sign-up button and the training callback.
     */
    private static String oauth_token;
    private static String oauth_token_secret;

    @BindView(R.id.school)
    LinearLayout school;
    /**
     * Training id and flag saved by the training-list callback, so getMyIde can still use zid_new
     * after the presenter answers.
     */
    private String zid_new;
    private String _eid;
    private Gson gson;
    /**
     * Set in onSupportVisible from whether oauth_token is empty.
     */
    private boolean isLogin = false;
    private SharedPreferences user_new;
    private String vip_expire;
    private String vip_type;
    private String url_xiehui = "file:///android_asset/xiehui.html";
    private String url_zhuanweihui = "file:///android_asset/zhuanweihui.html";

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read from the arguments
     * later.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a HomeModule wrapping this fragment and injects the
        // @Inject fields, including the presenter and the adapters.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initView creates gson and wires adapters and the refresh listener before
        // loadData makes requests whose callbacks fill those adapters. initLocation comes last and
        // relies on gson, which getAddress uses for logging.
        setAndroidNativeLightStatusBar(_mActivity, true);
        initView();
        // Shows the refresh header as if the user had pulled; hideLoading later closes it.
        springView.callFreshDelay();
        loadData();
        initLocation();
    }

    /**
     * Shows the city from the device's last GPS fix in postion, or hides the position row when
     * there is no fix. If GPS is off, it returns without touching the row.
     */
    private void initLocation() {
        GPSQunaxian();
        if (!checkGpsIsOpen()) {
            return;
        }
        // GPSUtils keeps a location listener registered; onDestroy removes it.
        Location location = GPSUtils.getInstance(_mActivity).showLocation();  //获取位置信息
        Log.d("kly2", "initLocation: "+location);

        // getAddress runs once for the emptiness check and again for the text, so the geocoder is
        // queried twice.
        if (location != null) {
            if (!TextUtils.isEmpty(getAddress(location.getLatitude(), location.getLongitude()))) {
                postion.setText(getAddress(location.getLatitude(), location.getLongitude()));
            } else {
                position.setVisibility(View.GONE);

            }
        } else {
            position.setVisibility(View.GONE);
        }

    }

    /**
     * Set by GPSQunaxian each time it runs; checkGpsIsOpen asks the system service for its own
     * manager instead of using this field.
     */
    private LocationManager lm;

    /**
     * Requests fine-location permission only when the GPS provider is on and the permission is not
     * yet granted. With GPS off nothing is asked, and initLocation then stops at its own GPS
     * check.
     */
    public void GPSQunaxian() {
        lm = (LocationManager) _mActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            return;
        }
        // requestPermissions on the fragment routes the answer to this fragment's
        // onRequestPermissionsResult with LOCATION_CODE.
        if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A grant looks the city up; a denial gives feedback.
        if (requestCode == LOCATION_CODE) {
            // An empty grantResults array, which the platform passes when the request is
            // interrupted, takes the denial branch. After a grant, initLocation runs GPSQunaxian
            // again, but the permission now holds, so no second request is made.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                Toast.makeText(_mActivity, "定位权限被禁止，相关地图功能无法使用！", Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the GPSUtils location listener, which is kept by a singleton fetched with
        // this activity.
        super.onDestroy();
        //请记得在onDestroy方法中反注册
        GPSUtils.getInstance(_mActivity).removeLocationUpdatesListener();
    }


    /**
     * Single click handler for the header links and "more" buttons. Each id either starts a
     * WebActivity with a title and URL, or pushes a screen through the parent MainFragment. Pairs
     * such as lecture_more_img and lecture_more share one case, so both open the same list.
     */
    @OnClick({R.id.home1,R.id.home2,R.id.policy_more, R.id.recommend_course_more, R.id.newest_course_more, R.id.sign_up, R.id.zixun, R.id.sign_up_team, R.id.tv_special,
            R.id.sign_up_process, R.id.sign_up_notice, R.id.organization_more, R.id.offline_course_more,
            R.id.lecture_more, R.id.live_more, R.id.kc_gls, R.id.kc_gly, R.id.kc_cyry, R.id.policy_more_img, R.id.lecture_more_img})
    void toLiveList(View view) {
        switch (view.getId()) {
            // home1 goes through launchActivity, which adds a null check; home2 calls
            // startActivity directly. Both start WebActivity with an empty title.
            case R.id.home1:
                launchActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "").putExtra("url", "http://portal.example/pageOne/jiandu/jiandu.html"));
              break;
            case R.id.home2:
                startActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "").putExtra("url", "http://portal.example/pageOne/zhuanweihui/zhuanweihui.html"));
                break;

            case R.id.sign_up_process:
                launchActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "培训流程").putExtra("url", "http://portal.example/pageOne/sa_jj.html"));
                break;
            // Screens pushed with startBrotherFragment open on the parent MainFragment's stack
            // rather than inside this fragment.
            case R.id.sign_up_team:
                //团队报名
                ((MainFragment) getParentFragment()).startBrotherFragment(TeamSignUpFragment.newInstance());
                break;
            case R.id.sign_up_notice:
                launchActivity(new Intent(_mActivity, com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity.class).putExtra("title", "报名须知").putExtra("url", "http://portal.example/pageOne/bmxz/bmxz.html"));

                break;
            // The kc_* buttons open the same HomeCourseFragment with different id strings ("6",
            // "3", "4") and a second argument of 1.
            case R.id.kc_gls:
                ((MainFragment) getParentFragment()).startBrotherFragment(HomeCourseFragment.newInstance("6", 1));

                break;
            case R.id.kc_gly:
                ((MainFragment) getParentFragment()).startBrotherFragment(HomeCourseFragment.newInstance("3", 1));

                break;
            case R.id.kc_cyry:
                ((MainFragment) getParentFragment()).startBrotherFragment(HomeCourseFragment.newInstance("4", 1));

                break;
            case R.id.tv_special:
                ((MainFragment) getParentFragment()).startBrotherFragment(SreachFragment.newInstance());

                break;
            case R.id.organization_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(OrganizationListFragment.newInstance());

                break;
            case R.id.recommend_course_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(1, "best", "", false));
                break;
            case R.id.newest_course_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(SearchMainFragment.newInstance(1, "new", "", false));
                break;
            case R.id.offline_course_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(OfflineListFragment.newInstance());

                break;
            case R.id.lecture_more_img:
            case R.id.lecture_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(LecturerListFragment.newInstance());
                break;
            case R.id.live_more:
                ((MainFragment) getParentFragment()).startBrotherFragment(LiveListMainFragment.newInstance());
                break;
            case R.id.policy_more_img:
            case R.id.policy_more: //新闻政策
                ((MainFragment) getParentFragment()).startBrotherFragment(PolicyAllListFragment.newInstance("1", "国家政策", 1));
                break;
            // Sign-up opens phone registration only while no login token is stored; when logged in
            // it shows a snackbar instead. The token comes from the last onSupportVisible.
            case R.id.sign_up:
                // 报名
                if (TextUtils.isEmpty(oauth_token)) {
                    launchActivity(new Intent(getActivity(), PhoneRegisterActivity.class));
                } else {
                    ArmsUtils.snackbarText("您处于登陆状态");
                }
                break;
            case R.id.zixun:
                ((MainFragment) getParentFragment()).startBrotherFragment(NewsListFragment.newInstance());
                break;
        }
    }

    private void initView() {
        // Shared Gson used to parse banner JSON and by getAddress for logging; it exists only once
        // initView has run.
        gson = new Gson();
        springView.setType(SpringView.Type.FOLLOW);
        // Pull-to-refresh reloads the whole page through loadData; load-more does nothing and the
        // footer is disabled just below.
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadmore() {

            }
        });
        springView.setEnableFooter(false);
        springView.setHeader(new DefaultHeader(getActivity()));
        //Banner
        mBanner.setBannerStyle(1).setImageLoader(new GlideImageLoader()).setDelayTime(3000).setIndicatorGravity(6).setImageLoader(new GlideImageLoader());
        // Each banner's bannerurl field holds JSON, parsed on click into a BannerOneBean. A null
        // bannerurl or JSON that is not an object would make the getType call fail.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //轮播图点击
                String bannerurl = advertBeans.get(position).getBannerurl();
                BannerOneBean bannerOneBean = gson.fromJson(bannerurl, BannerOneBean.class);
                // type 1 opens the bean's URL in WebActivity titled with the banner title. Any
                // other type dispatches on fn, and fn values outside 1 to 5 do nothing.
                if (bannerOneBean.getType() == 1) {
                    launchActivity(new Intent(_mActivity, com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity.class).putExtra("title", advertBeans.get(position).getBanner_title()).putExtra("url", bannerOneBean.getUrl()));
                } else {
                    // fn 1 opens policy details and fn 4 and 5 open course screens, each using the
                    // bean's numeric id turned into a string. fn 2 and 3 open NoticeFragment with
                    // 3 and 4.
                    switch (bannerOneBean.getFn()) {
                        case 1:
                            ((MainFragment) getParentFragment()).startBrotherFragment(PolicyDetailsFragment.newInstance(bannerOneBean.getId()+""));
                            break;
                        case 2:
                            ((MainFragment) getParentFragment()).startBrotherFragment(NoticeFragment.newInstance(3));
                            break;
                        case 3:
                            ((MainFragment) getParentFragment()).startBrotherFragment(NoticeFragment.newInstance(4));
                            break;
                        case 4:
                            ((MainFragment) getParentFragment()).startBrotherFragment(ClassVideoSectionFragment.newInstance(bannerOneBean.getId()+""));
                            break;
                        case 5:
                            ((MainFragment) getParentFragment()).startBrotherFragment(CourseDetailsFragment.newInstance("1", bannerOneBean.getId()+"", "", "", "", "", "", "",0));
                            break;
                    }
                }
            }

        });
        //Category
        cateList.setAdapter(categoryGridAdapter);

        //Live
        liveRecyler.setLayoutManager(new LinearLayoutManager(getContext()));
        liveRecyler.setAdapter(liveHorRecyclerAdapter);
        liveHorRecyclerAdapter.setOnItemClickListener(this);
        liveRecyler.setItemAnimator(new DefaultItemAnimator());
        //hot course
        GridLayoutManager hotCoursesLayoutManager = new GridLayoutManager(getActivity(), 2) {

            // Vertical scrolling is turned off so the two-column grid lays out all its rows and
            // the page's outer scroll container does the scrolling.
            @Override
            public boolean canScrollVertically() {
                //禁止自身纵向滑动
                return false;
            }
        };
        // This adapter gets this fragment as listener; onItemClick treats it like
        // CourseGridRecyclerAdapter.
        hotCourseAdapter = new HotCourseGridRecyclerAdapter();
        hotCourseAdapter.setOnItemClickListener(this);
        hotCoursesRecyle.setLayoutManager(hotCoursesLayoutManager);
        hotCoursesRecyle.setAdapter(hotCourseAdapter);

        GridLayoutManager newCoursesLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止自身纵向滑动
                return false;
            }
        };
        newCoursesRecyle.setLayoutManager(newCoursesLayoutManager);
        newCoursesRecyle.setAdapter(newCourseAdapter);
        newCourseAdapter.setOnItemClickListener(this);
        // Spacing is given in dp and turned into pixels for this screen's density, 10 dp and 6 dp;
        // the offline list below uses the same values.
        newCoursesRecyle.addItemDecoration(new SpacesItemDecoration(Utils.dip2px(getActivity(), 10), Utils.dip2px(getActivity(), 6)));
        //offline
        offlineRecyler.setLayoutManager(new LinearLayoutManager(getActivity()));
        offlineRecyler.setAdapter(offlineGridRecyclerAdapter);
        offlineGridRecyclerAdapter.setOnItemClickListener(this);
        offlineRecyler.addItemDecoration(new SpacesItemDecoration(Utils.dip2px(getActivity(), 10), Utils.dip2px(getActivity(), 6)));
        //Lecture
        LinearLayoutManager lectureLayoutManager = new LinearLayoutManager(getActivity());
        // Lecturers and organizations scroll sideways in a single row, while the live, offline and
        // policy lists stack vertically.
        lectureLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lectureRecyler.setLayoutManager(lectureLayoutManager);
        lectureRecyler.setAdapter(lecturerGridRecyclerAdapter);
        lecturerGridRecyclerAdapter.setOnItemClickListener(this);
        lectureRecyler.setItemAnimator(new DefaultItemAnimator());

        //policy
        LinearLayoutManager policyLayoutManager = new LinearLayoutManager(getActivity());
        policyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        policyRecyler.setLayoutManager(policyLayoutManager);
        // Policy rows come later from setPolicy; tapping one opens PolicyDetailsFragment by the
        // row's id in onItemClick.
        poricyGridRecyclerAdapter = new PoricyGridRecyclerAdapter();
        policyRecyler.setAdapter(poricyGridRecyclerAdapter);
        poricyGridRecyclerAdapter.setOnItemClickListener(this);
        policyRecyler.setItemAnimator(new DefaultItemAnimator());
        //Organization
        LinearLayoutManager organizationLayoutManager = new LinearLayoutManager(getActivity());
        organizationLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        organizationRecyler.setLayoutManager(organizationLayoutManager);
        organizationRecyler.setAdapter(organizationGridRecyclerAdapter);
        organizationGridRecyclerAdapter.setOnItemClickListener(this);
        organizationRecyler.setItemAnimator(new DefaultItemAnimator());

        //peixunRecycler
        LinearLayoutManager peixunLayoutManager = new LinearLayoutManager(getActivity());
        peixunLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        peixunRecycler.setLayoutManager(peixunLayoutManager);
        homePeixunAdapter = new HomePeixunAdapter(getActivity());
        peixunRecycler.setAdapter(homePeixunAdapter);
        // Training entries have their own callback, not onItemClick. It gets position, zid and
        // eid.
        homePeixunAdapter.setCallBackPeixun(new HomePeixunAdapter.CallBackPeixun() {
            @Override
            public void start(int pos, String zid, String eid) {
                // Stored in fields because, when eid is "1", the screen opens only later in
                // getMyIde, after the presenter answers.
                zid_new = zid;
                _eid = eid;
                // eid "1" requires a login token: without one the login screen opens; with one,
                // the presenter is asked for the sign-up state first. Any other eid opens
                // HomeCourse2Fragment at once. A null eid would throw here.
                if (eid.equals("1")) {
                    if (TextUtils.isEmpty(oauth_token)) {
                        gotoLogin();
                        return;
                    } else {
                        mPresenter.getMyIde(eid);
                    }
                } else {
                    ((MainFragment) getParentFragment()).startBrotherFragment(HomeCourse2Fragment.newInstance(zid_new, 1, _eid));
                }

            }
        });
        //localRecyler
        LinearLayoutManager localLayoutManager = new LinearLayoutManager(getActivity());
        localLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        localRecyler.setLayoutManager(localLayoutManager);
        // Fixed list of three regions with indexes 0, 1 and 2; it is built locally and never
        // refreshed from the server.
        List<HomeLocalBean> homeLocalBeans = new ArrayList<>();
        homeLocalBeans.add(new HomeLocalBean("北京",0));
        homeLocalBeans.add(new HomeLocalBean("湖北",1));
        homeLocalBeans.add(new HomeLocalBean("江西",2));

        homeLocalAdapter = new HomeLocalAdapter(getActivity());
        localRecyler.setAdapter(homeLocalAdapter);
        homeLocalAdapter.setNewData(homeLocalBeans);



    }
    /**
     * Opens the login Activity through launchActivity, so the intent gets the same null check as
     * other launches.
     */
    private void gotoLogin() {
        launchActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Starts the presenter requests for key, home policy (3, false) and market data, and
     * re-evaluates the school section. Any exception is printed and swallowed, so a failed call
     * leaves the current content and the refresh header as they are.
     */
    private void loadData() {
        try {
            mPresenter.getMcryptKey();
            mPresenter.getHomePolicy(3, false);
            showSchool();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void hideLoading() {
        // Closes the pull-to-refresh animation started by callFreshDelay or by a user pull.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Every launch through the view contract gets this null check before startActivity.
        Preconditions.checkNotNull(intent);
        startActivity(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setBanners(ArrayList<AdvertBean> advertBeans) {
        // The list is kept even when empty, but the carousel is only rebuilt when it has items. An
        // empty result therefore leaves the previous images showing while clicks index into the
        // new, empty list.
        this.advertBeans = advertBeans;
        List<String> titles = new ArrayList<>();
        List<String> mUrls = new ArrayList<>();
        // URLs and titles are gathered in the same loop, so index i of each list belongs to banner
        // i.
        if (advertBeans.size() > 0) {
            for (AdvertBean advertBean : advertBeans) {
                mUrls.add(advertBean.getBanner());
                titles.add(advertBean.getBanner_title());
            }
            mBanner.setImages(mUrls);
            mBanner.setBannerTitles(titles);
            mBanner.start();
        }
    }

    @Override
    public void showLive(boolean is) {
        // Header and list are shown or hidden together so a section title never appears without
        // its content. showHotCourse, showNewCourse and showOfflineCourse below follow the same
        // pattern.
        if (is) {
            rlLive.setVisibility(View.VISIBLE);
            liveRecyler.setVisibility(View.VISIBLE);
        } else {
            rlLive.setVisibility(View.GONE);
            liveRecyler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHotCourse(boolean is) {
        if (is) {
            rlHotCourse.setVisibility(View.VISIBLE);
            hotCoursesRecyle.setVisibility(View.VISIBLE);

        } else {
            rlHotCourse.setVisibility(View.GONE);
            hotCoursesRecyle.setVisibility(View.GONE);

        }

    }

    @Override
    public void showNewCourse(boolean is) {
        if (is) {
            rlNewCourse.setVisibility(View.VISIBLE);
            newCoursesRecyle.setVisibility(View.VISIBLE);
        } else {
            rlNewCourse.setVisibility(View.GONE);
            newCoursesRecyle.setVisibility(View.GONE);
        }
    }

    @Override
    public void showOfflineCourse(boolean is) {
        if (is) {
            rlOfflineCourse.setVisibility(View.VISIBLE);
            offlineRecyler.setVisibility(View.VISIBLE);
        } else {
            rlOfflineCourse.setVisibility(View.GONE);
            offlineRecyler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLecture(boolean is) {
        if (is) {
            llLecture.setVisibility(View.VISIBLE);
        } else {
            llLecture.setVisibility(View.GONE);
        }

    }

    public void showSchool() {
        // The school link shows only when no OrganizationId is saved in preferences and the config
        // flag is on; either condition failing hides it.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("OrganizationId", null)) && MyConfig.isOpenAboutSchool) {
            school.setVisibility(View.VISIBLE);
        } else {
            school.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData2(HomeBean2 homeBean2) {
        // getData() is used without a null check, so a response with no data object throws here.
        HomeBean2.DataBean data = homeBean2.getData();
        // An empty training list leaves the adapter's previous entries in place rather than
        // clearing them.
        if (data.getTrain().size()>0) {
            homePeixunAdapter.setNewData(data.getTrain());

        }
    }

    /**
     * Reached after mPresenter.getMyIde from the training list; the sign-up state (0 = not signed up)
     * goes on as typePay.
     */
    @Override
    public void getMyIde(MyIdeBean myIdeBean) {
        ((MainFragment) getParentFragment()).startBrotherFragment(HomeCourseFragment.newInstance(zid_new, myIdeBean.getData()));

    }

    /**
     * Main home payload. Each section counts as present only when its list is non-null and
     * non-empty. Banners are applied first when the ad list is non-null, even if empty.
     */
    @Override
    public void setData(HomeDataBean homeDataBean) {
        if (homeDataBean.getHome_ad() != null) {
            this.setBanners(homeDataBean.getHome_ad());

        }
        // Only the category grid and the live section get hidden when empty. Hot, new, offline,
        // lecturer and school lists are just left unchanged when their data is missing, so they
        // keep earlier content.
        boolean havaCate = false;
        boolean haveLive = false;
        boolean havaBestCourse = false;
        boolean havaNewCourse = false;
        boolean haveOfflineCourse = false;
        boolean haveTeacher = false;
        boolean haveSchool = false;
        boolean haveNews = false;
        if (homeDataBean.getRe_cate() != null && homeDataBean.getRe_cate().size() > 0) {
            havaCate = true;
        }
        if (homeDataBean.getLive() != null) {
            if (homeDataBean.getLive().getLive_list() != null && homeDataBean.getLive().getLive_list().size() > 0) {
                haveLive = true;
            }
        }
        if (homeDataBean.getBest_video() != null && homeDataBean.getBest_video().size() > 0) {
            havaBestCourse = true;
        }
        if (homeDataBean.getNew_video() != null && homeDataBean.getNew_video().size() > 0) {
            havaNewCourse = true;
        }
        if (homeDataBean.getLineclass() != null && homeDataBean.getLineclass().size() > 0) {
            haveOfflineCourse = true;
        }
        if (homeDataBean.getTeacher() != null && homeDataBean.getTeacher().size() > 0) {

            haveTeacher = true;
        }
        // Schools count only while MyConfig.isOpenAboutSchool is on, matching the rule in
        // showSchool.
        if (MyConfig.isOpenAboutSchool ) {
            if (homeDataBean.getSchool() != null && homeDataBean.getSchool().size() > 0) {

                haveSchool = true;
            }
        }
        if (homeDataBean.getNews() != null && homeDataBean.getNews().size() > 0) {
            haveNews = true;
        }
        if (havaCate) {
            cateList.setVisibility(View.VISIBLE);
            setCategory(homeDataBean.getRe_cate());
        } else {
            cateList.setVisibility(View.GONE);
        }
        showLive(haveLive);
        if (haveLive) {
            // setTime is applied to the live object before its list is handed to the adapter.
            homeDataBean.getLive().setTime();
            liveHorRecyclerAdapter.setNewData(homeDataBean.getLive().getLive_list());
        }
        if (havaBestCourse) {
            setHotCourse(homeDataBean.getBest_video());
        }
        if (havaNewCourse) {
            setNewCourse(homeDataBean.getNew_video());
        }
        if (haveOfflineCourse) {
            offlineGridRecyclerAdapter.setNewData(homeDataBean.getLineclass());
        }
        // An empty Teacher is appended to the server list, so the adapter's last cell is a
        // placeholder. onItemClick relies on that: a tap on the last position opens the full
        // lecturer list instead of a lecturer's details.
        if (haveTeacher) {
            List<Teacher> teacher = homeDataBean.getTeacher();
            teacher.add(new Teacher());
            lecturerGridRecyclerAdapter.setNewData(teacher);
        }
        if (haveSchool) {
            organizationGridRecyclerAdapter.setNewData(homeDataBean.getSchool());
        }
        if (haveNews) {
            // The news items and titles are copied into new lists with matching indexes, so title
            // i in the ticker and marquee belongs to newsBeans item i.
            final List<NewsBean> newsBeans = new ArrayList<>();
            List<String> newsTitles = new ArrayList<>();
            for (int i = 0; i < homeDataBean.getNews().size(); i++) {
                newsBeans.add(homeDataBean.getNews().get(i));
                newsTitles.add(homeDataBean.getNews().get(i).getTitle());
            }
            scrollTextView.setList(newsTitles);
            scrollTextView.startScroll();
            // The click listener reads newsBeans, which is final so the anonymous class can
            // capture it; a tap opens PolicyDetailsFragment with the item id and 1.
            SimpleTextAdapter simpleTextAdapter = new SimpleTextAdapter(_mActivity, newsBeans);
            //设置item的点击事件
            simpleTextAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    ((MainFragment) getParentFragment()).startBrotherFragment(PolicyDetailsFragment.newInstance(newsBeans.get(position).getId(),1));
                }
            });
            mv_multi_text5.setAdapter(simpleTextAdapter);
        }
    }

    @Override
    public void setCategory(ArrayList<HomeDataBean.ReCate> list) {
        // The grid keeps one click listener; replacing it on every call means the latest data's
        // listener wins.
        categoryGridAdapter.setDatas(list);
        categoryGridAdapter.setOnItemClickListener(new CategoryGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeDataBean.ReCate category) {
                // The tapped category is set on a fresh SearchMainFragment before it is pushed, so
                // the search opens filtered to it.
                SearchMainFragment fragment = SearchMainFragment.newInstance(1, "");
                fragment.setReCate(category);
                ((MainFragment) getParentFragment()).startBrotherFragment(fragment);
            }
        });
    }

    @Override
    public void setNewCourse(ArrayList<CourseOnline> list) {
        // Replaces the new-course grid's contents; visibility is handled separately by
        // showNewCourse.
        newCourseAdapter.setNewData(list);
    }

    @Override
    public void setPolicy(HomePolicyBean policy) {
        // Passes the policy rows straight to the adapter created in initView.
        List<HomePolicyBean.DataBean> data = policy.getData();
        poricyGridRecyclerAdapter.setNewData(data);
    }

    @Override
    public void setHotCourse(ArrayList<CourseOnline> list) {
        // Keeps only the first four courses by removing from the end backwards, so removals never
        // shift the indexes still to visit. With 7 items it removes 6, 5, then 4, leaving 0 to 3.
        // Lists of four or fewer pass through untouched. The caller's list is changed in place.
        if (list.size() > 4) {
            for (int i = list.size() - 1; i >= 4; i--) {
                list.remove(i);
            }
        }
        hotCourseAdapter.setNewData(list);
    }

    @Override
    public void getSignUpTeam(SuccessBean successBean) {

    }

    @Override
    public void setPolicyDeatils(PolicyDetailsBean data) {

    }

    @Override
    public SpringView.DragHander getLoadMoreFooterView() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both course grids hold CourseOnline items, so they share one branch.
        if (adapter instanceof CourseGridRecyclerAdapter || adapter instanceof HotCourseGridRecyclerAdapter) {
            CourseOnline course = (CourseOnline) adapter.getItem(position);
            // Items with no type are ignored, since the branch below chooses the screen by type.
            if (course == null || course.getType() == null || course.getType().isEmpty()) return;
            // Type "1" opens the video section screen by course id. Other types open course
            // details, using live_id when present and falling back to the course id. In both,
            // has_event equal to 1 becomes the last flag.
            if (course.getType().equals("1")) {
                ((MainFragment) getParentFragment()).startBrotherFragment(ClassVideoSectionFragment.newInstance(course.getId(), course.getType(), "", null, course.getHas_event()==1));

            } else {
                ((MainFragment) getParentFragment()).startBrotherFragment(CourseDetailsFragment.newInstance(course.getLive_id() == null ? course.getId() : course.getLive_id(), course.getType(), "", null, course.getHas_event()==1));

            }
        } else if (adapter instanceof LiveHorRecyclerAdapter) {
            // Live cards always open course details with type "2" and the flag false.
            HomeLiveCourse homeLiveCourse = (HomeLiveCourse) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(CourseDetailsFragment.newInstance(homeLiveCourse.getId(), "2", "", null, false));

        } else if (adapter instanceof LecturerGridRecyclerAdapter) {
            Teacher teacher = (Teacher) adapter.getItem(position);
            // The last position is the placeholder Teacher added in setData, so it opens the
            // lecturer list; every other position opens that lecturer's details.
            if (position == adapter.getData().size() - 1) {
                ((MainFragment) getParentFragment()).startBrotherFragment(LecturerListFragment.newInstance());
            } else {
                ((MainFragment) getParentFragment()).startBrotherFragment(LecturerDetailsFragment.newInstance(teacher.getId()));
            }
        } else if (adapter instanceof OfflineGridRecyclerAdapter) {
            // Offline items open by course_id, not by a general id field.
            CourseOffline courseOffline = (CourseOffline) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(OfflineDetailsFragment.newInstance(courseOffline.getCourse_id()));
        } else if (adapter instanceof OrganizationGridRecyclerAdapter) {
            // The organization's numeric id is turned into a string for the details screen.
            Organization organization = (Organization) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(OrganizationDetailsFragment.newInstance(organization.getId() + ""));

        } else if (adapter instanceof PoricyGridRecyclerAdapter) {
            // Same details screen as the banner's fn 1, but keyed by the policy row's own id.
            HomePolicyBean.DataBean dataBean = (HomePolicyBean.DataBean) adapter.getItem(position);
            ((MainFragment) getParentFragment()).startBrotherFragment(PolicyDetailsFragment.newInstance(dataBean.getId()));
        }
    }

    /**
     * Static helper for any window. On API 21 and up it lets content draw behind the status bar
     * with stable insets and sets a fixed status bar color.
     */
    public static void onBlack(Window window, Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(67108864);
        }
        // Runs on every API level, outside the version check.
        StatusBarUtil2.setStatusBarDarkTheme(activity, true);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Runs each time the fragment becomes visible, so login state read below is fresh after
        // returning from the login or register screens.
        mPresenter.getMarketStatus();
        // A missing token reads as null, which TextUtils.isEmpty treats like an empty string, so
        // both mean "not logged in".
        oauth_token = PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null);
        user_new = _mActivity.getSharedPreferences("user_new", 0);
        vip_type = user_new.getString("Vip_type", "");
        vip_expire = user_new.getString("Vip_expire", "");

        // isLogin mirrors oauth_token; the click paths read oauth_token directly.
        if (TextUtils.isEmpty(oauth_token)) {
            isLogin = false;
        } else {
            isLogin = true;
        }

    }






    /**
     * 根据经纬度获取所在城市
     */
    public String getAddress(final double latitude, final double longitude) {
        // Geocoder calls may block on a network lookup; this one runs on the calling thread.
        Geocoder geoCoder = new Geocoder(_mActivity, Locale.getDefault());
        try {
            // At most one address is requested. A null list from getFromLocation would throw at
            // list.size(), which the IOException catch does not cover.
            List<Address> list = geoCoder.getFromLocation(latitude, longitude, 1);
            // An address without a city would print it as "null".
            if (list.size() > 0 && list.get(0).getLocality() != null) {
                String addstr = list.get(0).toString();
                // Takes the city by cutting Address.toString() from just after "locality=" to the
                // next comma. For example, if the text holds "locality=Wuhan,feature=...", cityStart
                // points just past the '=', cityEnd at the comma, and the result is "Wuhan".
                int cityStart = addstr.indexOf("locality=") + "locality=".length();
                int cityEnd = addstr.indexOf(",", cityStart);
                String city = addstr.substring(cityStart, cityEnd);
                int featureStart = addstr.indexOf("feature=") + "feature=".length();
                int featureEnd = addstr.indexOf(",", featureStart);
                String address = addstr.substring(featureStart, featureEnd);
                // Uses the gson field from initView, so getAddress must not be called before
                // initView.
                Log.d("kly2", gson.toJson(list));

                return city;

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty result, one without a city and an IOException return this non-empty text.
        // initLocation's isEmpty check passes on those paths, so this text is shown instead of the
        // row being hidden.
        return "获取失败";
    }


    //判断GPS是否开启
    private boolean checkGpsIsOpen() {
        // Looks only at the GPS provider; network location being on does not count.
        LocationManager locationManager = (LocationManager) _mActivity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 弹框提示用户需要打开定位功能
     */
    private void openGPSSEtting() {

        // The dialog cannot be dismissed by back or outside taps; the user must pick cancel or
        // settings.
        if (!checkGpsIsOpen()) {
            new AlertDialog.Builder(_mActivity)
                    .setTitle("定位")
                    .setMessage("是否开启定位功能？")
                    .setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int i) {
                                    //取消开启
                                    Toast.makeText(_mActivity, "定位未开启，无法获取位置信息", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();

                                }
                            })
                    .setPositiveButton("设置",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //设置手机的定位信息界面
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // Opens system location settings; the return comes back to
                                    // onActivityResult with GPS_REQUEST_CODE.
                                    startActivityForResult(intent, GPS_REQUEST_CODE);
                                }
                            })
                    .setCancelable(false)
                    .show();

        }
    }

    /**
     * Holds 1, the same value as LOCATION_CODE. The two are told apart because permission answers
     * arrive in onRequestPermissionsResult and settings returns arrive in onActivityResult.
     */
    private int GPS_REQUEST_CODE = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen gives no meaningful result code, so the GPS state is checked again
        // directly and only a snackbar reports it; the location is not reloaded here.
        if (requestCode == GPS_REQUEST_CODE) {
            //再次检测是否打开GPS
            if (checkGpsIsOpen())
                ArmsUtils.snackbarText("定位已打开");
            else
                ArmsUtils.snackbarText("定位未开启，无法获取位置信息");
        }
    }

    /**
     * Inner, non-static class, so each instance holds a reference to this fragment; used only for
     * the news marquee built in setData.
     */
    public class SimpleTextAdapter extends CommonAdapter<NewsBean> {

        public SimpleTextAdapter(Context context, List<NewsBean> datas) {
            // Each row uses the item_home_marquee_text layout, and convert writes the news title
            // into its content view.
            super(context, R.layout.item_home_marquee_text, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, NewsBean item, int position) {
            ((TextView) viewHolder.getView(R.id.content)).setText(item.getTitle());
        }
    }

}
