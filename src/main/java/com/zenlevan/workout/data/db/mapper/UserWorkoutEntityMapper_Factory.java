/*
 * Dagger factory for UserWorkoutEntityMapper with no inputs: create() yields the shared factory
 * held by InstanceHolder, and get() makes a new mapper per call.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class UserWorkoutEntityMapper_Factory implements Factory<UserWorkoutEntityMapper> {
  @Override
  public UserWorkoutEntityMapper get() {
    return newInstance();
  }

  public static UserWorkoutEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without the factory when a mapper is needed directly.
   */
  public static UserWorkoutEntityMapper newInstance() {
    return new UserWorkoutEntityMapper();
  }

  private static final class InstanceHolder {
    static final UserWorkoutEntityMapper_Factory INSTANCE = new UserWorkoutEntityMapper_Factory();
  }
}
