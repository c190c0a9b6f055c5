/*
 * Sets the notificationScheduler field of an AlarmReceiver that already exists, taking the value
 * from a provider. The object is built elsewhere and receives its dependency afterwards.
 */
package com.zenlevan.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.NotificationScheduler;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  public AlarmReceiver_MembersInjector(Provider<NotificationScheduler> notificationSchedulerProvider) {
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    return new AlarmReceiver_MembersInjector(notificationSchedulerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // This must run before the receiver uses notificationScheduler; until then the field keeps its
    // initial value.
    injectNotificationScheduler(instance, notificationSchedulerProvider.get());
  }

  /**
   * Static, and writes the field directly, so the field cannot be private; callers can also use it
   * to set a scheduler by hand.
   */
  public static void injectNotificationScheduler(AlarmReceiver instance,
      NotificationScheduler notificationScheduler) {
    instance.notificationScheduler = notificationScheduler;
  }
}
