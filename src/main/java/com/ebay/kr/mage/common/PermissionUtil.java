package com.ebay.kr.mage.common;

/**
 * The old editor's name for PermissionHelper (the same getDeniedPermissions check).
 */
public class PermissionUtil extends PermissionHelper {
}
