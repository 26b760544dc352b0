package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.album.ExamResultBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.GetExamHomeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeIdBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SubmitExamsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.AfterClassSubmitBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerAlbumComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;

import java.util.ArrayList;

/**
 * 练习: a practice set before answering; leads to PracticeAnswerFragment(sid, eid).
 * Opened from the "more" tab with a set id, and from the practice list with the set id and the exam category id.
 */
public class PracticeFragment extends BaseBackFragment<AlbumPresenter> implements AlbumContract.View {
    /**
     * Argument "sid": the practice set id.
     */
    public static PracticeFragment newInstance(int sid) {
        Bundle args = new Bundle();
        args.putInt("sid", sid);
        PracticeFragment fragment = new PracticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments "sid" (the practice set id) and "eid" (the exam category id, sent as eid).
     */
    public static PracticeFragment newInstance(int sid, int eid) {
        Bundle args = new Bundle();
        args.putInt("sid", sid);
        args.putInt("eid", eid);
        PracticeFragment fragment = new PracticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAlbumComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_practice, container, false);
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

    @Override
    public void showExamHome(GetExamHomeBean getExamHomeBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showPostExamHome(SubmitExamsBean submitExamsBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showOrderPracticeId(OrderPracticeIdBean orderPracticeIdBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showOrderPracticeTopic(OrderPracticeTopicBean orderPracticeTopicBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showAddOrderPracticeTopic(SuccessBean successBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showAfterClassExamSubmit(AfterClassSubmitBean afterClassSubmitBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> commonCategories) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showExamResult(ExamResultBean examResultBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showStateViewState(int state) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        throw new UnsupportedOperationException("not yet");
    }
}
