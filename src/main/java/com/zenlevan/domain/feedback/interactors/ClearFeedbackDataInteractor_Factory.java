/*
 * Builds ClearFeedbackDataInteractor objects through Dagger's Factory interface. The constructor
 * stores two providers, one for DeleteLocalNpsDataInteractor and one for FeedbackPrefsManager.
 * Each get() call asks both providers for a value and hands the pair to newInstance, which calls
 * the interactor's constructor. create is a static shortcut to the constructor, and newInstance
 * lets a caller that already holds both dependencies skip the providers.
 */
package com.zenlevan.domain.feedback.interactors;

import com.zenlevan.domain.feedback.prefs.FeedbackPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor;

public final class ClearFeedbackDataInteractor_Factory implements Factory<ClearFeedbackDataInteractor> {
  private final Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider;

  private final Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider;

  public ClearFeedbackDataInteractor_Factory(
      Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider,
      Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider) {
    this.deleteLocalNpsDataInteractorProvider = deleteLocalNpsDataInteractorProvider;
    this.feedbackPrefsManagerProvider = feedbackPrefsManagerProvider;
  }

  @Override
  public ClearFeedbackDataInteractor get() {
    // The providers are asked in constructor order, delete interactor first and prefs manager
    // second. Each call builds a new interactor, so whether instances are shared depends only on
    // what the providers return.
    return newInstance(deleteLocalNpsDataInteractorProvider.get(), feedbackPrefsManagerProvider.get());
  }

  public static ClearFeedbackDataInteractor_Factory create(
      Provider<DeleteLocalNpsDataInteractor> deleteLocalNpsDataInteractorProvider,
      Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider) {
    return new ClearFeedbackDataInteractor_Factory(deleteLocalNpsDataInteractorProvider, feedbackPrefsManagerProvider);
  }

  public static ClearFeedbackDataInteractor newInstance(
      DeleteLocalNpsDataInteractor deleteLocalNpsDataInteractor,
      FeedbackPrefsManager feedbackPrefsManager) {
    return new ClearFeedbackDataInteractor(deleteLocalNpsDataInteractor, feedbackPrefsManager);
  }
}
