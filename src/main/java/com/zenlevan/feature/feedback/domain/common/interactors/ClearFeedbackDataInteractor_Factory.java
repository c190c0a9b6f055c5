/*
 * Builds ClearFeedbackDataInteractor objects, pulling a FeedbackPrefsManager from the held
 * provider on each get call and passing it to the constructor.
 */
package com.zenlevan.feature.feedback.domain.common.interactors;

import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearFeedbackDataInteractor_Factory implements Factory<ClearFeedbackDataInteractor> {
  private final Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private ClearFeedbackDataInteractor_Factory(
      Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider) {
    this.feedbackPrefsManagerProvider = feedbackPrefsManagerProvider;
  }

  @Override
  public ClearFeedbackDataInteractor get() {
    // Each call asks the provider again and builds a fresh interactor; whether the prefs manager
    // is shared depends on how that provider is bound.
    return newInstance(feedbackPrefsManagerProvider.get());
  }

  public static ClearFeedbackDataInteractor_Factory create(
      Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider) {
    return new ClearFeedbackDataInteractor_Factory(feedbackPrefsManagerProvider);
  }

  public static ClearFeedbackDataInteractor newInstance(
      FeedbackPrefsManager feedbackPrefsManager) {
    return new ClearFeedbackDataInteractor(feedbackPrefsManager);
  }
}
