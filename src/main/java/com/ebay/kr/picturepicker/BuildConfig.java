package com.ebay.kr.picturepicker;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ebay.kr.picturepicker";
    public static final String BUILD_TYPE = "release";
}
