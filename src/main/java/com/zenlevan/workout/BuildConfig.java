package com.zenlevan.workout;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String FLAVOR = "prod";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "com.zenlevan.workout";

  public static final int WORKOUT_ID_MALE = 5905;

  public static final int WORKOUT_ID_FEMALE = 5904;

  public static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";
}
