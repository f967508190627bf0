/*
 * Holds fixed build constants for the tracker library: a release build type with debugging turned
 * off.
 */
package com.ebay.kr.mage.core.tracker;

public final class TrackerBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ebay.kr.mage.core.tracker";

    public TrackerBuildConfig() {
    }
}
