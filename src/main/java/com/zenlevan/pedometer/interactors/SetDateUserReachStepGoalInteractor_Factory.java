/*
 * Produces SetDateUserReachStepGoalInteractor objects. get() asks the stored provider for a
 * PedometerPrefsManager and hands it to newInstance(), which calls the constructor.
 */
package com.zenlevan.pedometer.interactors;

import com.zenlevan.pedometer.prefs.PedometerPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetDateUserReachStepGoalInteractor_Factory implements Factory<SetDateUserReachStepGoalInteractor> {
  private final Provider<PedometerPrefsManager> prefsManagerProvider;

  private SetDateUserReachStepGoalInteractor_Factory(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetDateUserReachStepGoalInteractor get() {
    // Because the manager is resolved on each call, a provider that throws makes this get() throw
    // as well, before any interactor is made.
    return newInstance(prefsManagerProvider.get());
  }

  public static SetDateUserReachStepGoalInteractor_Factory create(
      Provider<PedometerPrefsManager> prefsManagerProvider) {
    return new SetDateUserReachStepGoalInteractor_Factory(prefsManagerProvider);
  }

  public static SetDateUserReachStepGoalInteractor newInstance(PedometerPrefsManager prefsManager) {
    return new SetDateUserReachStepGoalInteractor(prefsManager);
  }
}
