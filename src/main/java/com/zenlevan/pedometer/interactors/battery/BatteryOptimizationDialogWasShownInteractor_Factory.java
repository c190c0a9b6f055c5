/*
 * Supplies BatteryOptimizationDialogWasShownInteractor instances to Dagger. create() wraps a
 * provider of PedometerPrefsManager. Each get() asks that provider for a manager and hands it to
 * newInstance, which calls the interactor's constructor.
 */
package com.zenlevan.pedometer.interactors.battery;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatteryOptimizationDialogWasShownInteractor_Factory implements Factory<BatteryOptimizationDialogWasShownInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  private BatteryOptimizationDialogWasShownInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public BatteryOptimizationDialogWasShownInteractor get() {
    // Builds a new interactor on every call, so reuse of a single instance has to come from
    // whatever caches this factory's results.
    return newInstance(prefsManagerProvider.get());
  }

  public static BatteryOptimizationDialogWasShownInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new BatteryOptimizationDialogWasShownInteractor_Factory(prefsManagerProvider);
  }

  public static BatteryOptimizationDialogWasShownInteractor newInstance(
      PedometerPrefsManager prefsManager) {
    return new BatteryOptimizationDialogWasShownInteractor(prefsManager);
  }
}
