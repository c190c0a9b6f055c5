/*
 * Creates UserReachStepGoalTodayInteractor objects from a PedometerPrefsManager, which is resolved
 * through a provider only when get() runs.
 */
package com.zenlevan.pedometer.interactors;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserReachStepGoalTodayInteractor_Factory implements Factory<UserReachStepGoalTodayInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  private UserReachStepGoalTodayInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public UserReachStepGoalTodayInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static UserReachStepGoalTodayInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new UserReachStepGoalTodayInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Static and provider-free, so it can build the interactor from a prefs manager already in hand.
   * get() goes through it too.
   */
  public static UserReachStepGoalTodayInteractor newInstance(PedometerPrefsManager prefsManager) {
    return new UserReachStepGoalTodayInteractor(prefsManager);
  }
}
