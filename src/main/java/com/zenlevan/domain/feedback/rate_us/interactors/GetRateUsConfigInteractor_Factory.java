/*
 * Builds GetRateUsConfigInteractor instances for Dagger from a provider of
 * FeedbackDomainModuleEnvironment, resolving that environment only when an instance is requested.
 */
package com.zenlevan.domain.feedback.rate_us.interactors;

import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRateUsConfigInteractor_Factory implements Factory<GetRateUsConfigInteractor> {
  /**
   * Kept unresolved so that constructing the factory does not require the environment to exist
   * yet; a null provider is stored as is and only fails once get runs.
   */
  private final Provider<FeedbackDomainModuleEnvironment> environmentProvider;

  public GetRateUsConfigInteractor_Factory(
      Provider<FeedbackDomainModuleEnvironment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public GetRateUsConfigInteractor get() {
    return newInstance(environmentProvider.get());
  }

  public static GetRateUsConfigInteractor_Factory create(
      Provider<FeedbackDomainModuleEnvironment> environmentProvider) {
    return new GetRateUsConfigInteractor_Factory(environmentProvider);
  }

  public static GetRateUsConfigInteractor newInstance(
      FeedbackDomainModuleEnvironment environment) {
    return new GetRateUsConfigInteractor(environment);
  }
}
