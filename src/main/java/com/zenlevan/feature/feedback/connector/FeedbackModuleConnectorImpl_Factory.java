/*
 * Builds FeedbackModuleConnectorImpl from a clear-feedback-data interactor and a rate-us-info
 * interactor. The factory keeps a Provider for each one. Each get() call resolves both, clear-data
 * first, and passes them to newInstance, which calls the constructor. The constructor is private,
 * so create() is the only way to obtain a factory.
 */
package com.zenlevan.feature.feedback.connector;

import com.zenlevan.feature.feedback.domain.common.interactors.ClearFeedbackDataInteractor;
import com.zenlevan.feature.feedback.domain.rate_us.interactors.RateUsInfoInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackModuleConnectorImpl_Factory implements Factory<FeedbackModuleConnectorImpl> {
  private final Provider<ClearFeedbackDataInteractor> clearFeedbackDataInteractorProvider;

  /**
   * Despite its getter-style name, this field holds the RateUsInfoInteractor provider, which
   * supplies the constructor's second argument.
   */
  private final Provider<RateUsInfoInteractor> getRateUsInfoInteractorProvider;

  private FeedbackModuleConnectorImpl_Factory(
      Provider<ClearFeedbackDataInteractor> clearFeedbackDataInteractorProvider,
      Provider<RateUsInfoInteractor> getRateUsInfoInteractorProvider) {
    this.clearFeedbackDataInteractorProvider = clearFeedbackDataInteractorProvider;
    this.getRateUsInfoInteractorProvider = getRateUsInfoInteractorProvider;
  }

  @Override
  public FeedbackModuleConnectorImpl get() {
    // Each call returns a new connector. Whether the two interactors are new or shared depends on
    // their providers.
    return newInstance(clearFeedbackDataInteractorProvider.get(), getRateUsInfoInteractorProvider.get());
  }

  public static FeedbackModuleConnectorImpl_Factory create(
      Provider<ClearFeedbackDataInteractor> clearFeedbackDataInteractorProvider,
      Provider<RateUsInfoInteractor> getRateUsInfoInteractorProvider) {
    return new FeedbackModuleConnectorImpl_Factory(clearFeedbackDataInteractorProvider, getRateUsInfoInteractorProvider);
  }

  /**
   * Takes dependencies the caller has already resolved, in the constructor's order, and performs
   * no checks of its own.
   */
  public static FeedbackModuleConnectorImpl newInstance(
      ClearFeedbackDataInteractor clearFeedbackDataInteractor,
      RateUsInfoInteractor getRateUsInfoInteractor) {
    return new FeedbackModuleConnectorImpl(clearFeedbackDataInteractor, getRateUsInfoInteractor);
  }
}
