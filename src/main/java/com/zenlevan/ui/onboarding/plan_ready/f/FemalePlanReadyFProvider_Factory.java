/*
 * Supplies FemalePlanReadyFProvider objects to Dagger through one shared, stateless factory; each
 * get call builds a new provider with its no-argument constructor.
 */
package com.zenlevan.ui.onboarding.plan_ready.f;

import dagger.internal.Factory;

public final class FemalePlanReadyFProvider_Factory implements Factory<FemalePlanReadyFProvider> {
  @Override
  public FemalePlanReadyFProvider get() {
    return newInstance();
  }

  public static FemalePlanReadyFProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FemalePlanReadyFProvider newInstance() {
    return new FemalePlanReadyFProvider();
  }

  /**
   * The JVM creates INSTANCE once, on the first create call, during class initialisation.
   */
  private static final class InstanceHolder {
    static final FemalePlanReadyFProvider_Factory INSTANCE = new FemalePlanReadyFProvider_Factory();
  }
}
