/*
 * Runs the system permission dialog for a caller and reports the outcome through activity result
 * codes. The launching intent must carry a request code plus either an array of permission names
 * or a map whose keys are permission names. onCreate asks only for the permissions that are still
 * denied, and finishes at once with GRANTED when there are none. Otherwise the system's answer
 * arrives in onRequestPermissionsResult, which returns the permission names and grant results in
 * an Intent. The window is dimmed behind and centred, so it sits over the caller.
 */
package com.ebay.kr.common.permission;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.shared.core.common.permission.PermissionManager;
import app.shared.core.common.permission.SecurityCheck;

import java.util.HashMap;

public class PermissionActivity extends AppCompatActivity {
	/**
	 * Intent extra keys. The caller must supply IE_REQUEST_CODE and at least one of the two
	 * permission extras, or onCreate throws.
	 */
	public static final String IE_REQUEST_CODE = "IE_REQUEST_CODE";
	public static final String IE_REQUEST_PERMISSIONS = "IE_REQUEST_PERMISSIONS";
	public static final String IE_REQUEST_PERMISSIONS_MAP = "IE_REQUEST_PERMISSIONS_MAP";
	public static final String IE_RESULT_PERMISSIONS = "IE_RESULT_PERMISSIONS";
	/**
	 * Result codes handed to setResult for the caller's onActivityResult.
	 */
	public static final int PERMISSIONS_RESULT_CODE_GRANTED = 27301;
	public static final int PERMISSIONS_RESULT_CODE_DENIED = 27302;
	public static final int PERMISSION_REQUEST_CODE = 17300;

	private int requestPermissionCode;
	private String[] requestPermission;
	private boolean isDontShowPermissionDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Precondition check. A missing code, or a missing permission extra, fails fast before any
		// window or permission work.
		if (getIntent() == null || !getIntent().hasExtra(IE_REQUEST_CODE) || (!getIntent().hasExtra(IE_REQUEST_PERMISSIONS) && !getIntent().hasExtra(IE_REQUEST_PERMISSIONS_MAP))) {
			throw new RuntimeException("This Activity needs to be launched using the static startActivityForResult() method.");
		}

		requestPermissionCode = getIntent().getExtras().getInt(IE_REQUEST_CODE);

		// The array extra wins when both are present. For the map, only its keys are used: a map
		// with two keys gives a two-element array in the map's iteration order.
		if (getIntent().hasExtra(IE_REQUEST_PERMISSIONS)) {
			requestPermission = getIntent().getStringArrayExtra(IE_REQUEST_PERMISSIONS);
		} else if (getIntent().hasExtra(IE_REQUEST_PERMISSIONS_MAP)) {
			HashMap<String, String> requestPermModel = (HashMap<String, String>) getIntent().getSerializableExtra(IE_REQUEST_PERMISSIONS_MAP);

			// A null or empty map throws instead of finishing with an empty request.
			if (requestPermModel != null && requestPermModel.keySet() != null && requestPermModel.keySet().size() > 0) {
				requestPermission = new String[requestPermModel.keySet().size()];
				requestPermModel.keySet().toArray(requestPermission);
			} else {
				throw new RuntimeException("Request PermissionsMap is empty.");
			}
		}

		// A fresh LayoutParams replaces the window attributes, dimming what lies behind to 0.8 and
		// centring the window.
		WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
		attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		attributes.dimAmount = 0.8f;
		attributes.gravity = Gravity.CENTER;

		getWindow().setAttributes(attributes);

		boolean isGranted = true;


		PermissionManager.getInstance().init();
		final int permissionRequestCode = requestPermissionCode;
		final String[] permissionRequest = requestPermission;
		// Only still-denied permissions are requested: for a request of [CAMERA, LOCATION] with
		// CAMERA already granted, only LOCATION is asked.
		final String[] deniedPermissions = SecurityCheck.getDeniedPermissions(permissionRequest);

		if (deniedPermissions.length > 0) {
			isGranted = false;
			ActivityCompat.requestPermissions(PermissionActivity.this, deniedPermissions, permissionRequestCode);
		}

		// This path sets no data Intent, so the caller gets no IE_RESULT_PERMISSIONS extra when
		// nothing needed asking.
		if (isGranted) {
			setResult(PERMISSIONS_RESULT_CODE_GRANTED);
			finish();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Results for any other request code are ignored, and the activity stays open.
		if (requestPermissionCode == requestCode) {
			final Intent data = new Intent();
			// These names are the denied subset that was requested, not the full original list.
			data.putExtra(IE_REQUEST_PERMISSIONS, permissions);
			data.putExtra(IE_RESULT_PERMISSIONS, grantResults);

			// An empty result array counts as denied, although isGrantedAllPermissions alone would
			// return true for it.
			if ((grantResults.length >= 1) && isGrantedAllPermissions(grantResults)) {
				setResult(PERMISSIONS_RESULT_CODE_GRANTED, data);
				finish();
			} else {
				Log.e("SOKUM", "onPause => " + isDontShowPermissionDialog);
				setResult(PERMISSIONS_RESULT_CODE_DENIED, data);
				finish();
			}
		}
	}

	// true when every result is PERMISSION_GRANTED (0)
	private static boolean isGrantedAllPermissions(int[] grantResults) {
		// Returns on the first non-zero entry: for [0, -1, 0] it stops at the second element.
		for (int result : grantResults) {
			if (result != 0) {
				return false;
			}
		}
		return true;
	}

}
