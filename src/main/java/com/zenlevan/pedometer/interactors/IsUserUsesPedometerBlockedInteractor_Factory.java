/*
 * Builds IsUserUsesPedometerBlockedInteractor objects from a PedometerPrefsManager for Dagger.
 * create() stores the provider, and get() resolves it and passes the manager to newInstance(),
 * which calls the constructor.
 */
package com.zenlevan.pedometer.interactors;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsUserUsesPedometerBlockedInteractor_Factory implements Factory<IsUserUsesPedometerBlockedInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  private IsUserUsesPedometerBlockedInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IsUserUsesPedometerBlockedInteractor get() {
    // The prefs manager is fetched anew on each call, so whether interactors share one manager
    // depends on its binding's scope.
    return newInstance(prefsManagerProvider.get());
  }

  public static IsUserUsesPedometerBlockedInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new IsUserUsesPedometerBlockedInteractor_Factory(prefsManagerProvider);
  }

  public static IsUserUsesPedometerBlockedInteractor newInstance(
      PedometerPrefsManager prefsManager) {
    return new IsUserUsesPedometerBlockedInteractor(prefsManager);
  }
}
