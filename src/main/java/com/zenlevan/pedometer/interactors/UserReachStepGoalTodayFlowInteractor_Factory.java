/*
 * Supplies UserReachStepGoalTodayFlowInteractor objects built from a PedometerPrefsManager.
 * create() keeps the provider, and get() resolves it and delegates construction to newInstance().
 */
package com.zenlevan.pedometer.interactors;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserReachStepGoalTodayFlowInteractor_Factory implements Factory<UserReachStepGoalTodayFlowInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  private UserReachStepGoalTodayFlowInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public UserReachStepGoalTodayFlowInteractor get() {
    // Each call returns a separate interactor, so sharing one relies on the provider's or the
    // binding's scoping.
    return newInstance(prefsManagerProvider.get());
  }

  public static UserReachStepGoalTodayFlowInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new UserReachStepGoalTodayFlowInteractor_Factory(prefsManagerProvider);
  }

  public static UserReachStepGoalTodayFlowInteractor newInstance(
      PedometerPrefsManager prefsManager) {
    return new UserReachStepGoalTodayFlowInteractor(prefsManager);
  }
}
