/*
 * Supplies SetSkipRateUsInteraction objects to Dagger; the FeedbackPrefsManager provider is kept
 * until get, which resolves it and hands the result to newInstance.
 */
package com.zenlevan.domain.feedback.rate_us.interactors;

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSkipRateUsInteraction_Factory implements Factory<SetSkipRateUsInteraction> {
  private final Provider<FeedbackPrefsManager> prefsManagerProvider;

  public SetSkipRateUsInteraction_Factory(Provider<FeedbackPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetSkipRateUsInteraction get() {
    return newInstance(prefsManagerProvider.get());
  }

  /**
   * Same as calling the constructor; it performs no null check, so a null provider surfaces only
   * as a NullPointerException on the first get.
   */
  public static SetSkipRateUsInteraction_Factory create(
      Provider<FeedbackPrefsManager> prefsManagerProvider) {
    return new SetSkipRateUsInteraction_Factory(prefsManagerProvider);
  }

  public static SetSkipRateUsInteraction newInstance(FeedbackPrefsManager prefsManager) {
    return new SetSkipRateUsInteraction(prefsManager);
  }
}
