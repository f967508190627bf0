/*
 * Compile-time constants for the release build: the application id, the version and fully
 * qualified alias names placed under that id.
 */
package com.ebay.kr.auction;

public final class AppBuildConfig {
    public static final String APPLICATION_ID = "com.ebay.kr.auction";
    public static final String BSD_ALIAS = "com.ebay.kr.auction.BSD";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DEFAULT_ALIAS = "com.ebay.kr.auction.LauncherDefault";
    public static final String DEFAULT_ALIAS_CLONE = "com.ebay.kr.auction.LauncherDefaultClone";
    public static final String SBS_ALIAS = "com.ebay.kr.auction.SBS";
    /**
     * VERSION_CODE is the integer Android compares to decide upgrades, while VERSION_NAME is only
     * the display string.
     */
    public static final int VERSION_CODE = 325;
    public static final String VERSION_NAME = "8.7.80";
    public static final String XMAS_ALIAS = "com.ebay.kr.auction.XMAS";
}
