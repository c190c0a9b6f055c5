/*
 * Builds a ChangeDaysMviViewModel for Dagger from six dependency providers. create stores the
 * providers; each get() pulls one value from every provider and hands them to newInstance, which
 * calls the constructor. Since the providers are held for the factory's life and asked again on
 * every get(), each call returns a new view model. Whether the dependencies themselves are shared
 * depends on how each provider is bound. newInstance can also be called directly with ready
 * values, bypassing the providers.
 */
package com.zenlevan.plan.ui.change_days;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateTrainingDaysInteractor;
import com.zenlevan.plan.environment.PlanModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.torravel.fitapps_arch.mvi.MviStateLogger;

public final class ChangeDaysMviViewModel_Factory implements Factory<ChangeDaysMviViewModel> {
  private final Provider<UpdateTrainingDaysInteractor> updateTrainingDaysInteractorProvider;

  private final Provider<GetUserPlanSettingsInteractor> getUserPlanSettingsInteractorProvider;

  private final Provider<PlanModuleEnvironment> planModuleEnvironmentProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MviStateLogger> loggerProvider;

  /**
   * Private so instances come only through create. No argument is checked for null here, so a null
   * provider fails only when get() calls it.
   */
  private ChangeDaysMviViewModel_Factory(
      Provider<UpdateTrainingDaysInteractor> updateTrainingDaysInteractorProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingsInteractorProvider,
      Provider<PlanModuleEnvironment> planModuleEnvironmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MviStateLogger> loggerProvider) {
    this.updateTrainingDaysInteractorProvider = updateTrainingDaysInteractorProvider;
    this.getUserPlanSettingsInteractorProvider = getUserPlanSettingsInteractorProvider;
    this.planModuleEnvironmentProvider = planModuleEnvironmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChangeDaysMviViewModel get() {
    // Providers are read left to right in the constructor's parameter order. Changing the
    // constructor's parameters needs the same order here, in create and in newInstance.
    return newInstance(updateTrainingDaysInteractorProvider.get(), getUserPlanSettingsInteractorProvider.get(), planModuleEnvironmentProvider.get(), analyticsTrackerProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static ChangeDaysMviViewModel_Factory create(
      Provider<UpdateTrainingDaysInteractor> updateTrainingDaysInteractorProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingsInteractorProvider,
      Provider<PlanModuleEnvironment> planModuleEnvironmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MviStateLogger> loggerProvider) {
    return new ChangeDaysMviViewModel_Factory(updateTrainingDaysInteractorProvider, getUserPlanSettingsInteractorProvider, planModuleEnvironmentProvider, analyticsTrackerProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Static, taking plain values rather than providers, so a caller that already holds the six
   * dependencies can build the view model directly.
   */
  public static ChangeDaysMviViewModel newInstance(
      UpdateTrainingDaysInteractor updateTrainingDaysInteractor,
      GetUserPlanSettingsInteractor getUserPlanSettingsInteractor,
      PlanModuleEnvironment planModuleEnvironment, FCAnalytics analyticsTracker,
      CoroutineDispatcher dispatcher, MviStateLogger logger) {
    return new ChangeDaysMviViewModel(updateTrainingDaysInteractor, getUserPlanSettingsInteractor, planModuleEnvironment, analyticsTracker, dispatcher, logger);
  }
}
