/*
 * Dagger Factory for WorkoutScheduleEntityMapper: one factory object, built lazily in
 * InstanceHolder and returned by create(), serves every request, and get() constructs a fresh
 * mapper each call.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class WorkoutScheduleEntityMapper_Factory implements Factory<WorkoutScheduleEntityMapper> {
  @Override
  public WorkoutScheduleEntityMapper get() {
    return newInstance();
  }

  public static WorkoutScheduleEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Direct construction path, also used by get().
   */
  public static WorkoutScheduleEntityMapper newInstance() {
    return new WorkoutScheduleEntityMapper();
  }

  private static final class InstanceHolder {
    static final WorkoutScheduleEntityMapper_Factory INSTANCE = new WorkoutScheduleEntityMapper_Factory();
  }
}
