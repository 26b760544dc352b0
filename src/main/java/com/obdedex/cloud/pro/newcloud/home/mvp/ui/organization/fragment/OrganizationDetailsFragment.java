package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerCollectOfflineRecyclerAdapter;

import java.util.List;

/**
 * 机构详情 (one organization), opened from the home tab's organization strip and the organization list:
 * the organization, then its offline courses (a row opens the course).
 */
public class OrganizationDetailsFragment extends BaseBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {
    private final OwnerCollectOfflineRecyclerAdapter adapter = new OwnerCollectOfflineRecyclerAdapter();

    /**
     * @param id the organization id
     */
    public static OrganizationDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        OrganizationDetailsFragment fragment = new OrganizationDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organization_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String id = getArguments().getString("id");
        setTitle("机构详情");
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> start(OfflineDetailsFragment.newInstance(adapter.getItem(position).getCourse_id())));
        mPresenter.getSchool(id);
        mPresenter.getOfflineList(false, id, null);
    }

    private void text(int id, String text) {
        ((TextView) getView().findViewById(id)).setText(text);
    }

    @Override
    public void showOrganization(Organization organization) {
        setTitle(organization.getTitle());
        text(R.id.details_name, organization.getTitle());
        text(R.id.details_count, organization.getCount().getVideo_count() + "门线下课 | " + organization.getCount().getTeacher_count() + "位讲师");
        text(R.id.details_info, organization.getInfo());
        GlideLoaderUtil.LoadImage(_mActivity, organization.getCover(), (ImageView) getView().findViewById(R.id.details_cover));
    }

    @Override
    public void showOfflineList(List<CourseOffline> data, boolean more) {
        adapter.setNewData(data);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
