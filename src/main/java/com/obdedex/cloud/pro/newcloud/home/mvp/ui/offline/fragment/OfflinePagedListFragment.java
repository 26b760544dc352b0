/*
 * Base for paged lists. A subclass supplies its layout, title, adapter and load(more). initData
 * wires the list, the pull-to-refresh header and the load-more footer to load(false) and
 * load(true), then requests the first page itself. When results arrive, the subclass fills its
 * adapter and calls pageShown(size), which ends the spinner and decides whether the footer stays
 * usable. springView is only assigned in initData, so pageShown must not run before it.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;

/**
 * 讲师、机构、资讯列表共用: 下拉刷新第一页, 上拉加载下一页(每页 10 条). 不带参数.
 */
public abstract class OfflinePagedListFragment extends MvpBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {
    /**
     * Layout inflated by initView and toolbar title set in initData; both come from the subclass
     * constructor and never change.
     */
    private final int layout;
    private final String title;
    private SpringView springView;

    protected OfflinePagedListFragment(int layout, String title) {
        this.layout = layout;
        this.title = title;
    }

    /** fragment 带上空的参数 */
    protected static <F extends OfflinePagedListFragment> F withoutArgs(F fragment) {
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /** 列表的 adapter, 点一行的去处已设好 */
    protected abstract RecyclerView.Adapter<?> adapter();

    /** 请求第一页(more 为 false)或下一页 */
    protected abstract void load(boolean more);

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(title);
        // adapter() is called once here, so a subclass attaches its row click handler inside it
        // before the list receives it.
        verticalList(R.id.recycle_view, adapter());
        springView = getView().findViewById(R.id.springview);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                load(false);
            }

            @Override
            public void onLoadmore() {
                load(true);
            }
        });
        // The first page is requested as soon as the view is set up, before any pull.
        load(false);
    }

    /** 一页已放进列表: 收起刷新, 满 10 条才能再上拉 */
    protected void pageShown(int size) {
        springView.onFinishFreshAndLoad();
        // Load-more stays on only after a full page. 10 rows keeps the footer, while 7 rows
        // switches it off. A later refresh that brings 10 rows turns it back on.
        springView.setEnableFooter(size >= 10);
    }
}
