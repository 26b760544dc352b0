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
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.SreachTeacherAdapter;

import java.util.List;

/**
 * 讲师列表 (lecturer list), opened from the home tab's lecturer section; a row opens the lecturer.
 */
public class LecturerListFragment extends BaseBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {
    private SreachTeacherAdapter adapter;
    private SpringView springView;

    /**
     * Takes no arguments.
     */
    public static LecturerListFragment newInstance() {
        LecturerListFragment fragment = new LecturerListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lecturer_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("讲师");
        adapter = new SreachTeacherAdapter(_mActivity);
        adapter.setCallBackTeacher(id -> start(LecturerDetailsFragment.newInstance(id)));
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        springView = getView().findViewById(R.id.springview);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getLecturers(false);
            }

            @Override
            public void onLoadmore() {
                mPresenter.getLecturers(true);
            }
        });
        mPresenter.getLecturers(false);
    }

    @Override
    public void showLecturers(List<SreachTeacherBean.DataBean.ListBean> data, boolean more) {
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
