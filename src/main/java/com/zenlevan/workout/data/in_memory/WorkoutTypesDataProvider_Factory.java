/*
 * Dagger factory for WorkoutTypesDataProvider, which needs no dependencies: create() returns a
 * shared factory built lazily in InstanceHolder, and each get() constructs a new provider.
 */
package com.zenlevan.workout.data.in_memory;

import dagger.internal.Factory;

public final class WorkoutTypesDataProvider_Factory implements Factory<WorkoutTypesDataProvider> {
  @Override
  public WorkoutTypesDataProvider get() {
    return newInstance();
  }

  public static WorkoutTypesDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Also callable directly, bypassing the factory.
   */
  public static WorkoutTypesDataProvider newInstance() {
    return new WorkoutTypesDataProvider();
  }

  private static final class InstanceHolder {
    static final WorkoutTypesDataProvider_Factory INSTANCE = new WorkoutTypesDataProvider_Factory();
  }
}
