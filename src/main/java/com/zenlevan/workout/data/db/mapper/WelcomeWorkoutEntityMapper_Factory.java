/*
 * Creates WelcomeWorkoutEntityMapper instances for Dagger. Because the mapper takes no constructor
 * arguments, one shared factory from create() is enough, and each get() constructs a new mapper.
 */
package com.zenlevan.workout.data.db.mapper;

import dagger.internal.Factory;

public final class WelcomeWorkoutEntityMapper_Factory implements Factory<WelcomeWorkoutEntityMapper> {
  @Override
  public WelcomeWorkoutEntityMapper get() {
    return newInstance();
  }

  public static WelcomeWorkoutEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomeWorkoutEntityMapper newInstance() {
    return new WelcomeWorkoutEntityMapper();
  }

  /**
   * Deferred until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    static final WelcomeWorkoutEntityMapper_Factory INSTANCE = new WelcomeWorkoutEntityMapper_Factory();
  }
}
