/*
 * Course list for one training category. initData reads zid and typePay from the arguments, then
 * sets up the sub-category strip, the two filter tabs and the pull-to-refresh list. It then
 * requests the strip data and the first page. Each page request goes through loadData, which
 * records in pull whether the reply replaces or extends the list. The presenter answers through
 * showCourseList, getCategoryList and showCategoryWindows, and picking a sort or a category
 * relabels the tapped tab and triggers a refresh.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CategoryListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeBean2;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.BasePopWindow;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.CategoryPickPopupWindow;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.ListPopWindow;
import com.obdedex.cloud.pro.newcloud.app.utils.AdapterViewUtils;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeCourseFragmentPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuySignUpFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.TrianTwoFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseLiveRecycler2Adapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.HomePeixun2Adapter;
import com.obdedex.cloud.pro.newcloud.widget.TopBar;
import com.obdedex.cloud.pro.newcloud.widget.TopBarTab;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程列表 (the course list of one training category, with a strip of its sub-categories in
 * {@code peixunRecycler}; a chip opens that training's sub-list, TrianTwoFragment), opened from the home tab's 管理人员/管理员/从业人员 entries and its training list.
 * Like HomeCourse2Fragment (course rows, pull to refresh, load more, the category and sort popups) plus the
 * strip. Views are bound by HomeCourseFragment_ViewBinding.
 */
