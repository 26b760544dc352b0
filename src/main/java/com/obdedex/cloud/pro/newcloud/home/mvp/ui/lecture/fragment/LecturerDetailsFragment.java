package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineHostDetailsFragment;

/**
 * 讲师详情 (one lecturer), opened from the home tab's lecturer grid, the lecturer list and teacher search:
 * the lecturer, then the offline courses the lecturer teaches (a row opens the course).
 */
public class LecturerDetailsFragment extends OfflineHostDetailsFragment {
    public LecturerDetailsFragment() {
        super(R.layout.fragment_lecturer_details, "讲师详情");
    }

    /**
     * @param id the lecturer's id (Teacher.getId())
     */
    public static LecturerDetailsFragment newInstance(String id) {
        return withId(new LecturerDetailsFragment(), id);
    }

    @Override
    protected void load(String id) {
        mPresenter.getLecturer(id);
        mPresenter.getOfflineList(false, null, id);
    }

    @Override
    public void showLecturer(Teacher teacher) {
        setTitle(teacher.getName());
        text(R.id.details_name, teacher.getName());
        text(R.id.details_title, teacher.getTitle());
        text(R.id.details_school, "机构: " + teacher.getSchool_title());
        text(R.id.details_info, teacher.getInfo());
        GlideLoaderUtil.LoadCircleImage(_mActivity, teacher.getHeadimg(), getView().findViewById(R.id.details_cover));
    }
}
