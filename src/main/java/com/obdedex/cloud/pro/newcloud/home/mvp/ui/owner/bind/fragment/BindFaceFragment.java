/*
 * Shows whether a face is bound and opens the face capture activity from either clickable view.
 * The presenter's getFace result arrives in showFace as a bind time string, where an empty string
 * means no face is bound.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBindManageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindFaceDetailsPresenter;

/**
 * 人脸绑定: the face binding state and a trial verification.
 */
public class BindFaceFragment extends MvpBackFragment<BindFaceDetailsPresenter> implements BindManageContract.FaceDetailsView {
    TextView face_bind_result;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBindManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindManageModule(new BindManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bind_face, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("人脸绑定");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshing on each visibility means that after the capture activity binds a face and
        // finishes, returning here shows the new bind time.
        mPresenter.getFace();
    }

    @Override
    public void showFace(String bindTime) {
        // bindTime must be non-null, since isEmpty is called on it. For "" the unbound prompt is
        // shown; for any other value the time is placed inside the brackets of the bound text.
        face_bind_result.setText(bindTime.isEmpty() ? "未绑定，点击采集人脸" : "已绑定（" + bindTime + "），点击重新采集");
    }

    /**
     * Clicks on R.id.face_bind_result, R.id.face_taste_txt (the checked-in binding sends them here).
     */
    public void onViewClicked(View view) {
        // 采集与体验都走人脸采集页(人脸设备为替身,见 BindFaceChedkActivity)
        launchActivity(new Intent(_mActivity, BindFaceChedkActivity.class));
    }
}
