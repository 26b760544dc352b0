/*
 * Runs HomeActivity.setupDatabase only once write access to external storage is held. If the
 * permission is already granted, setupDatabase runs at once; otherwise it is requested with code
 * 2. The activity must forward its permission result to onRequestPermissionsResult, which calls
 * setupDatabase only if every result was granted.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {
  private static final int REQUEST_SETUPDATABASE = 2;

  private static final String[] PERMISSION_SETUPDATABASE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private HomeActivityPermissionsDispatcher() {
  }

  static void setupDatabaseWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETUPDATABASE)) {
      target.setupDatabase();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SETUPDATABASE, REQUEST_SETUPDATABASE);
    }
  }

  static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETUPDATABASE:
      // On denial nothing runs and no rationale is shown; any other request code is ignored.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.setupDatabase();
      }
      break;
      default:
      break;
    }
  }
}
