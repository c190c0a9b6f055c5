/*
 * Supplies WorkoutToBodyPartMapper objects to Dagger; create() returns the one shared factory and
 * get() routes through newInstance() to construct a separate mapper each time.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class WorkoutToBodyPartMapper_Factory implements Factory<WorkoutToBodyPartMapper> {
  @Override
  public WorkoutToBodyPartMapper get() {
    return newInstance();
  }

  public static WorkoutToBodyPartMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutToBodyPartMapper newInstance() {
    return new WorkoutToBodyPartMapper();
  }

  /**
   * The holder idiom defers building INSTANCE until first use.
   */
  private static final class InstanceHolder {
    static final WorkoutToBodyPartMapper_Factory INSTANCE = new WorkoutToBodyPartMapper_Factory();
  }
}
