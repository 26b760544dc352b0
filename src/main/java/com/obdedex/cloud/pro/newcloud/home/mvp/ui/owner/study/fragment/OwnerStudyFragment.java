/*
 * Shows study times and the list of study records, with two exclusive filters and an edit mode for
 * deleting records. load sends the current filter to the presenter, and showStudyRecord replaces
 * the shared records list and the three time texts. The records list, the chosen id set and the
 * editing flag are shared state: row clicks either open the course or toggle a choice, mark
 * repaints the choices, and doStudy handles the edit, select-all and delete buttons. After a
 * successful delete the list is loaded again.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.study.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.StudyRecordAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecord;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;

/**
 * 学习记录: study times (today, days in a row, total), filters and the records; edit mode selects and deletes.
 */
public class OwnerStudyFragment extends MvpBackFragment<UserStudyListPresenter> implements UserContract.StudyView {
    /**
     * These views are used in initData without being assigned there, so they must already be bound
     * when it runs.
     */
    SwipeRefreshLayout refreshLayout;
    SwipeRecyclerView recyclerView;
    Switch filterThree;
    Switch filterMore;
    Switch filterSwitch;
    LinearLayout record_bottom;
    LinearLayout no_data;
    TextView time_today;
    TextView time_continuity;
    TextView time_all;
    StatusView mStatusView;
    TextView toolbarRightText;
    TextView check_all;
    TextView delete;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_study, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("学习记录");
        if (getParentFragment() != null) {
            // When this page is nested inside a parent fragment, the parent's bar supplies
            // navigation, so this screen's own back arrow is hidden.
            getView().findViewById(R.id.toolbar_back).setVisibility(View.GONE); // StudyMainFragment's bar has the back arrow
        }
        toolbarRightText.setText("编辑");
        toolbarRightText.setVisibility(View.VISIBLE);
        record_bottom.setVisibility(View.GONE);
        adapter = new StudyRecordAdapter(_mActivity);
        // position indexes records, which is the list handed to the adapter. In view mode a tap
        // opens the course details; in edit mode it toggles that id.
        adapter.setCallBackOwnerStudy((position, learntime) -> {
            StudyRecord.DataBeanX.DataBean r = records.get(position);
            if (!editing) {
                startBrotherFragment(CourseDetailsFragment.newInstance(r.getVid(), "1", learntime, null, false));
            } else if (!chosen.remove(r.getId())) {
                chosen.add(r.getId());
                mark();
            } else {
                mark();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::load);
        // Makes the two filters exclusive: switching one on switches the other off.
        // setChecked(false) runs this same listener for the other switch, and that call also runs
        // load.
        CompoundButton.OnCheckedChangeListener filter = (b, on) -> {
            if (on) {
                (b == filterThree ? filterMore : filterThree).setChecked(false);
            }
            load();
        };
        filterThree.setOnCheckedChangeListener(filter);
        filterMore.setOnCheckedChangeListener(filter);
        load();
    }

    StudyRecordAdapter adapter;
    /**
     * Shared with the adapter through setNewData; row positions and the select-all count are read
     * from it.
     */
    final List<StudyRecord.DataBeanX.DataBean> records = new ArrayList<>();
    /**
     * Ids of the rows selected in edit mode; as a set, a repeated add has no effect.
     */
    final Set<String> chosen = new HashSet<>();
    boolean editing;

    private void load() {
        // Sends 3 for the first filter, -3 for the second and 0 for none; if both were on, the
        // first filter would win.
        mPresenter.getStudyRecord(filterThree.isChecked() ? 3 : filterMore.isChecked() ? -3 : 0);
    }

    /** 编辑模式下选中的行标为浅蓝 */
    private void mark() {
        // findViewHolderForAdapterPosition returns null for rows with no current holder, such as
        // rows scrolled off screen, so only rows with a holder are repainted. Chosen rows get
        // light blue and the others white.
        for (int i = 0; i < records.size(); i++) {
            RecyclerView.ViewHolder h = recyclerView.findViewHolderForAdapterPosition(i);
            if (h != null) {
                h.itemView.setBackgroundColor(chosen.contains(records.get(i).getId()) ? 0xFFDDEEFF : 0xFFFFFFFF);
            }
        }
        delete.setText("删除(" + chosen.size() + ")");
    }

    /**
     * Clicks on R.id.toolbar_right_text, R.id.check_all, R.id.delete (the checked-in binding sends
     * them here).
     */
    public void doStudy(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_text:
                // Entering or leaving edit mode always starts with an empty selection, and mark
                // repaints every row white.
                editing = !editing;
                chosen.clear();
                toolbarRightText.setText(editing ? "完成" : "编辑");
                record_bottom.setVisibility(editing ? View.VISIBLE : View.GONE);
                mark();
                break;
            case R.id.check_all:
                // Selects everything unless everything is already selected, in which case it
                // clears. Example: 3 of 5 chosen, so 3 < 5 and all 5 are chosen; a second tap
                // finds 5 < 5 false and clears them.
                boolean all = chosen.size() < records.size();
                chosen.clear();
                for (StudyRecord.DataBeanX.DataBean r : all ? records : new ArrayList<StudyRecord.DataBeanX.DataBean>()) {
                    chosen.add(r.getId());
                }
                mark();
                break;
            case R.id.delete:
                if (chosen.isEmpty()) {
                    showMessage("请选择要删除的记录");
                } else {
                    // Sends the ids as one comma-separated string such as "a,b"; HashSet does not
                    // keep the ids in any set order.
                    mPresenter.deleteStudyRecord(TextUtils.join(",", chosen));
                }
                break;
        }
    }

    @Override
    public void showStudyRecord(StudyRecord studyRecord, boolean isRefresh, boolean isLoadMore) {
        // Stops the pull-to-refresh spinner. isRefresh and isLoadMore are not used, so every
        // response replaces the whole list.
        refreshLayout.setRefreshing(false);
        StudyRecord.DataBeanX d = studyRecord.getData();
        time_today.setText(d.getTime_today());
        time_continuity.setText(d.getTime_continuity());
        time_all.setText(d.getTime_all());
        records.clear();
        records.addAll(d.getData());
        adapter.setNewData(records);
        no_data.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteSrudyRecord(boolean isSuccess) {
        // On success the selection is dropped and the list is loaded again; a failed delete
        // changes nothing here.
        if (isSuccess) {
            chosen.clear();
            mark();
            showMessage("删除成功");
            load();
        }
    }
}
