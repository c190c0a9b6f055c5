/*
 * Supplies MalePlanReadyFProvider objects to Dagger through one shared, stateless factory; each
 * get call builds a new provider with its no-argument constructor.
 */
package com.zenlevan.ui.onboarding.plan_ready.f;

import dagger.internal.Factory;

public final class MalePlanReadyFProvider_Factory implements Factory<MalePlanReadyFProvider> {
  @Override
  public MalePlanReadyFProvider get() {
    return newInstance();
  }

  public static MalePlanReadyFProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MalePlanReadyFProvider newInstance() {
    return new MalePlanReadyFProvider();
  }

  /**
   * The JVM creates INSTANCE once, on the first create call, during class initialisation.
   */
  private static final class InstanceHolder {
    static final MalePlanReadyFProvider_Factory INSTANCE = new MalePlanReadyFProvider_Factory();
  }
}
