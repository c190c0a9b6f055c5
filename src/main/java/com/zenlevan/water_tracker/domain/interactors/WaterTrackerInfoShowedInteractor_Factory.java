/*
 * Builds WaterTrackerInfoShowedInteractor objects for Dagger; unlike the repository-based
 * factories beside it, its one dependency is a WaterTrackerPrefsManager provider, read once per
 * get call and passed by newInstance to the constructor.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WaterTrackerInfoShowedInteractor_Factory implements Factory<WaterTrackerInfoShowedInteractor> {
  private final Provider<WaterTrackerPrefsManager> prefsManagerProvider;

  private WaterTrackerInfoShowedInteractor_Factory(
      Provider<WaterTrackerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public WaterTrackerInfoShowedInteractor get() {
    // A new interactor per call, wrapping whichever prefs manager the provider returns then.
    return newInstance(prefsManagerProvider.get());
  }

  public static WaterTrackerInfoShowedInteractor_Factory create(
      Provider<WaterTrackerPrefsManager> prefsManagerProvider) {
    return new WaterTrackerInfoShowedInteractor_Factory(prefsManagerProvider);
  }

  public static WaterTrackerInfoShowedInteractor newInstance(
      WaterTrackerPrefsManager prefsManager) {
    return new WaterTrackerInfoShowedInteractor(prefsManager);
  }
}
