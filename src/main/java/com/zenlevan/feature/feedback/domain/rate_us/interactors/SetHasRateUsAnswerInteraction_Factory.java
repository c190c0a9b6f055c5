/*
 * Builds SetHasRateUsAnswerInteraction objects, each wrapping the FeedbackPrefsManager that the
 * held provider supplies at the time get is called.
 */
package com.zenlevan.feature.feedback.domain.rate_us.interactors;

import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetHasRateUsAnswerInteraction_Factory implements Factory<SetHasRateUsAnswerInteraction> {
  private final Provider<FeedbackPrefsManager> prefsManagerProvider;

  private SetHasRateUsAnswerInteraction_Factory(
      Provider<FeedbackPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetHasRateUsAnswerInteraction get() {
    // Creates a new interaction on every call; only the prefs manager may be shared, depending on
    // its own binding.
    return newInstance(prefsManagerProvider.get());
  }

  public static SetHasRateUsAnswerInteraction_Factory create(
      Provider<FeedbackPrefsManager> prefsManagerProvider) {
    return new SetHasRateUsAnswerInteraction_Factory(prefsManagerProvider);
  }

  /**
   * Builds directly from a ready prefs manager without touching any provider.
   */
  public static SetHasRateUsAnswerInteraction newInstance(FeedbackPrefsManager prefsManager) {
    return new SetHasRateUsAnswerInteraction(prefsManager);
  }
}
