/*
 * Builds RateUsInfoInteractor objects from a FeedbackPrefsManager and a FeedbackModuleEnvironment,
 * each pulled from its own provider when get is called.
 */
package com.zenlevan.feature.feedback.domain.rate_us.interactors;

import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;
import com.zenlevan.feature.feedback.environment.FeedbackModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateUsInfoInteractor_Factory implements Factory<RateUsInfoInteractor> {
  private final Provider<FeedbackPrefsManager> prefsManagerProvider;

  private final Provider<FeedbackModuleEnvironment> environmentProvider;

  /**
   * Private, so create is the only way to obtain a factory; both providers are kept for every
   * later get.
   */
  private RateUsInfoInteractor_Factory(Provider<FeedbackPrefsManager> prefsManagerProvider,
      Provider<FeedbackModuleEnvironment> environmentProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public RateUsInfoInteractor get() {
    // The prefs manager is requested before the environment, and each call yields a new
    // interactor.
    return newInstance(prefsManagerProvider.get(), environmentProvider.get());
  }

  public static RateUsInfoInteractor_Factory create(
      Provider<FeedbackPrefsManager> prefsManagerProvider,
      Provider<FeedbackModuleEnvironment> environmentProvider) {
    return new RateUsInfoInteractor_Factory(prefsManagerProvider, environmentProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and want to skip the providers.
   */
  public static RateUsInfoInteractor newInstance(FeedbackPrefsManager prefsManager,
      FeedbackModuleEnvironment environment) {
    return new RateUsInfoInteractor(prefsManager, environment);
  }
}
