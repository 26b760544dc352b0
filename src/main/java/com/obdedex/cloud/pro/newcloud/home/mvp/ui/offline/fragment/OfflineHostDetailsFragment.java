/*
 * Base for the teacher and organization detail pages. A subclass passes its layout and title to
 * the constructor, creates its instance through withId, and implements load to request the host
 * and its offline courses. initData reads the id, sets the title, attaches the course list and
 * calls load. showOfflineList fills the list, and tapping a row opens OfflineDetailsFragment for
 * that course.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerCollectOfflineRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;

import java.util.List;

/**
 * 讲师详情与机构详情共用: 上面是讲师或机构(子类请求并填写), 下面是其线下课, 点一行打开该课.
 */
public abstract class OfflineHostDetailsFragment extends MvpBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {
    /**
     * Course list under the header, filled by showOfflineList.
     */
    private final OwnerCollectOfflineRecyclerAdapter adapter = new OwnerCollectOfflineRecyclerAdapter();
    /**
     * Inflated by initView, so each subclass supplies its own screen.
     */
    private final int layout;
    private final String title;

    /**
     * Protected, so only subclasses create instances and choose the layout and title.
     */
    protected OfflineHostDetailsFragment(int layout, String title) {
        this.layout = layout;
        this.title = title;
    }

    /** fragment 带上参数 "id"(讲师或机构的 id) */
    protected static <F extends OfflineHostDetailsFragment> F withId(F fragment, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /** 请求讲师或机构, 以及其线下课 */
    protected abstract void load(String id);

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
        String id = getArguments().getString("id");
        setTitle(title);
        verticalList(R.id.recycle_view, adapter);
        // The row passes its course id, which is the id OfflineDetailsFragment expects.
        adapter.setOnItemClickListener((a, v, position) -> start(OfflineDetailsFragment.newInstance(adapter.getItem(position).getCourse_id())));
        load(id);
    }

    /**
     * Protected so subclasses can fill their header views once their data arrives.
     */
    protected void text(int id, String text) {
        ((TextView) getView().findViewById(id)).setText(text);
    }

    @Override
    public void showOfflineList(List<CourseOffline> data, boolean more) {
        // The more flag is ignored; every response replaces the whole list.
        adapter.setNewData(data);
    }
}
