/*
 * Shows a course list for one zid that can be filtered and loaded page by page. Four top-bar tabs
 * open popups for course type, category, sort order and filters. Each popup callback updates the
 * query fields and calls springView.callFresh, whose refresh listener runs loadData(true). The
 * presenter answers through view callbacks: showCategoryWindows builds and shows the category
 * popup, and showCourseList replaces or appends rows according to the pull flag set by the latest
 * loadData. initData reads the arguments, builds the popups and purchase prompt before initView,
 * and creates the adapter before the first load.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CategoryListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeBean2;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.BasePopWindow;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.CategoryPickPopupWindow;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.CourseTypeListPopWindow;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.FilterPopWindow;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.ListPopWindow;
import com.obdedex.cloud.pro.newcloud.app.utils.AdapterViewUtils;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeCourseFragmentPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuySignUpFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseLiveRecycler2Adapter;
import com.obdedex.cloud.pro.newcloud.widget.TopBar;
import com.obdedex.cloud.pro.newcloud.widget.TopBarTab;

import java.util.ArrayList;
import java.util.List;

public class HomeCourse2Fragment extends BaseBackFragment<HomeCourseFragmentPresenter> implements HomeContract.CoursesFragmentView, BaseQuickAdapter.OnItemClickListener
        , CategoryPickPopupWindow.OnDialogItemClickListener, ListPopWindow.OnDialogItemClickListener
        , CourseTypeListPopWindow.OnDialogItemClickListener, FilterPopWindow.OnDialogItemClickListener {
    /**
     * Read from the "typePay" argument, and 0 when the no-argument newInstance was used because
     * Bundle.getInt defaults to 0; only 0 lets initView show the purchase prompt.
     */
    private int typePay = 0;
    private String cate_id = "";//分类的id
    private String keyword = "";//搜索关键字
    private String location = "";
    /**
     * Sort key sent with each request; it is reset to "default" at the start of every popup
     * choice, so only the latest sort or the "best" filter applies.
     */
    private String order = "default";
    private String vipid = "";
    private int type = 1; // 1 点播 2 直播  5 班级
    private int free = 0;//是否搜索免费课程
    private int charge = 0;//是否搜索可试听课程
    private int vip_level = 0;//是否搜索会员课程
    private boolean pull = false;//是否是下拉刷新
    private static final String TypeVideo = "点播课程";
    private static final String TypeLive = "直播课程";
    private static final String TypeClass = "班级课程";
    /**
     * Tab selected last; popup callbacks overwrite its label with the chosen text, so
     * onTabSelected must have set it before any popup item is clicked.
     */
    TopBarTab mTab;
    CourseLiveRecycler2Adapter adapter;
    CategoryPickPopupWindow categoryPickPopupWindow;
    /**
     * Starts empty, so the category tab does nothing until showCategoryWindows stores the
     * presenter's list.
     */
    ArrayList<CommonCategory> commonCategories = new ArrayList<>();
    ListPopWindow listPopWindow;
    CourseTypeListPopWindow courseTypePopWindow;
    FilterPopWindow filterPopWindow;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.topBar)
    TopBar mTopBar;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Page-size threshold: a response with fewer rows than this is treated as the last page.
     */
    private int count = 10;
    /**
     * zid is sent with every list request, and _eid is passed on to BuySignUpFragment from the
     * prompt.
     */
    private String zid;
    private String _eid;
    private SharedPreferences user_new;
    /**
     * Full-screen prompt built once by initPop; initView shows it only for a logged-in user when
     * typePay is 0 and zid is "6".
     */
    private PopupWindow mPopupWindow;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.status_view)
    StatusView mStatusView;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the header refresh and the footer load animation, whichever is running.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * With no arguments, initData reads zid and _eid back as null and typePay as 0.
     */
    public static HomeCourse2Fragment newInstance() {
        Bundle args = new Bundle();
        HomeCourse2Fragment fragment = new HomeCourse2Fragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static HomeCourse2Fragment newInstance(String zid, int typePay,String eid) {
        Bundle args = new Bundle();
        args.putString("zid", zid);
        args.putString("_eid", eid);
        args.putInt("typePay", typePay);
        HomeCourse2Fragment fragment = new HomeCourse2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the home component with a HomeModule bound to this view and injects this
        // fragment, which supplies mPresenter through HomeCourse2Fragment_MembersInjector.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setData2(HomeBean2 data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_course2, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mStatusView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // Both newInstance factories set a Bundle, so getArguments is non-null when the fragment
        // is created through them.
        zid = getArguments().getString("zid");
        _eid = getArguments().getString("_eid");
        typePay = getArguments().getInt("typePay");
        // Tab positions follow this add order: 0 course type, 1 category, 2 sort, 3 filter,
        // matching the switch in onTabSelected.
        mTopBar.addItem(new TopBarTab(getContext(), R.drawable.ic_arrow_down_gray, "点播课程"))
                .addItem(new TopBarTab(getContext(), R.drawable.ic_arrow_down_gray, "分类"))
                .addItem(new TopBarTab(getContext(), R.drawable.ic_arrow_down_gray, "综合排序"))
                .addItem(new TopBarTab(getContext(), R.drawable.ic_arrow_down_gray, "筛选"));
        mTopBar.setOnTabSelectedListener(new TopBar.OnTabSelectedListener() {
            @Override
            public void onTabReselected(int position) {
            }

            @Override
            public void onTabSelected(int position, int prePosition, TopBarTab tab) {
                // Kept so the popup callback can relabel this tab with the chosen item.
                mTab = tab;
                switch (position) {
                    case 0:
                        courseTypePopWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
                        break;
                    case 1:
                        // categoryPickPopupWindow is created only in showCategoryWindows, so this
                        // check keeps the tab inert, and stops a null popup from being shown,
                        // until a category list has arrived.
                        if (commonCategories.size() != 0) {
                            categoryPickPopupWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
                        }
                        break;
                    case 2:
                        listPopWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
                        break;
                    case 3:
                        filterPopWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
                        break;
                    default:
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }
        });
        // Order matters: initPop must create the prompt before initView may show it, and initView
        // must create the adapter before loadData's response reaches showCourseList.
        initListWindow();
        initPop();
        initView();
        loadData(true);
    }

    private void initView() {
        // The prompt check runs only when a non-empty oauth_token is stored; the list setup below
        // runs either way.
        String oauth_token = PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null);
        if (!TextUtils.isEmpty(oauth_token)) {
            user_new = _mActivity.getSharedPreferences("user_new", Context.MODE_PRIVATE);
            String vip_type = user_new.getString("Vip_type", "");
            String groupName = user_new.getString("groupName", "");
            int isVip = Integer.parseInt(vip_type);
            if (typePay == 0) {
                if ("6".equals(zid)) {
                    // Without the earlier initPop call this would be null and no prompt would
                    // appear.
                    if (mPopupWindow != null) {
                        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                    }
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CourseLiveRecycler2Adapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springView.setEnableFooter(false); //刷新的时候不让脚部显示
                // Reloads page one; showCourseList turns the footer back on only if that page is
                // full.
                HomeCourse2Fragment.this.loadData(true);
            }

            @Override
            public void onLoadmore() {
                HomeCourse2Fragment.this.loadData(false);
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setEnableFooter(false); //默认关闭footer
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this fragment from the fragment manager's back stack.
                getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * showCourseList reads this.pull to choose between replacing the list and handling a further
     * page. The type, category, sort and filter chosen in the tab popups go with each request.
     * Exceptions from the presenter are printed and not rethrown, so the list keeps its previous
     * state.
     */
    private void loadData(boolean pull) {
        try {
            this.pull = pull;
            mPresenter.videoListFromZid(zid, type, cate_id, order, free, charge, vip_level, pull, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPop() {
        View view = View.inflate(_mActivity, R.layout.pop_no_manager, null);
        // The prompt is built only once; later calls leave the existing window and its listeners
        // as they are.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setOutsideTouchable(true);
            Button tiao = view.findViewById(R.id.tiao);
            Button go = view.findViewById(R.id.go);
            tiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
            go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens BuySignUpFragment with 1 and _eid, then closes the prompt.
                    start(BuySignUpFragment.newInstance(1, _eid));
                    mPopupWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding CourseListBean.DataBean rows, as showCourseList
        // fills it; the row's id and type open its section screen.
        CourseListBean.DataBean item = (CourseListBean.DataBean) adapter.getItem(position);
        start(ClassVideoSectionFragment.newInstance(item.getId(),item.getType(),"",null,false));
    }

    private void initListWindow() {
        //排序
        listPopWindow = new ListPopWindow(_mActivity, null, 0);
        listPopWindow.addItemDatas("默认排序");
        listPopWindow.addItemDatas("价格递增");
        listPopWindow.addItemDatas("价格递减");
        listPopWindow.addItemDatas("评分递增");
        listPopWindow.addItemDatas("评分递减");
        listPopWindow.setOnDialogItemClickListener(this);

        //课程类别
        courseTypePopWindow = new CourseTypeListPopWindow(_mActivity, null, 0);
        courseTypePopWindow.addItemDatas(TypeVideo);
        courseTypePopWindow.addItemDatas(TypeLive);
        courseTypePopWindow.addItemDatas(TypeClass);
        courseTypePopWindow.setOnDialogItemClickListener(this);

        //筛选
        filterPopWindow = new FilterPopWindow(_mActivity, null, 0);
        filterPopWindow.addItemDatas("免费");
        filterPopWindow.addItemDatas("精选");
        filterPopWindow.addItemDatas("会员");
        filterPopWindow.addItemDatas("可试听");
        filterPopWindow.setOnDialogItemClickListener(this);
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> list) {
        // Each call replaces the stored list, builds a fresh popup and shows it at once below the
        // top bar; an empty list shows the popup's empty view instead of items.
        commonCategories = list;
        categoryPickPopupWindow = new CategoryPickPopupWindow(getActivity(), list);
        if (list.size() == 0) {
            categoryPickPopupWindow.setDialogEmptyViewVisibility(true);
        } else {
            categoryPickPopupWindow.setDialogEmptyViewVisibility(false);
        }
        categoryPickPopupWindow.setOnDialogItemClickListener(this);
        categoryPickPopupWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
    }

    @Override
    public void showCourseList(CourseListBean bean) {
        List<CourseListBean.DataBean> data = bean.getData();
        // pull was set by the loadData call that produced this response, so a refresh replaces all
        // rows and a load-more appends.
        if (pull) {
            adapter.replaceData(data);
            // Example with count 10: a refresh returning 7 rows adds the "no more" footer once and
            // disables load-more, while 10 rows remove any footer and enable load-more.
            if (data.size() > 0) {
                if (data.size() < count) {        //不足一页，显示没有更多
                    if (adapter.getFooterViewsCount() == 0) {
                        adapter.addFooterView(AdapterViewUtils.getNoDataViwe(getActivity()));
                    }
                    showSpingViewFooterEnable(false);
                } else {
                    adapter.removeAllFooterView();
                    showSpingViewFooterEnable(true);
                }
            } else {          //没有数据
                // An empty first page shows the empty view, and the footer stays disabled as
                // initView or onRefresh left it.
                adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(getActivity()));
            }
        } else {         //上拉加载
            adapter.addData(data);
            // For load-more, the page is appended, then the footer and load-more state are updated.
            if (data.size() < count) {        //不足一页，显示没有更多
                if (adapter.getFooterViewsCount() == 0) {
                    adapter.addFooterView(AdapterViewUtils.getNoDataViwe(getActivity()));
                }
                showSpingViewFooterEnable(false);
            } else {
                showSpingViewFooterEnable(true);
            }
        }
    }

    @Override
    public void onWindowItemClick(Object obj) {
        CommonCategory bean = (CommonCategory) obj;
        // The chosen category id goes with every later request; the other popups never clear it.
        cate_id = bean.getId();
        mTab.setText(bean.getTitle());
        // callFresh runs the refresh listener, which reloads page one with the new cate_id.
        springView.callFresh();
    }


    @Override
    public void getCategoryList(CategoryListBean bean) {

    }

    @Override
    public void getMyIde(MyIdeBean bean) {

    }

    @Override
    public void showStateViewState(int type_) {
        showMultiViewState(type_);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }

    @Override
    public void onDialogItemClick(BasePopWindow parent, String text, int position) {
        // Every popup choice first resets sort and all filters, so choices do not add up. For
        // example, picking filter position 2 sets vip_level to 1, and a later sort choice clears
        // it again; type and cate_id keep their values.
        order = "default";
        free = 0;
        charge = 0;
        vip_level = 0;
        if (parent instanceof ListPopWindow) {
            switch (position) {
                case 0:
                    order = "default";
                    break;
                case 1:
                    order = "t_price";
                    break;
                case 2:
                    order = "t_price_down";
                    break;
                case 3:
                    order = "scoreasc";
                    break;
                case 4:
                    order = "scoredesc";
                    break;
                case 5:
                    order = "saleasc";
                    break;
                case 6:
                    order = "saledesc";
                    break;
            }
        } else if (parent instanceof CourseTypeListPopWindow) {
            if (text.equals(TypeVideo)) {
                type = 1;
            } else if (text.equals(TypeLive)) {
                type = 2;
            } else if (text.equals(TypeClass)) {
                type = 5;
            }
        } else if (parent instanceof FilterPopWindow) {
            switch (position) {
                case 0:
                    free = 1;
                    break;
                case 1:
                    order = "best";
                    break;
                case 2:
                    vip_level = 1;
                    break;
                case 3:
                    charge = 1;
                    break;
            }
        }
        // Relabels the tab that opened this popup and reloads from page one.
        mTab.setText(text);
        springView.callFresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static void onBlack(Window window, Activity activity) {
        // On API 21 and above, where setStatusBarColor exists, content is laid out behind the
        // status bar and the bar's color is set; the dark-theme call below runs on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(0x04000000);
        }
        StatusBarUtil2.setStatusBarDarkTheme(activity, true);
    }
}
