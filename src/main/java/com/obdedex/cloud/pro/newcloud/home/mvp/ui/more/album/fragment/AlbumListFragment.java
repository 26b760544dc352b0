/*
 * Shows a paged, two-column grid of albums that can be filtered by category and sorted, and opens
 * an album's detail screen when an item is tapped. Every query goes through loadData, which sends
 * the current order, cate_id, page and count to the presenter. The presenter reports back through
 * the AlbumContract.View callbacks: hideLoading ends the refresh animation,
 * showSpingViewFooterEnable turns load-more on or off, and showCategoryWindows delivers
 * categories. The two top-bar tabs open the category popup and the sort popup. A choice in either
 * popup resets page to 1, relabels the tab that opened it and reloads.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.ExamResultBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.GetExamHomeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeIdBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SubmitExamsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.AfterClassSubmitBean;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.BasePopWindow;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.CategoryPickPopupWindow;
import com.obdedex.cloud.pro.newcloud.app.popupwindow.ListPopWindow;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.obdedex.cloud.pro.newcloud.widget.TopBar;
import com.obdedex.cloud.pro.newcloud.widget.TopBarTab;
import com.obdedex.cloud.pro.newcloud.widget.decoration.SpacesItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

public class AlbumListFragment extends BaseBackFragment<AlbumPresenter> implements AlbumContract.View, BaseQuickAdapter.OnItemClickListener, ListPopWindow.OnDialogItemClickListener, CategoryPickPopupWindow.OnDialogItemClickListener {

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.topBar)
    TopBar mTopBar;
    @Inject
    AlbumListAdapter adapter;
    /**
     * Page number sent with each query. It is reset to 1 by pull-to-refresh and by every popup
     * choice, and only load-more raises it.
     */
    private int page = 1;
    /**
     * Page size sent with every query.
     */
    private int count = 10;
    /**
     * Category filter. It keeps its initial value until onWindowItemClick stores the picked
     * category's id.
     */
    private String cate_id = "";
    /**
     * Sort key sent to the presenter. onDialogItemClick rewrites it from the chosen sort position.
     */
    private String order = "default";
    ListPopWindow listPopWindow;
    /**
     * The tab most recently selected in the top bar. Both popups are opened only from
     * onTabSelected, which stores this first, so the click callbacks can relabel it.
     */
    TopBarTab mTab;
    /**
     * Stays empty until showCategoryWindows replaces it. While it is empty, each press on the
     * category tab asks the presenter again.
     */
    ArrayList<CommonCategory> commonCategories = new ArrayList<>();
    /**
     * Built in showCategoryWindows and reused by later presses on the category tab.
     */
    CategoryPickPopupWindow categoryPickPopupWindow;

    public static AlbumListFragment newInstance() {
        return new AlbumListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and adapter. AlbumModule receives this fragment as the View the
        // presenter reports to.
        DaggerAlbumComponent.builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_album_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("套餐列表");
        initView();
        initListWindow();
    }

    private void initView() {

        mTopBar.addItem(new TopBarTab(getContext(), R.drawable.ic_arrow_down_gray, "分类"))
                .addItem(new TopBarTab(getContext(), R.drawable.ic_arrow_down_gray, "默认排序"));
        mTopBar.setOnTabSelectedListener(new TopBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int oldPosition, TopBarTab mTab) {
                AlbumListFragment.this.mTab = mTab;
                // Position 0 is the category tab and position 1 is the sort tab, matching the
                // order of the addItem calls above.
                switch (position) {
                    case 0:
                        // The first press fetches the categories; passing true makes the presenter
                        // call back into showCategoryWindows, which opens the popup. Later presses
                        // reuse the popup already built.
                        if(commonCategories.size()==0){
                            try {
                                mPresenter.getAlbumCategory(true);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }else{
                            categoryPickPopupWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
                        }
                        break;
                    case 1:
                        listPopWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
                        break;
                }
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });

        // Two columns, with 5 dp spacing on the edges and between items.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        int edge = Utils.dip2px(getActivity(), 5);
        int pre = Utils.dip2px(getActivity(), 5);
        recyclerView.addItemDecoration(new SpacesItemDecoration(edge, pre));
        adapter.setOnItemClickListener(this);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The footer stays off during a refresh and comes back only when the presenter
                // calls showSpingViewFooterEnable(true).
                springView.setEnableFooter(false);
                page = 1;
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                // Advances to the next page before querying. For example, after pages 1 and 2 have
                // loaded, this requests page 3 with the same order and cate_id.
                page++;
                loadData(false);
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        springView.setEnableFooter(false);
        springView.callFreshDelay();
        // Issues the first query directly, with page 1 and the default order.
        loadData(true);
    }

    private void initListWindow() {
        // The four labels are added in the same positions that onDialogItemClick maps to the sort
        // keys.
        listPopWindow = new ListPopWindow(_mActivity, null, 0);
        listPopWindow.addItemDatas("默认排序");
        listPopWindow.addItemDatas("最新");
        listPopWindow.addItemDatas("价格递增");
        listPopWindow.addItemDatas("价格递减");
        listPopWindow.setOnDialogItemClickListener(this);
    }

    /**
     * The show flag is true for first loads, refreshes and filter changes, and false only for
     * load-more.
     */
    private void loadData(boolean show) {
        mPresenter.getAlbumList(order, cate_id, page, count, show);
    }

    @Override
    public void showCategoryWindows( ArrayList<CommonCategory> commonCategories) {
        // Replaces the cached list, so later tab presses skip the fetch whenever this list is
        // non-empty.
        this.commonCategories = commonCategories;
        categoryPickPopupWindow = new CategoryPickPopupWindow(getActivity(), commonCategories);
        // An empty result still opens the popup, with its empty view shown.
        if (commonCategories.size()==0){
            categoryPickPopupWindow.setDialogEmptyViewVisibility(true);
        }else{
            categoryPickPopupWindow.setDialogEmptyViewVisibility(false);
        }
        categoryPickPopupWindow.setOnDialogItemClickListener(this);
        categoryPickPopupWindow.showPopAsDropDown(mTopBar, 0, 0, Gravity.BOTTOM);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends both the pull-to-refresh and the load-more animation, whichever one is running.
        springView.onFinishFreshAndLoad();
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
    public void showExamHome(GetExamHomeBean getExamHomeBean) {

    }

    @Override
    public void showPostExamHome(SubmitExamsBean submitExamsBean) {

    }

    @Override
    public void showOrderPracticeId( OrderPracticeIdBean orderPracticeIdBean) {

    }

    @Override
    public void showOrderPracticeTopic( OrderPracticeTopicBean orderPracticeTopicBean) {

    }
    @Override
    public void showAddOrderPracticeTopic( SuccessBean successBean) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the album id on, together with whether has_event equals 1.
        AlbumBean item = (AlbumBean) adapter.getItem(position);
        startBrotherFragment(AlbumDetailFragment.newInstance(item.getId(),item.getHas_event() == 1));
    }

    @Override
    public void showAfterClassExamSubmit(AfterClassSubmitBean bean) {

    }

    @Override
    public void showExamResult(ExamResultBean examResultBean) {

    }

    @Override
    public void onDialogItemClick(BasePopWindow basePopWindow, String popText, int popChoosePostion) {
        // Any new sort starts again from the first page.
        page = 1;
        // Maps position to sort key: 0 to default, 1 to new, 2 to price, 3 to price_down. Any
        // other position keeps the previous key.
        switch (popChoosePostion) {
            case 0:
                order = "default";
                break;
            case 1:
                order = "new";
                break;
            case 2:
                order = "price";
                break;
            case 3:
                order = "price_down";
                break;
        }
        // Labels the sort tab with the chosen text. For example, picking position 2 sets order to
        // "price", sets page to 1 and shows the third label on the tab.
        mTab.setText(popText);
        loadData(true);
    }

    @Override
    public void onWindowItemClick(Object category) {
        // A new category starts again from the first page. The current sort key is kept, so the
        // filter and the sort combine.
        page = 1;
        CommonCategory commonCategory  = (CommonCategory) category;
        cate_id = commonCategory.getId();
        mTab.setText(commonCategory.getTitle());
        loadData(true);
    }
}
