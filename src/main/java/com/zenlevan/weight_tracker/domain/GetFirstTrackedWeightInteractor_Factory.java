/*
 * Supplies GetFirstTrackedWeightInteractor instances by resolving a WeightTrackerPrefsManager and
 * handing it to the interactor's constructor.
 */
package com.zenlevan.weight_tracker.domain;

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFirstTrackedWeightInteractor_Factory implements Factory<GetFirstTrackedWeightInteractor> {
  private final Provider<WeightTrackerPrefsManager> prefsManagerProvider;

  private GetFirstTrackedWeightInteractor_Factory(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * Resolves the manager lazily, at the moment of each call rather than when the factory is
   * created, and returns a new interactor every time.
   */
  @Override
  public GetFirstTrackedWeightInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static GetFirstTrackedWeightInteractor_Factory create(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    return new GetFirstTrackedWeightInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Takes the manager as given and passes it straight to the constructor, with no null check here.
   */
  public static GetFirstTrackedWeightInteractor newInstance(
      WeightTrackerPrefsManager prefsManager) {
    return new GetFirstTrackedWeightInteractor(prefsManager);
  }
}
