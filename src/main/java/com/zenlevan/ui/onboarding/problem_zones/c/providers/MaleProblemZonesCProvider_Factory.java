/*
 * Supplies MaleProblemZonesCProvider objects to Dagger through one shared, stateless factory; each
 * get call builds a new provider with its no-argument constructor.
 */
package com.zenlevan.ui.onboarding.problem_zones.c.providers;

import dagger.internal.Factory;

public final class MaleProblemZonesCProvider_Factory implements Factory<MaleProblemZonesCProvider> {
  @Override
  public MaleProblemZonesCProvider get() {
    return newInstance();
  }

  public static MaleProblemZonesCProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaleProblemZonesCProvider newInstance() {
    return new MaleProblemZonesCProvider();
  }

  /**
   * The JVM creates INSTANCE once, on the first create call, during class initialisation.
   */
  private static final class InstanceHolder {
    static final MaleProblemZonesCProvider_Factory INSTANCE = new MaleProblemZonesCProvider_Factory();
  }
}
