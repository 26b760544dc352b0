package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NewsListRecyclerAdapter;

import java.util.List;

/**
 * 资讯 (news list), opened from the home tab's "资讯" entry and hosted by NewsActivity; a row opens the article.
 */
public class NewsListFragment extends BaseBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {
    private final NewsListRecyclerAdapter adapter = new NewsListRecyclerAdapter();
    private SpringView springView;

    /**
     * Takes no arguments.
     */
    public static NewsListFragment newInstance() {
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("资讯");
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> start(PolicyDetailsFragment.newInstance(adapter.getItem(position).getId(), 1)));
        springView = getView().findViewById(R.id.springview);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getNews(false);
            }

            @Override
            public void onLoadmore() {
                mPresenter.getNews(true);
            }
        });
        mPresenter.getNews(false);
    }

    @Override
    public void showNews(List<HomePolicyBean.DataBean> data, boolean more) {
        if (more) {
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
        }
        springView.onFinishFreshAndLoad();
        springView.setEnableFooter(data.size() >= 10);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
