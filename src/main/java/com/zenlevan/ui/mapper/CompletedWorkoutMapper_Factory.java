/*
 * Supplies CompletedWorkoutMapper instances to Dagger. Each get() call builds a new mapper through
 * newInstance(), while create() always returns one shared factory object.
 */
package com.zenlevan.ui.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletedWorkoutMapper_Factory implements Factory<CompletedWorkoutMapper> {
  @Override
  public CompletedWorkoutMapper get() {
    return newInstance();
  }

  public static CompletedWorkoutMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompletedWorkoutMapper newInstance() {
    return new CompletedWorkoutMapper();
  }

  // The JVM initializes this holder once, on first access, so every create() call returns the same
  // factory.
  private static final class InstanceHolder {
    private static final CompletedWorkoutMapper_Factory INSTANCE = new CompletedWorkoutMapper_Factory();
  }
}
