/*
 * Supplies TrainingNotificationStrategy instances for dependency injection by holding one Provider
 * per constructor argument and resolving them only when asked. create wraps the three providers in
 * a factory. get asks each provider for a value and hands the three values to newInstance, which
 * calls the constructor in the order preferences, helper, workouts-by-date interactor.
 */
package com.zenlevan.workout.notification;

import com.zenlevan.domain.reminder.NotificationHelper;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsByDateInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.data.NotificationPreferences;

public final class TrainingNotificationStrategy_Factory implements Factory<TrainingNotificationStrategy> {
  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private final Provider<NotificationHelper> helperProvider;

  private final Provider<GetWorkoutsByDateInteractor> getWorkoutsByDateInteractorProvider;

  public TrainingNotificationStrategy_Factory(
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationHelper> helperProvider,
      Provider<GetWorkoutsByDateInteractor> getWorkoutsByDateInteractorProvider) {
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.helperProvider = helperProvider;
    this.getWorkoutsByDateInteractorProvider = getWorkoutsByDateInteractorProvider;
  }

  @Override
  public TrainingNotificationStrategy get() {
    // Each call resolves all three providers again and builds a new strategy, so whether
    // strategies share dependencies is decided by the providers, not here.
    return newInstance(notificationPreferencesProvider.get(), helperProvider.get(), getWorkoutsByDateInteractorProvider.get());
  }

  public static TrainingNotificationStrategy_Factory create(
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationHelper> helperProvider,
      Provider<GetWorkoutsByDateInteractor> getWorkoutsByDateInteractorProvider) {
    return new TrainingNotificationStrategy_Factory(notificationPreferencesProvider, helperProvider, getWorkoutsByDateInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds the objects can build a
   * strategy without any Provider.
   */
  public static TrainingNotificationStrategy newInstance(
      NotificationPreferences notificationPreferences, NotificationHelper helper,
      GetWorkoutsByDateInteractor getWorkoutsByDateInteractor) {
    return new TrainingNotificationStrategy(notificationPreferences, helper, getWorkoutsByDateInteractor);
  }
}
