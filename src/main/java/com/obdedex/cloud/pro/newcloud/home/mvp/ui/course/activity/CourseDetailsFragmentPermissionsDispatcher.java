/*
 * Gates playVideo on the fragment behind both external-storage permissions: it plays immediately
 * when they are already held, and otherwise asks for them under request code 1.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import permissions.dispatcher.PermissionUtils;

final class CourseDetailsFragmentPermissionsDispatcher {
	private static final int REQUEST_PLAYVIDEO = 1;

	private static final String[] PERMISSION_PLAYVIDEO = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

	private CourseDetailsFragmentPermissionsDispatcher() {
	}

	static void playVideoWithPermissionCheck(CourseDetailsFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_PLAYVIDEO)) {
			target.playVideo();
		} else {
			target.requestPermissions(PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO);
		}
	}

	static void onRequestPermissionsResult(CourseDetailsFragment target, int requestCode, int[] grantResults) {
		switch (requestCode) {
		case REQUEST_PLAYVIDEO:
			// Plays only if every returned result is a grant; a refusal leaves the fragment as it
			// was.
			if (PermissionUtils.verifyPermissions(grantResults)) {
				target.playVideo();
			} 
			break;
		default:
			break;
		}
	}
}
