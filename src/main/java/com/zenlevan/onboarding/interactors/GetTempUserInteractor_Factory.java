/*
 * Dagger factory that produces a new GetTempUserInteractor on every get() call. The
 * OnboardingPrefsManager is looked up through the stored provider at that moment. The provider's
 * own scoping therefore decides whether separate interactors see the same manager instance.
 */
package com.zenlevan.onboarding.interactors;

import com.zenlevan.onboarding.data.OnboardingPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTempUserInteractor_Factory implements Factory<GetTempUserInteractor> {
  private final Provider<OnboardingPrefsManager> prefsManagerProvider;

  private GetTempUserInteractor_Factory(Provider<OnboardingPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public GetTempUserInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static GetTempUserInteractor_Factory create(
      Provider<OnboardingPrefsManager> prefsManagerProvider) {
    return new GetTempUserInteractor_Factory(prefsManagerProvider);
  }

  public static GetTempUserInteractor newInstance(OnboardingPrefsManager prefsManager) {
    return new GetTempUserInteractor(prefsManager);
  }
}
