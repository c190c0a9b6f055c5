/*
 * Creates IsUserUsesPedometerInteractor objects for the dependency graph from a single
 * PedometerPrefsManager dependency, resolved lazily through a provider kept since create().
 */
package com.zenlevan.pedometer.interactors;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsUserUsesPedometerInteractor_Factory implements Factory<IsUserUsesPedometerInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  private IsUserUsesPedometerInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IsUserUsesPedometerInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static IsUserUsesPedometerInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new IsUserUsesPedometerInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Callers that already hold a prefs manager can build the interactor here directly, without any
   * provider.
   */
  public static IsUserUsesPedometerInteractor newInstance(PedometerPrefsManager prefsManager) {
    return new IsUserUsesPedometerInteractor(prefsManager);
  }
}
