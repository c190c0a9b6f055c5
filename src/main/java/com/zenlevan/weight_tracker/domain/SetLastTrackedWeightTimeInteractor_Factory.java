/*
 * Supplies SetLastTrackedWeightTimeInteractor instances, the only interactor in this module that
 * needs two dependencies: a WeightTrackerPrefsManager and a WeightTrackerEnvironment. Both are
 * held as providers and resolved only when get runs.
 */
package com.zenlevan.weight_tracker.domain;

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetLastTrackedWeightTimeInteractor_Factory implements Factory<SetLastTrackedWeightTimeInteractor> {
  private final Provider<WeightTrackerPrefsManager> prefsManagerProvider;

  /**
   * Second dependency; it is not needed by any of the other interactor factories shown.
   */
  private final Provider<WeightTrackerEnvironment> weightTrackerEnvironmentProvider;

  private SetLastTrackedWeightTimeInteractor_Factory(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider,
      Provider<WeightTrackerEnvironment> weightTrackerEnvironmentProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.weightTrackerEnvironmentProvider = weightTrackerEnvironmentProvider;
  }

  /**
   * Resolves the prefs manager first and the environment second, following Java's left-to-right
   * argument evaluation, then builds a new interactor. If either provider throws, no interactor is
   * created.
   */
  @Override
  public SetLastTrackedWeightTimeInteractor get() {
    return newInstance(prefsManagerProvider.get(), weightTrackerEnvironmentProvider.get());
  }

  public static SetLastTrackedWeightTimeInteractor_Factory create(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider,
      Provider<WeightTrackerEnvironment> weightTrackerEnvironmentProvider) {
    return new SetLastTrackedWeightTimeInteractor_Factory(prefsManagerProvider, weightTrackerEnvironmentProvider);
  }

  /**
   * Argument order must match the interactor's constructor: the prefs manager first, then the
   * environment.
   */
  public static SetLastTrackedWeightTimeInteractor newInstance(
      WeightTrackerPrefsManager prefsManager, WeightTrackerEnvironment weightTrackerEnvironment) {
    return new SetLastTrackedWeightTimeInteractor(prefsManager, weightTrackerEnvironment);
  }
}
