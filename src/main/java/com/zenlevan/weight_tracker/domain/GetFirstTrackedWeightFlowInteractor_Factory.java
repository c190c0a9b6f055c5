/*
 * Supplies GetFirstTrackedWeightFlowInteractor instances. Each one is built around a
 * WeightTrackerPrefsManager taken from the provider stored at creation.
 */
package com.zenlevan.weight_tracker.domain;

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFirstTrackedWeightFlowInteractor_Factory implements Factory<GetFirstTrackedWeightFlowInteractor> {
  private final Provider<WeightTrackerPrefsManager> prefsManagerProvider;

  private GetFirstTrackedWeightFlowInteractor_Factory(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * Every call yields a fresh interactor, so callers that keep a reference keep that instance
   * rather than receiving a cached one from here.
   */
  @Override
  public GetFirstTrackedWeightFlowInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static GetFirstTrackedWeightFlowInteractor_Factory create(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    return new GetFirstTrackedWeightFlowInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Direct construction path, used by get after it resolves the manager and usable on its own with
   * a manager supplied by the caller.
   */
  public static GetFirstTrackedWeightFlowInteractor newInstance(
      WeightTrackerPrefsManager prefsManager) {
    return new GetFirstTrackedWeightFlowInteractor(prefsManager);
  }
}
