/*
 * Holds fixed build constants for the UI library: a release build of the auction flavor, with
 * debugging off.
 */
package com.ebay.kr.mage.ui;

public final class UiBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "auction";
    public static final String LIBRARY_PACKAGE_NAME = "com.ebay.kr.mage.ui";

    public UiBuildConfig() {
    }
}
