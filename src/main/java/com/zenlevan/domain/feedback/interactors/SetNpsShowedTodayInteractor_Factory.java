/*
 * Builds SetNpsShowedTodayInteractor objects from a single FeedbackPrefsManager provider: get()
 * pulls a prefs manager and passes it to newInstance, which runs the constructor.
 */
package com.zenlevan.domain.feedback.interactors;

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNpsShowedTodayInteractor_Factory implements Factory<SetNpsShowedTodayInteractor> {
  private final Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider;

  public SetNpsShowedTodayInteractor_Factory(
      Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider) {
    this.feedbackPrefsManagerProvider = feedbackPrefsManagerProvider;
  }

  @Override
  public SetNpsShowedTodayInteractor get() {
    // The provider is queried again on every call, and each call returns a new interactor, so two
    // get() results are never the same object.
    return newInstance(feedbackPrefsManagerProvider.get());
  }

  public static SetNpsShowedTodayInteractor_Factory create(
      Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider) {
    return new SetNpsShowedTodayInteractor_Factory(feedbackPrefsManagerProvider);
  }

  public static SetNpsShowedTodayInteractor newInstance(FeedbackPrefsManager feedbackPrefsManager) {
    return new SetNpsShowedTodayInteractor(feedbackPrefsManager);
  }
}
