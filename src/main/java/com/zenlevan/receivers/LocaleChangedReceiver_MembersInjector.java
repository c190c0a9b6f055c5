/*
 * Sets the notificationScheduler field of a LocaleChangedReceiver that already exists, taking the
 * value from a provider. It has the same shape as the AlarmReceiver injector, and both receivers
 * get their scheduler from providers of the same type.
 */
package com.zenlevan.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.NotificationScheduler;

public final class LocaleChangedReceiver_MembersInjector implements MembersInjector<LocaleChangedReceiver> {
  private final Provider<NotificationScheduler> notificationSchedulerProvider;

  public LocaleChangedReceiver_MembersInjector(
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    this.notificationSchedulerProvider = notificationSchedulerProvider;
  }

  public static MembersInjector<LocaleChangedReceiver> create(
      Provider<NotificationScheduler> notificationSchedulerProvider) {
    return new LocaleChangedReceiver_MembersInjector(notificationSchedulerProvider);
  }

  @Override
  public void injectMembers(LocaleChangedReceiver instance) {
    // This must run before the receiver uses notificationScheduler; until then the field keeps its
    // initial value.
    injectNotificationScheduler(instance, notificationSchedulerProvider.get());
  }

  /**
   * Static, and assigns the field directly, so the field cannot be private; callers can also use
   * it to set a scheduler by hand.
   */
  public static void injectNotificationScheduler(LocaleChangedReceiver instance,
      NotificationScheduler notificationScheduler) {
    instance.notificationScheduler = notificationScheduler;
  }
}
