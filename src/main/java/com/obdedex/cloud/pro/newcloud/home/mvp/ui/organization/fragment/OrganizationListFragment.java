/*
 * Lists organizations through the shared paged-list base. load passes the page flag to the
 * presenter's getSchools. showOrganizations replaces or appends rows, then reports the page size
 * back through pageShown so the base can set up load-more.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflinePagedListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;

import java.util.List;

/**
 * 机构列表 (organization list), opened from the home tab's organization "more"; a row opens the organization.
 */
public class OrganizationListFragment extends OfflinePagedListFragment {
    private final OrganizationRecyclerAdapter adapter = new OrganizationRecyclerAdapter();

    public OrganizationListFragment() {
        super(R.layout.fragment_organization_list, "机构");
    }

    /**
     * Takes no arguments.
     */
    public static OrganizationListFragment newInstance() {
        return withoutArgs(new OrganizationListFragment());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        // The row is looked up from the adapter at click time, so positions still match after more
        // pages are appended.
        adapter.setOnItemClickListener((a, v, position) -> start(OrganizationDetailsFragment.newInstance(adapter.getItem(position).getId())));
        return adapter;
    }

    @Override
    protected void load(boolean more) {
        mPresenter.getSchools(more);
    }

    @Override
    public void showOrganizations(List<Organization> data, boolean more) {
        // A refresh (more false) replaces every row and a load-more appends. pageShown then judges
        // only this page's size, so the footer turns off after a short page.
        if (more) {
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
        }
        pageShown(data.size());
    }
}
