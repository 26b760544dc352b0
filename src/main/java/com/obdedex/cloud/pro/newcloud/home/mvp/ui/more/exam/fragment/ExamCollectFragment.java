package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerExamComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.ExamModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.ExamCollectPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 考试收藏: collected exam questions with pull-to-refresh and load-more; a page inside a host.
 */
public class ExamCollectFragment extends BaseFragment<ExamCollectPresenter> implements ExamContract.ExamCollectView {
    SpringView springView;
    SwipeRecyclerView recyclerView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerExamComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .examModule(new ExamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_collect, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
