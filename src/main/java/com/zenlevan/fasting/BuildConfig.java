package com.zenlevan.fasting;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "net.workout.lose.weight.fitness.fit.coach";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int DEFAULT_FASTING_PLAN_WINDOW = 16;

  public static final String LIBRARY_PACKAGE_NAME = "com.zenlevan.fasting";
}
