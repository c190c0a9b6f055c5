/*
 * Supplies NotificationPreferences by passing a Context to
 * NotificationModule.provideNotificationPreferences. get() resolves the Context provider on each
 * call and goes through the static provide method, the single point where a null result from the
 * module becomes a NullPointerException.
 */
package com.zenlevan.di.notification;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.data.NotificationPreferences;

public final class NotificationModule_ProvideNotificationPreferencesFactory implements Factory<NotificationPreferences> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationPreferencesFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPreferences get() {
    // Nothing is memoized here, so repeated calls get whatever the module returns each time,
    // shared or new, for a freshly resolved Context.
    return provideNotificationPreferences(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationPreferencesFactory create(NotificationModule module,
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationPreferencesFactory(module, contextProvider);
  }

  public static NotificationPreferences provideNotificationPreferences(NotificationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPreferences(context));
  }
}
