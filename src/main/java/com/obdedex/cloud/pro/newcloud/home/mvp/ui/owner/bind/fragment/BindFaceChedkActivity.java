package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBindManageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindFaceCheckPresenter;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 人脸采集: the camera preview under the face detection overlay.
 * BindFaceChedkActivityPermissionsDispatcher runs startPreview once CAMERA and storage permissions are held.
 */
@RuntimePermissions
public class BindFaceChedkActivity extends BaseActivity<BindFaceCheckPresenter> implements BindManageContract.FaceCheckView {
    View mRootView;
    FrameLayout mFrameLayout;
    FaceDetectRoundView mFaceDetectRoundView;
    ImageView mSuccessView;
    TextView mTipsTopView;
    TextView mTipsBottomView;
    LinearLayout mImageLayout;
    ImageView mCloseView;
    ImageView mSoundView;
    TextView face_create_next;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .bindManageModule(new BindManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_face_chedk;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.liveness_close, R.id.liveness_sound, R.id.face_create_next (the checked-in
     * binding sends them here).
     */
    public void doSomething(View view) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Opens the camera preview in liveness_surface_layout; run by the permissions dispatcher.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS})
    void startPreview() {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BindFaceChedkActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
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
        finish();
    }
}
