/*
 * Builds FeedbackMviViewModel instances for Dagger from eleven providers, one for each constructor
 * parameter. The constructor only stores the providers. get() resolves every provider and passes
 * the results to newInstance, which calls the view model constructor directly. create is the
 * static way to obtain a factory, and newInstance is the way to build the view model when its
 * dependencies are already at hand. A change to the view model constructor needs matching changes
 * to the constructor, create, get and newInstance.
 */
package com.zenlevan.feature.feedback.nps;

import androidx.lifecycle.SavedStateHandle;

import com.zenlevan.domain.feedback.nps.interactors.GetNpsSurveyInteractor;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.UpdateUserFieldInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor;
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor;
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor;
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor;

public final class FeedbackMviViewModel_Factory implements Factory<FeedbackMviViewModel> {
  /**
   * Providers are kept instead of resolved values, so no dependency is looked up until get() runs;
   * each of these fields is read only in get().
   */
  private final Provider<GetNpsSurveyInteractor> getNpsSurveyInteractorProvider;

  private final Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider;

  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayFlowInteractorProvider;

  private final Provider<GetPeriodInteractor> getPeriodInteractorProvider;

  private final Provider<EnqueueSendFeedbackWorkerInteractor> enqueueSendFeedbackWorkerInteractorProvider;

  private final Provider<NeedToSkipEmailFlowInteractor> needToSkipEmailFlowInteractorProvider;

  private final Provider<GetEmailInteractor> getEmailInteractorProvider;

  private final Provider<SaveEmailInteractor> saveEmailInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies and checks none of them for null.
   */
  public FeedbackMviViewModel_Factory(
      Provider<GetNpsSurveyInteractor> getNpsSurveyInteractorProvider,
      Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayFlowInteractorProvider,
      Provider<GetPeriodInteractor> getPeriodInteractorProvider,
      Provider<EnqueueSendFeedbackWorkerInteractor> enqueueSendFeedbackWorkerInteractorProvider,
      Provider<NeedToSkipEmailFlowInteractor> needToSkipEmailFlowInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<SaveEmailInteractor> saveEmailInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getNpsSurveyInteractorProvider = getNpsSurveyInteractorProvider;
    this.updateUserFieldInteractorProvider = updateUserFieldInteractorProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.getCurrentActiveDayFlowInteractorProvider = getCurrentActiveDayFlowInteractorProvider;
    this.getPeriodInteractorProvider = getPeriodInteractorProvider;
    this.enqueueSendFeedbackWorkerInteractorProvider = enqueueSendFeedbackWorkerInteractorProvider;
    this.needToSkipEmailFlowInteractorProvider = needToSkipEmailFlowInteractorProvider;
    this.getEmailInteractorProvider = getEmailInteractorProvider;
    this.saveEmailInteractorProvider = saveEmailInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedbackMviViewModel get() {
    // Each call reads every provider once, in declaration order, and returns a new view model.
    // Whether the interactors it receives are shared with other objects depends on how their
    // providers are bound, not on this method.
    return newInstance(getNpsSurveyInteractorProvider.get(), updateUserFieldInteractorProvider.get(), getUserFlowInteractorProvider.get(), getCurrentActiveDayFlowInteractorProvider.get(), getPeriodInteractorProvider.get(), enqueueSendFeedbackWorkerInteractorProvider.get(), needToSkipEmailFlowInteractorProvider.get(), getEmailInteractorProvider.get(), saveEmailInteractorProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call.
   */
  public static FeedbackMviViewModel_Factory create(
      Provider<GetNpsSurveyInteractor> getNpsSurveyInteractorProvider,
      Provider<UpdateUserFieldInteractor> updateUserFieldInteractorProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetCurrentActiveDayFlowInteractor> getCurrentActiveDayFlowInteractorProvider,
      Provider<GetPeriodInteractor> getPeriodInteractorProvider,
      Provider<EnqueueSendFeedbackWorkerInteractor> enqueueSendFeedbackWorkerInteractorProvider,
      Provider<NeedToSkipEmailFlowInteractor> needToSkipEmailFlowInteractorProvider,
      Provider<GetEmailInteractor> getEmailInteractorProvider,
      Provider<SaveEmailInteractor> saveEmailInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // The same eleven providers are passed on unchanged, so a factory from create behaves exactly
    // like one built with new.
    return new FeedbackMviViewModel_Factory(getNpsSurveyInteractorProvider, updateUserFieldInteractorProvider, getUserFlowInteractorProvider, getCurrentActiveDayFlowInteractorProvider, getPeriodInteractorProvider, enqueueSendFeedbackWorkerInteractorProvider, needToSkipEmailFlowInteractorProvider, getEmailInteractorProvider, saveEmailInteractorProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without touching any
   * provider. get() delegates here, so both paths construct it the same way.
   */
  public static FeedbackMviViewModel newInstance(GetNpsSurveyInteractor getNpsSurveyInteractor,
      UpdateUserFieldInteractor updateUserFieldInteractor,
      GetUserFlowInteractor getUserFlowInteractor,
      GetCurrentActiveDayFlowInteractor getCurrentActiveDayFlowInteractor,
      GetPeriodInteractor getPeriodInteractor,
      EnqueueSendFeedbackWorkerInteractor enqueueSendFeedbackWorkerInteractor,
      NeedToSkipEmailFlowInteractor needToSkipEmailFlowInteractor,
      GetEmailInteractor getEmailInteractor, SaveEmailInteractor saveEmailInteractor,
      FCAnalytics analyticsTracker, SavedStateHandle savedStateHandle) {
    // Arguments are forwarded in the order the FeedbackMviViewModel constructor declares them.
    return new FeedbackMviViewModel(getNpsSurveyInteractor, updateUserFieldInteractor, getUserFlowInteractor, getCurrentActiveDayFlowInteractor, getPeriodInteractor, enqueueSendFeedbackWorkerInteractor, needToSkipEmailFlowInteractor, getEmailInteractor, saveEmailInteractor, analyticsTracker, savedStateHandle);
  }
}
