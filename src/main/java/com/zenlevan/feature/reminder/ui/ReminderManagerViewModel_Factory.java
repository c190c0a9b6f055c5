/*
 * Builds ReminderManagerViewModel instances from five providers: the saved state, a notification
 * strategy, the notification manager, a scheduler and a user features interactor. The constructor
 * only stores the providers. get() resolves all five and passes them to newInstance, which calls
 * the view model constructor. create and newInstance are the static ways to obtain a factory or to
 * build the view model directly.
 */
package com.zenlevan.feature.reminder.ui;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.SavedStateHandle;

import com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.NotificationScheduler;

public final class ReminderManagerViewModel_Factory implements Factory<ReminderManagerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SupportedNotificationStrategy> strategiesProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<NotificationScheduler> schedulerProvider;

  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  /**
   * Keeps the providers unresolved, so creating the factory creates none of the dependencies.
   */
  public ReminderManagerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SupportedNotificationStrategy> strategiesProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NotificationScheduler> schedulerProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.strategiesProvider = strategiesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
  }

  @Override
  public ReminderManagerViewModel get() {
    // Resolves each provider once per call, in constructor order with savedStateHandle first, and
    // returns a new view model each time.
    return newInstance(savedStateHandleProvider.get(), strategiesProvider.get(), notificationManagerProvider.get(), schedulerProvider.get(), getUserFeaturesInteractorProvider.get());
  }

  public static ReminderManagerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SupportedNotificationStrategy> strategiesProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<NotificationScheduler> schedulerProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    return new ReminderManagerViewModel_Factory(savedStateHandleProvider, strategiesProvider, notificationManagerProvider, schedulerProvider, getUserFeaturesInteractorProvider);
  }

  /**
   * get() calls this, and it can also be used on its own when the five dependencies are already
   * resolved. The parameter order must follow the ReminderManagerViewModel constructor.
   */
  public static ReminderManagerViewModel newInstance(SavedStateHandle savedStateHandle,
      SupportedNotificationStrategy strategies, NotificationManagerCompat notificationManager,
      NotificationScheduler scheduler, GetUserFeaturesInteractor getUserFeaturesInteractor) {
    return new ReminderManagerViewModel(savedStateHandle, strategies, notificationManager, scheduler, getUserFeaturesInteractor);
  }
}
