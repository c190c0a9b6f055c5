/*
 * Dagger factory for GetTempUserInteractorFlow, shaped like the other onboarding interactor
 * factories. It has one OnboardingPrefsManager provider, which create() stores and each get()
 * reads. newInstance() is the direct constructor call for callers that already hold a prefs
 * manager, and it produces a new interactor on every call.
 */
package com.zenlevan.onboarding.interactors;

import com.zenlevan.onboarding.data.OnboardingPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTempUserInteractorFlow_Factory implements Factory<GetTempUserInteractorFlow> {
  private final Provider<OnboardingPrefsManager> prefsManagerProvider;

  private GetTempUserInteractorFlow_Factory(
      Provider<OnboardingPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public GetTempUserInteractorFlow get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static GetTempUserInteractorFlow_Factory create(
      Provider<OnboardingPrefsManager> prefsManagerProvider) {
    return new GetTempUserInteractorFlow_Factory(prefsManagerProvider);
  }

  public static GetTempUserInteractorFlow newInstance(OnboardingPrefsManager prefsManager) {
    return new GetTempUserInteractorFlow(prefsManager);
  }
}
