/*
 * Pages the lecturer list. load passes the more flag to the presenter's getLecturers.
 * showLecturers replaces the rows for a first page or appends them for a further page, then
 * reports the page's size through pageShown. Rows come from a SreachTeacherAdapter whose teacher
 * callback opens LecturerDetailsFragment for the tapped id.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflinePagedListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.SreachTeacherAdapter;

import java.util.List;

/**
 * 讲师列表 (lecturer list), opened from the home tab's lecturer section; a row opens the lecturer.
 */
public class LecturerListFragment extends OfflinePagedListFragment {
    /**
     * Assigned only in adapter(), which must run before showLecturers uses this field.
     */
    private SreachTeacherAdapter adapter;

    public LecturerListFragment() {
        super(R.layout.fragment_lecturer_list, "讲师");
    }

    /**
     * Takes no arguments.
     */
    public static LecturerListFragment newInstance() {
        return withoutArgs(new LecturerListFragment());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        adapter = new SreachTeacherAdapter(_mActivity);
        // The callback receives the lecturer id and pushes the details page onto this fragment's
        // stack.
        adapter.setCallBackTeacher(id -> start(LecturerDetailsFragment.newInstance(id)));
        return adapter;
    }

    @Override
    protected void load(boolean more) {
        mPresenter.getLecturers(more);
    }

    @Override
    public void showLecturers(List<SreachTeacherBean.DataBean.ListBean> data, boolean more) {
        if (more) {
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
        }
        pageShown(data.size());
    }
}
