/*
 * Supplies FemaleMotivationItemProvider objects to Dagger. create() returns one shared factory
 * held in a lazily loaded holder, while get() and newInstance() build a new provider on every
 * call.
 */
package com.zenlevan.ui.onboarding.motivation;

import dagger.internal.Factory;

public final class FemaleMotivationItemProvider_Factory implements Factory<FemaleMotivationItemProvider> {
  @Override
  public FemaleMotivationItemProvider get() {
    return newInstance();
  }

  public static FemaleMotivationItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FemaleMotivationItemProvider newInstance() {
    return new FemaleMotivationItemProvider();
  }

  private static final class InstanceHolder {
    static final FemaleMotivationItemProvider_Factory INSTANCE = new FemaleMotivationItemProvider_Factory();
  }
}
