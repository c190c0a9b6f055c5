/*
 * Builds SetSkipRateUsInteraction objects around a FeedbackPrefsManager taken from the held
 * provider on each get call.
 */
package com.zenlevan.feature.feedback.domain.rate_us.interactors;

import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetSkipRateUsInteraction_Factory implements Factory<SetSkipRateUsInteraction> {
  private final Provider<FeedbackPrefsManager> prefsManagerProvider;

  /**
   * Private, so factories come only from create.
   */
  private SetSkipRateUsInteraction_Factory(Provider<FeedbackPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public SetSkipRateUsInteraction get() {
    // Every call constructs a new interaction object.
    return newInstance(prefsManagerProvider.get());
  }

  public static SetSkipRateUsInteraction_Factory create(
      Provider<FeedbackPrefsManager> prefsManagerProvider) {
    return new SetSkipRateUsInteraction_Factory(prefsManagerProvider);
  }

  /**
   * Direct construction for callers that already have the prefs manager, bypassing the provider.
   */
  public static SetSkipRateUsInteraction newInstance(FeedbackPrefsManager prefsManager) {
    return new SetSkipRateUsInteraction(prefsManager);
  }
}
