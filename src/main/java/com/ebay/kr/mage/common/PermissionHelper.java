package com.ebay.kr.mage.common;

/**
 * The permissions of a list that the app does not hold, checked on the application's context
 * (PermissionChecker with the context filled in).
 */
public class PermissionHelper {

	public static String[] getDeniedPermissions(String... permissions) {
		return PermissionChecker.INSTANCE.getDeniedPermissions(AppEnvironment.INSTANCE.getAppContext(), permissions);
	}
}
