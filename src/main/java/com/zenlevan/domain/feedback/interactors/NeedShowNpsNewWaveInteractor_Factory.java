/*
 * Builds NeedShowNpsNewWaveInteractor objects through Dagger's Factory interface. The constructor
 * stores two providers, one for FeedbackPrefsManager and one for GetCurrentActiveDayInteractor.
 * Each get() call pulls one value from each provider and passes them to newInstance, which runs
 * the interactor's constructor. create wraps the constructor, and newInstance serves callers that
 * already hold both dependencies.
 */
package com.zenlevan.domain.feedback.interactors;

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayInteractor;

public final class NeedShowNpsNewWaveInteractor_Factory implements Factory<NeedShowNpsNewWaveInteractor> {
  private final Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider;

  private final Provider<GetCurrentActiveDayInteractor> getCurrentActiveDayInteractorProvider;

  public NeedShowNpsNewWaveInteractor_Factory(
      Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider,
      Provider<GetCurrentActiveDayInteractor> getCurrentActiveDayInteractorProvider) {
    this.feedbackPrefsManagerProvider = feedbackPrefsManagerProvider;
    this.getCurrentActiveDayInteractorProvider = getCurrentActiveDayInteractorProvider;
  }

  @Override
  public NeedShowNpsNewWaveInteractor get() {
    // Prefs manager first, then the active-day interactor, matching newInstance's parameter order.
    // A new interactor is returned on every call.
    return newInstance(feedbackPrefsManagerProvider.get(), getCurrentActiveDayInteractorProvider.get());
  }

  public static NeedShowNpsNewWaveInteractor_Factory create(
      Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider,
      Provider<GetCurrentActiveDayInteractor> getCurrentActiveDayInteractorProvider) {
    return new NeedShowNpsNewWaveInteractor_Factory(feedbackPrefsManagerProvider, getCurrentActiveDayInteractorProvider);
  }

  public static NeedShowNpsNewWaveInteractor newInstance(FeedbackPrefsManager feedbackPrefsManager,
      GetCurrentActiveDayInteractor getCurrentActiveDayInteractor) {
    return new NeedShowNpsNewWaveInteractor(feedbackPrefsManager, getCurrentActiveDayInteractor);
  }
}
