/*
 * Supplies GetLastTrackedWeightTimeInteractor instances. Each one is built around a
 * WeightTrackerPrefsManager resolved from the single stored provider.
 */
package com.zenlevan.weight_tracker.domain;

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLastTrackedWeightTimeInteractor_Factory implements Factory<GetLastTrackedWeightTimeInteractor> {
  private final Provider<WeightTrackerPrefsManager> prefsManagerProvider;

  private GetLastTrackedWeightTimeInteractor_Factory(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * The provider is consulted on each call, not once at creation, so building the factory never
   * forces the manager into existence.
   */
  @Override
  public GetLastTrackedWeightTimeInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static GetLastTrackedWeightTimeInteractor_Factory create(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    return new GetLastTrackedWeightTimeInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Static path that bypasses the provider entirely; get routes through it, so any change to
   * construction belongs here.
   */
  public static GetLastTrackedWeightTimeInteractor newInstance(
      WeightTrackerPrefsManager prefsManager) {
    return new GetLastTrackedWeightTimeInteractor(prefsManager);
  }
}
