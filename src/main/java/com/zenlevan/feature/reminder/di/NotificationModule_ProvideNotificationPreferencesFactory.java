/*
 * Supplies NotificationPreferences by calling provideNotificationPreferences on a held
 * NotificationModule instance, with a Context taken from a provider. Both get and direct callers
 * go through the static helper, which checks the result.
 */
package com.zenlevan.feature.reminder.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.torravel.fitapps_notification.data.NotificationPreferences;

public final class NotificationModule_ProvideNotificationPreferencesFactory implements Factory<NotificationPreferences> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private NotificationModule_ProvideNotificationPreferencesFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPreferences get() {
    // Each get fetches the context again and calls the module method again; no value is cached
    // here.
    return provideNotificationPreferences(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationPreferencesFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationPreferencesFactory(module, contextProvider);
  }

  public static NotificationPreferences provideNotificationPreferences(NotificationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure shows up at this point rather than later, in the code that uses the preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationPreferences(context));
  }
}
