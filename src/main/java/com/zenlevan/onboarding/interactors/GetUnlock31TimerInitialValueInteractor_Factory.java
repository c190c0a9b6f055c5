/*
 * Dagger factory for GetUnlock31TimerInitialValueInteractor. create() wraps an
 * OnboardingPrefsManager provider, and get() resolves it and delegates to newInstance(), which
 * just calls the interactor's constructor. The factory holds no cached interactor, so each get()
 * returns a distinct object. The prefs manager may still be shared between them if its provider is
 * scoped.
 */
package com.zenlevan.onboarding.interactors;

import com.zenlevan.onboarding.data.OnboardingPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUnlock31TimerInitialValueInteractor_Factory implements Factory<GetUnlock31TimerInitialValueInteractor> {
  private final Provider<OnboardingPrefsManager> prefsManagerProvider;

  private GetUnlock31TimerInitialValueInteractor_Factory(
      Provider<OnboardingPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public GetUnlock31TimerInitialValueInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static GetUnlock31TimerInitialValueInteractor_Factory create(
      Provider<OnboardingPrefsManager> prefsManagerProvider) {
    return new GetUnlock31TimerInitialValueInteractor_Factory(prefsManagerProvider);
  }

  public static GetUnlock31TimerInitialValueInteractor newInstance(
      OnboardingPrefsManager prefsManager) {
    return new GetUnlock31TimerInitialValueInteractor(prefsManager);
  }
}
