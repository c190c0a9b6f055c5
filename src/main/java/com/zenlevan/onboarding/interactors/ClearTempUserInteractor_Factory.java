/*
 * Dagger factory for ClearTempUserInteractor, whose only dependency is an OnboardingPrefsManager.
 * create() stores the provider, and each get() reads it and passes the result to newInstance(), so
 * every call yields a new interactor. Whether those interactors share one prefs manager depends on
 * that provider's binding.
 */
package com.zenlevan.onboarding.interactors;

import com.zenlevan.onboarding.data.OnboardingPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearTempUserInteractor_Factory implements Factory<ClearTempUserInteractor> {
  private final Provider<OnboardingPrefsManager> prefsManagerProvider;

  private ClearTempUserInteractor_Factory(Provider<OnboardingPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ClearTempUserInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static ClearTempUserInteractor_Factory create(
      Provider<OnboardingPrefsManager> prefsManagerProvider) {
    return new ClearTempUserInteractor_Factory(prefsManagerProvider);
  }

  public static ClearTempUserInteractor newInstance(OnboardingPrefsManager prefsManager) {
    return new ClearTempUserInteractor(prefsManager);
  }
}
