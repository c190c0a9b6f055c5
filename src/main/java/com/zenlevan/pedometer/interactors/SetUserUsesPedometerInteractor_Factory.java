/*
 * Builds SetUserUsesPedometerInteractor objects for Dagger, each wrapping a PedometerPrefsManager
 * taken from the provider passed to create().
 */
package com.zenlevan.pedometer.interactors;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUserUsesPedometerInteractor_Factory implements Factory<SetUserUsesPedometerInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  private SetUserUsesPedometerInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    // Only the reference is kept. The provider is first asked for a value when get() runs.
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetUserUsesPedometerInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static SetUserUsesPedometerInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new SetUserUsesPedometerInteractor_Factory(prefsManagerProvider);
  }

  public static SetUserUsesPedometerInteractor newInstance(PedometerPrefsManager prefsManager) {
    return new SetUserUsesPedometerInteractor(prefsManager);
  }
}
