/*
 * Builds RateUsInfoInteractor instances for Dagger from three providers: preferences, the rate-us
 * config interactor and the feedback environment. The providers are stored at construction and
 * resolved only inside get, which passes the three results through newInstance to the interactor
 * constructor, so each get call yields a new interactor.
 */
package com.zenlevan.domain.feedback.rate_us.interactors;

import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment;
import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsInfoInteractor_Factory implements Factory<RateUsInfoInteractor> {
  private final Provider<FeedbackPrefsManager> prefsManagerProvider;

  private final Provider<GetRateUsConfigInteractor> getRateUsConfigInteractorProvider;

  private final Provider<FeedbackDomainModuleEnvironment> environmentProvider;

  public RateUsInfoInteractor_Factory(
      Provider<FeedbackPrefsManager> prefsManagerProvider,
      Provider<GetRateUsConfigInteractor> getRateUsConfigInteractorProvider,
      Provider<FeedbackDomainModuleEnvironment> environmentProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.getRateUsConfigInteractorProvider = getRateUsConfigInteractorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public RateUsInfoInteractor get() {
    // Java evaluates the arguments left to right, so the preferences, config interactor and
    // environment providers are queried in that order; whether any returned object is shared
    // between calls depends on those providers, not on this factory.
    return newInstance(prefsManagerProvider.get(), getRateUsConfigInteractorProvider.get(), environmentProvider.get());
  }

  public static RateUsInfoInteractor_Factory create(
      Provider<FeedbackPrefsManager> prefsManagerProvider,
      Provider<GetRateUsConfigInteractor> getRateUsConfigInteractorProvider,
      Provider<FeedbackDomainModuleEnvironment> environmentProvider) {
    return new RateUsInfoInteractor_Factory(prefsManagerProvider, getRateUsConfigInteractorProvider, environmentProvider);
  }

  public static RateUsInfoInteractor newInstance(FeedbackPrefsManager prefsManager,
      GetRateUsConfigInteractor getRateUsConfigInteractor,
      FeedbackDomainModuleEnvironment environment) {
    return new RateUsInfoInteractor(prefsManager, getRateUsConfigInteractor, environment);
  }
}
