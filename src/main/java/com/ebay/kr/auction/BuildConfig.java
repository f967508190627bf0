package com.ebay.kr.auction;

/**
 * The app's build constants (a Gradle build generates this class; the Maven build has it as
 * source). The build is the release build.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
