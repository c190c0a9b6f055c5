/*
 * Supplies FemaleProblemZonesCProvider objects to Dagger through one shared, stateless factory;
 * each get call builds a new provider with its no-argument constructor.
 */
package com.zenlevan.ui.onboarding.problem_zones.c.providers;

import dagger.internal.Factory;

public final class FemaleProblemZonesCProvider_Factory implements Factory<FemaleProblemZonesCProvider> {
  @Override
  public FemaleProblemZonesCProvider get() {
    return newInstance();
  }

  public static FemaleProblemZonesCProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FemaleProblemZonesCProvider newInstance() {
    return new FemaleProblemZonesCProvider();
  }

  /**
   * The JVM creates INSTANCE once, on the first create call, during class initialisation.
   */
  private static final class InstanceHolder {
    static final FemaleProblemZonesCProvider_Factory INSTANCE = new FemaleProblemZonesCProvider_Factory();
  }
}
