/*
 * Supplies SetFirstTrackedWeightInteractor instances. It resolves a WeightTrackerPrefsManager from
 * the stored provider and passes it to the interactor's constructor.
 */
package com.zenlevan.weight_tracker.domain;

import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetFirstTrackedWeightInteractor_Factory implements Factory<SetFirstTrackedWeightInteractor> {
  private final Provider<WeightTrackerPrefsManager> prefsManagerProvider;

  private SetFirstTrackedWeightInteractor_Factory(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  /**
   * Produces a distinct interactor on every call; sharing of the underlying manager depends only
   * on what the provider returns.
   */
  @Override
  public SetFirstTrackedWeightInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static SetFirstTrackedWeightInteractor_Factory create(
      Provider<WeightTrackerPrefsManager> prefsManagerProvider) {
    return new SetFirstTrackedWeightInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Accepts a manager the caller already holds and constructs the interactor directly from it.
   */
  public static SetFirstTrackedWeightInteractor newInstance(
      WeightTrackerPrefsManager prefsManager) {
    return new SetFirstTrackedWeightInteractor(prefsManager);
  }
}
