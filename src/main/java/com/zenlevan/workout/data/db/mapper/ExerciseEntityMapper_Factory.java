/*
 * Produces ExerciseEntityMapper instances for Dagger; get() delegates to newInstance(), so both
 * paths create the mapper the same way.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class ExerciseEntityMapper_Factory implements Factory<ExerciseEntityMapper> {
  @Override
  public ExerciseEntityMapper get() {
    return newInstance();
  }

  public static ExerciseEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExerciseEntityMapper newInstance() {
    return new ExerciseEntityMapper();
  }

  /**
   * Loaded on the first create() call, giving a lazily built, once-only factory.
   */
  private static final class InstanceHolder {
    static final ExerciseEntityMapper_Factory INSTANCE = new ExerciseEntityMapper_Factory();
  }
}
