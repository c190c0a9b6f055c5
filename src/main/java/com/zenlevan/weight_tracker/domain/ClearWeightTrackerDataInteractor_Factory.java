/*
 * Supplies ClearWeightTrackerDataInteractor instances. It resolves a WeightTrackerPrefsManager
 * from the stored provider and passes it to the interactor's constructor.
 */
package com.zenlevan.weight_tracker.domain;

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearWeightTrackerDataInteractor_Factory implements Factory<ClearWeightTrackerDataInteractor> {
  private final Provider<WeightTrackerPrefsManager> prefsManagerProvider;

  private ClearWeightTrackerDataInteractor_Factory(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * Fetches the prefs manager again on every call and wraps it in a new interactor. Whether
   * successive interactors share one manager is decided by the provider, not by this factory.
   */
  @Override
  public ClearWeightTrackerDataInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static ClearWeightTrackerDataInteractor_Factory create(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    return new ClearWeightTrackerDataInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Skips the provider so a caller can pass a manager it already holds.
   */
  public static ClearWeightTrackerDataInteractor newInstance(
      WeightTrackerPrefsManager prefsManager) {
    return new ClearWeightTrackerDataInteractor(prefsManager);
  }
}
