/*
 * Supplies a NotificationManagerCompat by calling provideNotificationManagerCompat on a held
 * NotificationModule instance, with a Context taken from a provider. The static helper is the one
 * place that calls the module method and checks its result.
 */
package com.zenlevan.feature.reminder.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  private NotificationModule_ProvideNotificationManagerCompatFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The context is fetched on every call, so each get invokes the module method again.
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationManagerCompatFactory create(
      NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(NotificationModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the object that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
  }
}
