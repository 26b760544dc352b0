/*
 * Lists the user's bought or collected albums in two columns and loads 10 per request, with
 * SpringView pull-to-refresh and load-more. showTab switches the list, turns off the footer and
 * loads page 1. load records the page and calls the presenter, with page == 1 marking a refresh.
 * The presenter can re-enable load-more through showSpingViewFooterEnable, and hideLoading ends
 * the SpringView animation. Tapping an album opens AlbumDetailFragment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AlbumListAdapter;

import javax.inject.Inject;

/**
 * 我的套餐: the albums I bought (tab_bought) or collected (tab_collected), two columns, 10 a page; the presenter
 * fills the injected AlbumListAdapter as for AlbumListFragment. An album opens AlbumDetailFragment. Started from
 * the me tab's function grid.
 */
public class MyAlbumFragment extends MvpBackFragment<AlbumPresenter> implements AlbumContract.View {
    /**
     * Filled by the Dagger injection in setupFragmentComponent.
     */
    @Inject
    AlbumListAdapter adapter;
    private SpringView springView;
    private boolean collected;
    /**
     * Last page requested; load-more asks for the page after it.
     */
    private int page = 1;

    /** collected: false 先显示已购买, true 先显示已收藏 */
    public static MyAlbumFragment newInstance(boolean collected) {
        Bundle args = new Bundle();
        args.putBoolean("collected", collected);
        MyAlbumFragment fragment = new MyAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAlbumComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_album, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的套餐");
        View root = getView();
        RecyclerView list = root.findViewById(R.id.recycle_view);
        list.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            AlbumBean item = adapter.getItem(position);
            // An album's has_event value of 1 becomes the boolean that tells the detail page to
            // fetch its event.
            start(AlbumDetailFragment.newInstance(item.getId(), item.getHas_event() == 1));
        });
        root.findViewById(R.id.tab_bought).setOnClickListener(v -> showTab(false));
        root.findViewById(R.id.tab_collected).setOnClickListener(v -> showTab(true));
        springView = root.findViewById(R.id.springview);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        // Load-more stays off until the presenter turns it on through showSpingViewFooterEnable.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadmore() {
                // After page 2, pulling up requests page 3; page changes when the request is made,
                // not when it answers.
                load(page + 1);
            }
        });
        showTab(getArguments().getBoolean("collected"));
    }

    private void showTab(boolean collected) {
        // Records the list being shown, because load reads it for each request, including refresh
        // and load-more.
        this.collected = collected;
        ((TextView) getView().findViewById(R.id.tab_bought)).setTextColor(collected ? 0xFF272727 : 0xFF1565C0);
        ((TextView) getView().findViewById(R.id.tab_collected)).setTextColor(collected ? 0xFF1565C0 : 0xFF272727);
        // The new list starts without load-more until its own first page answers and the presenter
        // turns the footer back on.
        springView.setEnableFooter(false);
        load(1);
    }

    private void load(int page) {
        this.page = page;
        // Only page 1 passes true as the last argument: load(3) calls getMyAlbumList(collected, 3,
        // 10, false).
        mPresenter.getMyAlbumList(collected, page, 10, page == 1);
    }

    @Override
    public void hideLoading() {
        // Ends the header or footer animation once a request finishes.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }
}
