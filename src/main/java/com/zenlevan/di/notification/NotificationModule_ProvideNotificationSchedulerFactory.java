/*
 * Supplies a NotificationScheduler built from a Context and a SupportedNotificationStrategy
 * through NotificationModule.provideNotificationScheduler. The strategy has the same type that
 * NotificationModule_ProvideNotificationsListFactory produces, and it reaches the scheduler
 * unchanged. get() resolves both providers on each call and delegates to the static provide
 * method, which throws NullPointerException on a null module result.
 */
package com.zenlevan.di.notification;

import android.content.Context;

import com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.NotificationScheduler;

public final class NotificationModule_ProvideNotificationSchedulerFactory implements Factory<NotificationScheduler> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SupportedNotificationStrategy> notificationListProvider;

  public NotificationModule_ProvideNotificationSchedulerFactory(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<SupportedNotificationStrategy> notificationListProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationListProvider = notificationListProvider;
  }

  @Override
  public NotificationScheduler get() {
    // The Context is resolved before the strategy, matching the argument order of the module
    // method; an exception from the first provider stops the second from being queried.
    return provideNotificationScheduler(module, contextProvider.get(), notificationListProvider.get());
  }

  public static NotificationModule_ProvideNotificationSchedulerFactory create(NotificationModule module,
      Provider<Context> contextProvider,
      Provider<SupportedNotificationStrategy> notificationListProvider) {
    return new NotificationModule_ProvideNotificationSchedulerFactory(module, contextProvider, notificationListProvider);
  }

  public static NotificationScheduler provideNotificationScheduler(NotificationModule instance,
      Context context, SupportedNotificationStrategy notificationList) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationScheduler(context, notificationList));
  }
}
