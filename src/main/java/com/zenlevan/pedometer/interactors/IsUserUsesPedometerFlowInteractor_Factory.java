/*
 * Supplies IsUserUsesPedometerFlowInteractor objects, each built around the PedometerPrefsManager
 * that get() resolves from the stored provider. Nothing is resolved when the factory itself is
 * made through create().
 */
package com.zenlevan.pedometer.interactors;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsUserUsesPedometerFlowInteractor_Factory implements Factory<IsUserUsesPedometerFlowInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  private IsUserUsesPedometerFlowInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IsUserUsesPedometerFlowInteractor get() {
    // A new interactor comes back from every call, because this class holds no instance.
    return newInstance(prefsManagerProvider.get());
  }

  public static IsUserUsesPedometerFlowInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new IsUserUsesPedometerFlowInteractor_Factory(prefsManagerProvider);
  }

  public static IsUserUsesPedometerFlowInteractor newInstance(PedometerPrefsManager prefsManager) {
    return new IsUserUsesPedometerFlowInteractor(prefsManager);
  }
}
