/*
 * Stateless factory for WorkoutDurationStatisticDataProvider, reached through create, which
 * returns the same shared factory each time.
 */
package com.zenlevan.insight.data;

import dagger.internal.Factory;

public final class WorkoutDurationStatisticDataProvider_Factory implements Factory<WorkoutDurationStatisticDataProvider> {
  @Override
  public WorkoutDurationStatisticDataProvider get() {
    // No dependencies are needed, so each call simply builds a new provider; callers must not
    // expect the same object back twice.
    return newInstance();
  }

  public static WorkoutDurationStatisticDataProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutDurationStatisticDataProvider newInstance() {
    return new WorkoutDurationStatisticDataProvider();
  }

  private static final class InstanceHolder {
    static final WorkoutDurationStatisticDataProvider_Factory INSTANCE = new WorkoutDurationStatisticDataProvider_Factory();
  }
}
