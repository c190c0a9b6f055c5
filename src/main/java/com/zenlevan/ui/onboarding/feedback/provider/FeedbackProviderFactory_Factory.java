/*
 * Builds FeedbackProviderFactory objects for Dagger from two providers, one for
 * FemaleFeedbackProvider and one for MaleFeedbackProvider. get passes the providers themselves
 * rather than resolved objects. FeedbackProviderFactory can therefore ask a provider for its
 * object only when needed, and building one doesn't create either gendered provider up front.
 */
package com.zenlevan.ui.onboarding.feedback.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackProviderFactory_Factory implements Factory<FeedbackProviderFactory> {
  private final Provider<FemaleFeedbackProvider> femaleProvider;

  private final Provider<MaleFeedbackProvider> maleProvider;

  private FeedbackProviderFactory_Factory(Provider<FemaleFeedbackProvider> femaleProvider,
      Provider<MaleFeedbackProvider> maleProvider) {
    this.femaleProvider = femaleProvider;
    this.maleProvider = maleProvider;
  }

  @Override
  public FeedbackProviderFactory get() {
    return newInstance(femaleProvider, maleProvider);
  }

  public static FeedbackProviderFactory_Factory create(
      Provider<FemaleFeedbackProvider> femaleProvider,
      Provider<MaleFeedbackProvider> maleProvider) {
    return new FeedbackProviderFactory_Factory(femaleProvider, maleProvider);
  }

  /**
   * Accepts javax.inject providers. The dagger.internal providers held by this class are passed
   * here from get, so they must be assignable to that type.
   */
  public static FeedbackProviderFactory newInstance(
      javax.inject.Provider<FemaleFeedbackProvider> femaleProvider,
      javax.inject.Provider<MaleFeedbackProvider> maleProvider) {
    return new FeedbackProviderFactory(femaleProvider, maleProvider);
  }
}
