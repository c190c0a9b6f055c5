/*
 * Dagger factory for ScheduleStartFastingNotificationInteractor, pairing a NotificationScheduler
 * with a StartFastingNotificationStrategy. It has the same shape as the end-fasting factory: two
 * providers stored at construction, resolved in get(), and passed to newInstance, which calls the
 * interactor's constructor.
 */
package com.zenlevan.fasting.domain.interactors.notification;

import com.zenlevan.fasting.notification.strategy.StartFastingNotificationStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.NotificationScheduler;

public final class ScheduleStartFastingNotificationInteractor_Factory implements Factory<ScheduleStartFastingNotificationInteractor> {
  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  /**
   * Holds the provider rather than a strategy instance, so no strategy is obtained until get()
   * runs.
   */
  private final Provider<StartFastingNotificationStrategy> startFastingNotificationStrategyProvider;

  public ScheduleStartFastingNotificationInteractor_Factory(
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<StartFastingNotificationStrategy> startFastingNotificationStrategyProvider) {
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.startFastingNotificationStrategyProvider = startFastingNotificationStrategyProvider;
  }

  @Override
  public ScheduleStartFastingNotificationInteractor get() {
    // Each call resolves the scheduler and then the strategy and returns a distinct interactor; a
    // provider that throws ends the call before any interactor exists.
    return newInstance(notificationSchedulerProvider.get(), startFastingNotificationStrategyProvider.get());
  }

  public static ScheduleStartFastingNotificationInteractor_Factory create(
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<StartFastingNotificationStrategy> startFastingNotificationStrategyProvider) {
    return new ScheduleStartFastingNotificationInteractor_Factory(notificationSchedulerProvider, startFastingNotificationStrategyProvider);
  }

  public static ScheduleStartFastingNotificationInteractor newInstance(
      NotificationScheduler notificationScheduler,
      StartFastingNotificationStrategy startFastingNotificationStrategy) {
    return new ScheduleStartFastingNotificationInteractor(notificationScheduler, startFastingNotificationStrategy);
  }
}
