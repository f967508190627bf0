package com.ebay.kr.auction.benchmarkable;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.ebay.kr.auction.benchmarkable";
  public static final String BUILD_TYPE = "release";
}
