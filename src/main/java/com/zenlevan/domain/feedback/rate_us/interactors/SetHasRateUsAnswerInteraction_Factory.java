/*
 * Supplies SetHasRateUsAnswerInteraction objects to Dagger, each wrapping the FeedbackPrefsManager
 * its provider returns at the moment get is called.
 */
package com.zenlevan.domain.feedback.rate_us.interactors;

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHasRateUsAnswerInteraction_Factory implements Factory<SetHasRateUsAnswerInteraction> {
  private final Provider<FeedbackPrefsManager> prefsManagerProvider;

  public SetHasRateUsAnswerInteraction_Factory(
      Provider<FeedbackPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetHasRateUsAnswerInteraction get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static SetHasRateUsAnswerInteraction_Factory create(
      Provider<FeedbackPrefsManager> prefsManagerProvider) {
    return new SetHasRateUsAnswerInteraction_Factory(prefsManagerProvider);
  }

  /**
   * Bypasses the provider so a caller that already holds a FeedbackPrefsManager can build the
   * interaction directly; get routes through here, so both paths construct it the same way.
   */
  public static SetHasRateUsAnswerInteraction newInstance(FeedbackPrefsManager prefsManager) {
    return new SetHasRateUsAnswerInteraction(prefsManager);
  }
}
