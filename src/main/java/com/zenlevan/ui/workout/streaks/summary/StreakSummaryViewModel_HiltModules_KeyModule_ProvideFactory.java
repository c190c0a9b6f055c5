/*
 * Serves the streak summary key string to Dagger: get delegates to provide, which reads
 * KeyModule.provide and throws through checkNotNullFromProvides if that result is null. create
 * returns one shared instance, built lazily when InstanceHolder is first loaded.
 */
package com.zenlevan.ui.workout.streaks.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreakSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StreakSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StreakSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StreakSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreakSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
