/*
 * Dagger factory for SetTempUserInteractor. Like the factories for reading and clearing the temp
 * user, it depends only on OnboardingPrefsManager. That manager is fetched from the stored
 * provider on each get() and passed to the constructor through newInstance().
 */
package com.zenlevan.onboarding.interactors;

import com.zenlevan.onboarding.data.OnboardingPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetTempUserInteractor_Factory implements Factory<SetTempUserInteractor> {
  private final Provider<OnboardingPrefsManager> prefsManagerProvider;

  private SetTempUserInteractor_Factory(Provider<OnboardingPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetTempUserInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static SetTempUserInteractor_Factory create(
      Provider<OnboardingPrefsManager> prefsManagerProvider) {
    return new SetTempUserInteractor_Factory(prefsManagerProvider);
  }

  public static SetTempUserInteractor newInstance(OnboardingPrefsManager prefsManager) {
    return new SetTempUserInteractor(prefsManager);
  }
}