public class HomeCourseFragment extends MvpBackFragment<HomeCourseFragmentPresenter> implements HomeContract.CoursesFragmentView,
        BaseQuickAdapter.OnItemClickListener, ListPopWindow.OnDialogItemClickListener, CategoryPickPopupWindow.OnDialogItemClickListener {
    SpringView springView;
    TopBar mTopBar;
    RecyclerView recyclerView;
    RecyclerView peixunRecycler;
    ImageView back;
    TextView topLine;
    RelativeLayout topRelative;
    LinearLayout parent;
    StatusView mStatusView;
    /** 培训分类 (newInstance 的 zid) */
    private String zid;
    /**
     * Only showSignUpPrompt reads this; the list itself does not use it.
     */
    private int typePay;
    /**
     * Mode of the last request, read by showCourseList: true replaces the list, false appends a
     * page.
     */
    private boolean pull;
    /**
     * The tab last tapped, which both popup callbacks relabel.
     */
    private TopBarTab mTab;
    private HomePeixun2Adapter peixunAdapter;
    final CourseLiveRecycler2Adapter adapter = new CourseLiveRecycler2Adapter();
    ListPopWindow listPopWindow;
    /**
     * Null until the first category reply; showCategoryWindows builds it once and it is reused
     * after that.
     */
    CategoryPickPopupWindow categoryPickPopupWindow;
    /**
     * The sign-up prompt, created only when showSignUpPrompt gets past its checks.
     */
    PopupWindow mPopupWindow;

    /**
     * @param zid the training category ("6", "3" or "4" from the home tab)
     * @param typePay 0 when the user still has to sign up for the category (shows the sign-up prompt), else 1
     */
    public static HomeCourseFragment newInstance(String zid, int typePay) {
        Bundle args = new Bundle();
        args.putString("zid", zid);
        args.putInt("typePay", typePay);
        HomeCourseFragment fragment = new HomeCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments come from newInstance, so this fragment must be created through it.
        zid = getArguments().getString("zid");
        typePay = getArguments().getInt("typePay");
        mStatusView.setBackgroundColor(Color.WHITE);
        back.setOnClickListener(v -> pop());
        // 子分类: 点一个打开该培训的子列表 (TrianTwoFragment); 列表为整个分类的课程
        peixunRecycler.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        peixunAdapter = new HomePeixun2Adapter(_mActivity);
        peixunAdapter.selectPosition(-1);
        // Only the chip's zy_cu_ca_id and title are passed on; the other callback values are
        // ignored.
        peixunAdapter.setCallBackPeixun((title, yy, position, zy_cu_ca_id, eid) -> start(TrianTwoFragment.newInstance(zy_cu_ca_id, title)));
        peixunRecycler.setAdapter(peixunAdapter);
        mTopBar.addItem(new TopBarTab(getContext(), R.drawable.ic_arrow_down_gray, "分类"))
                .addItem(new TopBarTab(getContext(), R.drawable.ic_arrow_down_gray, "综合排序"));
        mTopBar.setOnTabSelectedListener(new TopBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition, TopBarTab tab) {
                mTab = tab;
                // Tab 1 is 综合排序 and opens the sort list; tab 0 is 分类.
                if (position == 1) {
                    listPopWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
                } else if (categoryPickPopupWindow == null) {
                    // On the first tap of 分类 the popup does not exist yet, so the categories are
                    // fetched, and showCategoryWindows then builds and shows it.
                    mPresenter.getCourseCategory();
                } else {
                    categoryPickPopupWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
                }
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
        // The tab listener above refers to this popup, but the listener is only called on a tap,
        // after initData has built it.
        listPopWindow = new ListPopWindow(_mActivity, Arrays.asList("默认排序", "价格递增", "价格递减", "评分递增", "评分递减"), 0);
        listPopWindow.setOnDialogItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Load more is switched off during a refresh so that a page cannot be appended to
                // a list that is about to be replaced; showCourseList switches it back on when a
                // full page arrives.
                springView.setEnableFooter(false);
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                loadData(false);
            }
        });
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        // Stays off until the first page shows there may be more.
        springView.setEnableFooter(false);
        showSignUpPrompt();
        mPresenter.getCategoryList(zid);
        loadData(true);
    }

    private void loadData(boolean pull) {
        // Stored so that the reply, which comes back later through showCourseList, knows whether
        // to replace or append.
        this.pull = pull;
        mPresenter.videoListFromZid(zid, pull, false);
    }

    /** 登录后 typePay 0 且为管理师分类("6")时, 提示先报名 */
    private void showSignUpPrompt() {
        // Returns unless typePay is 0, zid is "6" and a non-empty oauth_token is stored. For
        // example, zid "3" with typePay 0 shows nothing.
        if (typePay != 0 || !"6".equals(zid) || TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
            return;
        }
        View view = View.inflate(_mActivity, R.layout.pop_no_manager, null);
        // Covers the whole window and takes focus.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        view.findViewById(R.id.tiao).setOnClickListener(v -> mPopupWindow.dismiss());
        view.findViewById(R.id.go).setOnClickListener(v -> {
            // Opens the sign-up page, then dismisses the prompt.
            start(BuySignUpFragment.newInstance(1, "1"));
            mPopupWindow.dismiss();
        });
        // Posted to the parent view so that showAtLocation runs once the fragment's views are
        // attached to a window, which PopupWindow needs.
        parent.post(() -> mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0));
    }

    @Override
    public void setData2(HomeBean2 data) {
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> list) {
        categoryPickPopupWindow = new CategoryPickPopupWindow(_mActivity, list);
        // An empty category list still gets a popup, which shows its empty view.
        categoryPickPopupWindow.setDialogEmptyViewVisibility(list.isEmpty());
        categoryPickPopupWindow.setOnDialogItemClickListener(this);
        categoryPickPopupWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
    }

    @Override
    public void showCourseList(CourseListBean bean) {
        List<CourseListBean.DataBean> data = bean.getData();
        if (pull) {
            // The pull flag of the request chooses between them: replaceData on a refresh, addData
            // on load more.
            adapter.replaceData(data);
        } else {
            adapter.addData(data);
        }
        // 不足一页: 没有更多
        adapter.removeAllFooterView();
        // The old footer is cleared first, so at most one no-more footer remains. For example, a
        // page of 7 after 20 rows gives 27 rows, a no-more footer and load more switched off,
        // while a page of exactly 10 keeps load more on.
        if (data.size() < 10 && !adapter.getData().isEmpty()) {
            adapter.addFooterView(AdapterViewUtils.getNoDataViwe(_mActivity));
        }
        // If the list is empty after the update, for example when a refresh returns no rows, the
        // empty view is shown instead.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(_mActivity));
        }
        // Load more stays available only while pages of 10 or more rows keep coming back.
        showSpingViewFooterEnable(data.size() >= 10);
    }

    @Override
    public void getCategoryList(CategoryListBean bean) {
        peixunAdapter.setNewData(bean.getData());
    }

    @Override
    public void getMyIde(MyIdeBean bean) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows are the CourseListBean.DataBean items supplied by showCourseList.
        CourseListBean.DataBean item = (CourseListBean.DataBean) adapter.getItem(position);
        // Opens the course page using the row's id and type.
        start(ClassVideoSectionFragment.newInstance(item.getId(), item.getType(), "", null, false));
    }

    @Override
    public void onWindowItemClick(Object category) {
        // The category's title replaces the 分类 label. callFresh then runs the same onRefresh path
        // as pulling down, which reloads from the first page.
        mTab.setText(((CommonCategory) category).getTitle());
        springView.callFresh();
    }

    @Override
    public void onDialogItemClick(BasePopWindow parent, String text, int position) {
        // The chosen sort text becomes the label of the 综合排序 tab, followed by the same refresh.
        mTab.setText(text);
        springView.callFresh();
    }

    @Override
    public void showStateViewState(int state) {
        showMultiViewState(state);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }

    @Override
    public void hideLoading() {
        // Ends whichever of refresh or load more is currently animating.
        springView.onFinishFreshAndLoad();
    }
}
