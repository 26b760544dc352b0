/*
 * Pages the news list in the same way. load passes more to getNews. showNews replaces or appends
 * rows in the single adapter and reports the page size through pageShown. A row click opens
 * PolicyDetailsFragment for that item's id, with 1 as the second argument.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflinePagedListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NewsListRecyclerAdapter;

import java.util.List;

/**
 * 资讯 (news list), opened from the home tab's "资讯" entry and hosted by NewsActivity; a row opens the article.
 */
public class NewsListFragment extends OfflinePagedListFragment {
    /**
     * A final field, so every call to adapter() hands back this same instance.
     */
    private final NewsListRecyclerAdapter adapter = new NewsListRecyclerAdapter();

    public NewsListFragment() {
        super(R.layout.fragment_news_list, "资讯");
    }

    /**
     * Takes no arguments.
     */
    public static NewsListFragment newInstance() {
        return withoutArgs(new NewsListFragment());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        // Each call only registers this listener again on the same adapter. The position indexes
        // the adapter's current data.
        adapter.setOnItemClickListener((a, v, position) -> start(PolicyDetailsFragment.newInstance(adapter.getItem(position).getId(), 1)));
        return adapter;
    }

    @Override
    protected void load(boolean more) {
        mPresenter.getNews(more);
    }

    @Override
    public void showNews(List<HomePolicyBean.DataBean> data, boolean more) {
        if (more) {
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
        }
        pageShown(data.size());
    }
}
