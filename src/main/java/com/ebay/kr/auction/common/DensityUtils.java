package com.ebay.kr.auction.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ebay.kr.mage.common.AppEnvironment;

import java.text.DecimalFormat;

/**
 * Small helpers of the old screens: dp to px, the display orientation a camera preview needs, the
 * soft keyboard, a query appended to a URL, prices and the app's version name.
 */
public class DensityUtils {

	public static int dpToPx(Context context, float dp) {
		return AuctionTextUtils.dpToPx(context, dp);
	}

	/**
	 * Degrees the preview of camera cameraId must turn so that it stands upright on the screen in
	 * its current rotation (front cameras are mirrored, so they turn the other way).
	 */
	@SuppressWarnings("deprecation")
	public static int getCameraDisplayOrientation(int cameraId) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		WindowManager wm = (WindowManager) AppEnvironment.INSTANCE.getAppContext().getSystemService(Context.WINDOW_SERVICE);
		int degrees = 0;
		switch (wm.getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_90:
				degrees = 90;
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				break;
			case Surface.ROTATION_270:
				degrees = 270;
				break;
		}
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			return (360 - (info.orientation + degrees) % 360) % 360;
		}
		return (info.orientation - degrees + 360) % 360;
	}

	public static int getDisplayOrientation(int cameraId) {
		return getCameraDisplayOrientation(cameraId);
	}

	public static void setSoftKeyboardVisible(View view, boolean visible) {
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}
		if (visible) {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		} else {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public static void setSoftInputVisible(View view, boolean visible) {
		setSoftKeyboardVisible(view, visible);
	}

	/** url with query ("name=value") added: after "?" when it has no query yet, else after "&". */
	public static String appendQuery(String url, String query) {
		if (url == null) {
			return null;
		}
		return url + (url.contains("?") ? "&" : "?") + query;
	}

	/** A price with thousands separators, e.g. 12500 -> "12,500". */
	public static String formatPrice(long price) {
		return new DecimalFormat("#,##0").format(price);
	}

	public static String getVersionName() {
		Context context = AppEnvironment.INSTANCE.getAppContext();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
