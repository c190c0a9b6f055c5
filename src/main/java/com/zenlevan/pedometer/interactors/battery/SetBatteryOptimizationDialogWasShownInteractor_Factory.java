/*
 * Supplies SetBatteryOptimizationDialogWasShownInteractor instances to Dagger. create() keeps a
 * provider of PedometerPrefsManager, get() resolves it, and newInstance passes the manager to the
 * interactor's constructor.
 */
package com.zenlevan.pedometer.interactors.battery;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetBatteryOptimizationDialogWasShownInteractor_Factory implements Factory<SetBatteryOptimizationDialogWasShownInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private SetBatteryOptimizationDialogWasShownInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetBatteryOptimizationDialogWasShownInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static SetBatteryOptimizationDialogWasShownInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new SetBatteryOptimizationDialogWasShownInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Usable without a factory: it takes a manager that has already been obtained and calls no
   * provider.
   */
  public static SetBatteryOptimizationDialogWasShownInteractor newInstance(
      PedometerPrefsManager prefsManager) {
    return new SetBatteryOptimizationDialogWasShownInteractor(prefsManager);
  }
}
