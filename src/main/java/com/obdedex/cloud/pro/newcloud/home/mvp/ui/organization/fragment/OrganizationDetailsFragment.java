package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineHostDetailsFragment;

/**
 * 机构详情 (one organization), opened from the home tab's organization strip and the organization list:
 * the organization, then its offline courses (a row opens the course).
 */
public class OrganizationDetailsFragment extends OfflineHostDetailsFragment {
    public OrganizationDetailsFragment() {
        super(R.layout.fragment_organization_details, "机构详情");
    }

    /**
     * @param id the organization id
     */
    public static OrganizationDetailsFragment newInstance(String id) {
        return withId(new OrganizationDetailsFragment(), id);
    }

    @Override
    protected void load(String id) {
        mPresenter.getSchool(id);
        mPresenter.getOfflineList(false, id, null);
    }

    @Override
    public void showOrganization(Organization organization) {
        setTitle(organization.getTitle());
        text(R.id.details_name, organization.getTitle());
        text(R.id.details_count, organization.getCount().getVideo_count() + "门线下课 | " + organization.getCount().getTeacher_count() + "位讲师");
        text(R.id.details_info, organization.getInfo());
        GlideLoaderUtil.LoadImage(_mActivity, organization.getCover(), getView().findViewById(R.id.details_cover));
    }
}
