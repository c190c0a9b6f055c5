/*
 * Supplies FemaleGoalsAItemProvider objects to Dagger. create() returns one shared factory, while
 * get() and newInstance() each build a new provider on every call.
 */
package com.zenlevan.ui.onboarding.goals.providers;

import dagger.internal.Factory;

public final class FemaleGoalsAItemProvider_Factory implements Factory<FemaleGoalsAItemProvider> {
  @Override
  public FemaleGoalsAItemProvider get() {
    return newInstance();
  }

  public static FemaleGoalsAItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FemaleGoalsAItemProvider newInstance() {
    return new FemaleGoalsAItemProvider();
  }

  /**
   * The JVM initialises this holder only on first access, so every create() call returns the same
   * factory object.
   */
  private static final class InstanceHolder {
    static final FemaleGoalsAItemProvider_Factory INSTANCE = new FemaleGoalsAItemProvider_Factory();
  }
}
