package com.ebay.kr.mage;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ebay.kr.mage";
  public static final String BUILD_TYPE = "release";
}
