package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import java.io.ByteArrayOutputStream;
import android.util.Base64;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Bitmap;
import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.ui.widget.FaceDetectRoundView;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBindManageComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindFaceCheckPresenter;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * 人脸采集: the face detection overlay; the capture itself is a stand-in (see startPreview).
 * BindFaceChedkActivityPermissionsDispatcher runs startPreview once CAMERA and storage permissions are held.
 */
@RuntimePermissions
public class BindFaceChedkActivity extends MvpActivity<BindFaceCheckPresenter> implements BindManageContract.FaceCheckView {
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
    /** 采到的人脸照片(base64 JPEG),未采到为 null */
    private String face;
    private boolean sound = true;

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
        mTipsTopView.setText("请将脸移入框内");
        mTipsBottomView.setText("需要使用相机");
        BindFaceChedkActivityPermissionsDispatcher.startPreviewWithPermissionCheck(this);
    }

    /**
     * Clicks on R.id.liveness_close, R.id.liveness_sound, R.id.face_create_next (the checked-in
     * binding sends them here).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.liveness_close:
                finish();
                break;
            case R.id.liveness_sound:
                sound = !sound;
                mSoundView.setAlpha(sound ? 1f : 0.4f);
                break;
            case R.id.face_create_next:
                if (face == null) {
                    showMessage("请先允许使用相机并采集人脸");
                } else {
                    mPresenter.bindFace(face);
                }
                break;
        }
    }

    @Override
    public void faceBound(String bindTime) {
        showMessage("人脸绑定成功");
        finish();
    }

    /**
     * Stands in for the face-capture device; run by the permissions dispatcher. There is no camera (and the
     * face SDK's FaceDetectRoundView is a plain View), so instead of opening a preview in liveness_surface_layout
     * it draws the preview overlay into a photo and takes that as the captured face.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS})
    void startPreview() {
        // 替身: 没有相机, 把取景框画成一张照片当作采到的人脸
        Bitmap shot = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.DKGRAY);
        mFaceDetectRoundView.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 80, out);
        face = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        mSuccessView.setVisibility(View.VISIBLE);
        mTipsTopView.setText("已采集到人脸");
        mTipsBottomView.setText("点击下一步完成绑定");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        BindFaceChedkActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
