/*
 * Factory giving Dagger WorkoutBlockEntityMapper instances; nothing is passed into the mapper, so
 * get() just calls newInstance(), which constructs a new one each time.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class WorkoutBlockEntityMapper_Factory implements Factory<WorkoutBlockEntityMapper> {
  @Override
  public WorkoutBlockEntityMapper get() {
    return newInstance();
  }

  /**
   * Returns the single lazily initialized factory rather than allocating one.
   */
  public static WorkoutBlockEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutBlockEntityMapper newInstance() {
    return new WorkoutBlockEntityMapper();
  }

  private static final class InstanceHolder {
    static final WorkoutBlockEntityMapper_Factory INSTANCE = new WorkoutBlockEntityMapper_Factory();
  }
}
