/*
 * Dagger factory that builds ScheduleEndFastingNotificationInteractor from a NotificationScheduler
 * and an EndFastingNotificationStrategy. Providers for both are captured by create() or the
 * constructor and read only in get(), which passes the two resolved values to newInstance in that
 * order.
 */
package com.zenlevan.fasting.domain.interactors.notification;

import com.zenlevan.fasting.notification.strategy.EndFastingNotificationStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.NotificationScheduler;

public final class ScheduleEndFastingNotificationInteractor_Factory implements Factory<ScheduleEndFastingNotificationInteractor> {
  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  private final Provider<EndFastingNotificationStrategy> endFastingNotificationStrategyProvider;

  public ScheduleEndFastingNotificationInteractor_Factory(
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<EndFastingNotificationStrategy> endFastingNotificationStrategyProvider) {
    this.notificationSchedulerProvider = notificationSchedulerProvider;
    this.endFastingNotificationStrategyProvider = endFastingNotificationStrategyProvider;
  }

  @Override
  public ScheduleEndFastingNotificationInteractor get() {
    // Both providers are queried on every call, scheduler first, and a new interactor is returned
    // each time; nothing is cached in this factory.
    return newInstance(notificationSchedulerProvider.get(), endFastingNotificationStrategyProvider.get());
  }

  public static ScheduleEndFastingNotificationInteractor_Factory create(
      Provider<NotificationScheduler> notificationSchedulerProvider,
      Provider<EndFastingNotificationStrategy> endFastingNotificationStrategyProvider) {
    return new ScheduleEndFastingNotificationInteractor_Factory(notificationSchedulerProvider, endFastingNotificationStrategyProvider);
  }

  /**
   * Lets callers that already hold a scheduler and a strategy build the interactor without going
   * through providers.
   */
  public static ScheduleEndFastingNotificationInteractor newInstance(
      NotificationScheduler notificationScheduler,
      EndFastingNotificationStrategy endFastingNotificationStrategy) {
    return new ScheduleEndFastingNotificationInteractor(notificationScheduler, endFastingNotificationStrategy);
  }
}
