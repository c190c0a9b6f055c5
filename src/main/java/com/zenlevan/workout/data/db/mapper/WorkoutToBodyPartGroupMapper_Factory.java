/*
 * Provides WorkoutToBodyPartGroupMapper instances under Dagger's Factory interface; the factory is
 * stateless and shared, and mappers are built anew on each get() rather than reused.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class WorkoutToBodyPartGroupMapper_Factory implements Factory<WorkoutToBodyPartGroupMapper> {
  @Override
  public WorkoutToBodyPartGroupMapper get() {
    return newInstance();
  }

  public static WorkoutToBodyPartGroupMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutToBodyPartGroupMapper newInstance() {
    return new WorkoutToBodyPartGroupMapper();
  }

  /**
   * The JVM initializes this holder lazily and exactly once, on first reference.
   */
  private static final class InstanceHolder {
    static final WorkoutToBodyPartGroupMapper_Factory INSTANCE = new WorkoutToBodyPartGroupMapper_Factory();
  }
}
