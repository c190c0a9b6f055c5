/*
 * Exposes KeyModule.provide as a Dagger factory that returns the WorkoutDetailViewModel key string
 * after checking it is not null.
 */
package com.zenlevan.ui.workout.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkoutDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkoutDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkoutDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single shared factory until create is first called,
   * relying on class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final WorkoutDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkoutDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
