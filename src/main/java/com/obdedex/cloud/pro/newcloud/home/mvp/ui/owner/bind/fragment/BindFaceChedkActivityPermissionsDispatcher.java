/*
 * Gates startPreview behind four permissions. startPreviewWithPermissionCheck runs startPreview at
 * once when all four are held, and otherwise asks the system with request code 0. The activity
 * must pass its permission result to onRequestPermissionsResult, which starts the preview only
 * when the grants show every permission allowed.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class BindFaceChedkActivityPermissionsDispatcher {
    private static final int REQUEST_STARTPREVIEW = 0;

    private static final String[] PERMISSION_STARTPREVIEW = new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.MOUNT_UNMOUNT_FILESYSTEMS"};

    private BindFaceChedkActivityPermissionsDispatcher() {
    }

    static void startPreviewWithPermissionCheck(BindFaceChedkActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTPREVIEW)) {
            target.startPreview();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_STARTPREVIEW, REQUEST_STARTPREVIEW);
        }
    }

    static void onRequestPermissionsResult(BindFaceChedkActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTPREVIEW:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startPreview();
                }
                // A denial, or any other request code, is ignored with no callback to the
                // activity.
                break;
            default:
                break;
        }
    }
}
