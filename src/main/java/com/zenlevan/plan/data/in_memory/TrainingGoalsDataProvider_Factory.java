/*
 * Supplies TrainingGoalsDataProvider objects to Dagger. One shared factory object is reached
 * through create(), and every get() call builds a new provider with its no-argument constructor.
 */
package com.zenlevan.plan.data.in_memory;

import dagger.internal.Factory;

public final class TrainingGoalsDataProvider_Factory implements Factory<TrainingGoalsDataProvider> {
  @Override
  public TrainingGoalsDataProvider get() {
    return newInstance();
  }

  public static TrainingGoalsDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrainingGoalsDataProvider newInstance() {
    return new TrainingGoalsDataProvider();
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), so INSTANCE is created
   * only when it is first needed.
   */
  private static final class InstanceHolder {
    static final TrainingGoalsDataProvider_Factory INSTANCE = new TrainingGoalsDataProvider_Factory();
  }
}
