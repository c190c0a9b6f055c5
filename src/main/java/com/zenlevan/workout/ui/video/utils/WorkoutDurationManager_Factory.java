/*
 * Supplies WorkoutDurationManager with no dependencies. create always returns the single factory
 * from InstanceHolder, which the JVM initializes on first access, while get builds a new manager
 * every time.
 */
package com.zenlevan.workout.ui.video.utils;

import dagger.internal.Factory;

public final class WorkoutDurationManager_Factory implements Factory<WorkoutDurationManager> {
  @Override
  public WorkoutDurationManager get() {
    return newInstance();
  }

  public static WorkoutDurationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutDurationManager newInstance() {
    return new WorkoutDurationManager();
  }

  private static final class InstanceHolder {
    static final WorkoutDurationManager_Factory INSTANCE = new WorkoutDurationManager_Factory();
  }
}
