/*
 * Dagger factory that builds a ClearNotificationDataInteractor from a NotificationPreferences
 * provider. create() wraps the provider once; each get() asks it for a value and passes that to
 * newInstance, which constructs the interactor.
 */
package com.zenlevan.domain.reminder.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.data.NotificationPreferences;

public final class ClearNotificationDataInteractor_Factory implements Factory<ClearNotificationDataInteractor> {
  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  public ClearNotificationDataInteractor_Factory(
      Provider<NotificationPreferences> notificationPreferencesProvider) {
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }

  @Override
  public ClearNotificationDataInteractor get() {
    // The provider is queried on every call, so whether interactors share one preferences object
    // depends on how that binding is scoped.
    return newInstance(notificationPreferencesProvider.get());
  }

  public static ClearNotificationDataInteractor_Factory create(
      Provider<NotificationPreferences> notificationPreferencesProvider) {
    return new ClearNotificationDataInteractor_Factory(notificationPreferencesProvider);
  }

  public static ClearNotificationDataInteractor newInstance(
      NotificationPreferences notificationPreferences) {
    return new ClearNotificationDataInteractor(notificationPreferences);
  }
}
