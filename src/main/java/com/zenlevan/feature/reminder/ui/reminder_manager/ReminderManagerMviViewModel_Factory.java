/*
 * Builds ReminderManagerMviViewModel objects that need a NotificationItemType, known only when the
 * call is made, plus five injected dependencies. The factory holds providers for the
 * fasting-feature interactor, the reminder module environment, analytics, a coroutine dispatcher
 * and an MVI state logger; get takes the item type from the caller and resolves the rest. It does
 * not implement Factory, since a no-argument get could not supply the type;
 * ReminderManagerMviViewModel_Factory_Impl wraps it to serve the view model's own Factory
 * interface.
 */
package com.zenlevan.feature.reminder.ui.reminder_manager;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.feature.reminder.environment.ReminderModuleEnvironment;
import com.zenlevan.user.interactors.user_features.IsFastingFeatureEnabledInteractor;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.torravel.fitapps_arch.mvi.MviStateLogger;

public final class ReminderManagerMviViewModel_Factory {
  private final Provider<IsFastingFeatureEnabledInteractor> isFastingFeatureEnabledInteractorProvider;

  private final Provider<ReminderModuleEnvironment> reminderModuleEnvironmentProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MviStateLogger> loggerProvider;

  /**
   * Private, so create is the only entry point; the five providers are kept for every get call.
   */
  private ReminderManagerMviViewModel_Factory(
      Provider<IsFastingFeatureEnabledInteractor> isFastingFeatureEnabledInteractorProvider,
      Provider<ReminderModuleEnvironment> reminderModuleEnvironmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<MviStateLogger> loggerProvider) {
    this.isFastingFeatureEnabledInteractorProvider = isFastingFeatureEnabledInteractorProvider;
    this.reminderModuleEnvironmentProvider = reminderModuleEnvironmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The caller's type goes first, then the providers are asked in field order; each call builds a
   * separate view model, so two calls with the same type still give two instances.
   */
  public ReminderManagerMviViewModel get(NotificationItemType type) {
    return newInstance(type, isFastingFeatureEnabledInteractorProvider.get(), reminderModuleEnvironmentProvider.get(), analyticsTrackerProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static ReminderManagerMviViewModel_Factory create(
      Provider<IsFastingFeatureEnabledInteractor> isFastingFeatureEnabledInteractorProvider,
      Provider<ReminderModuleEnvironment> reminderModuleEnvironmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<MviStateLogger> loggerProvider) {
    return new ReminderManagerMviViewModel_Factory(isFastingFeatureEnabledInteractorProvider, reminderModuleEnvironmentProvider, analyticsTrackerProvider, dispatcherProvider, loggerProvider);
  }

  /**
   * Parameter order must match the ReminderManagerMviViewModel constructor; itemType comes first
   * because the caller supplies it.
   */
  public static ReminderManagerMviViewModel newInstance(NotificationItemType itemType,
      IsFastingFeatureEnabledInteractor isFastingFeatureEnabledInteractor,
      ReminderModuleEnvironment reminderModuleEnvironment, FCAnalytics analyticsTracker,
      CoroutineDispatcher dispatcher, MviStateLogger logger) {
    return new ReminderManagerMviViewModel(itemType, isFastingFeatureEnabledInteractor, reminderModuleEnvironment, analyticsTracker, dispatcher, logger);
  }
}
