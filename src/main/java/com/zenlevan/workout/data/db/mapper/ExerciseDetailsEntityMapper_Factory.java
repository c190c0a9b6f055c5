/*
 * Provides ExerciseDetailsEntityMapper objects under Dagger's Factory contract; no dependencies
 * are needed, so the factory holds no state and one shared copy serves all callers.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class ExerciseDetailsEntityMapper_Factory implements Factory<ExerciseDetailsEntityMapper> {
  /**
   * Mappers are not cached, so two get() calls return two objects.
   */
  @Override
  public ExerciseDetailsEntityMapper get() {
    return newInstance();
  }

  public static ExerciseDetailsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExerciseDetailsEntityMapper newInstance() {
    return new ExerciseDetailsEntityMapper();
  }

  private static final class InstanceHolder {
    static final ExerciseDetailsEntityMapper_Factory INSTANCE = new ExerciseDetailsEntityMapper_Factory();
  }
}
