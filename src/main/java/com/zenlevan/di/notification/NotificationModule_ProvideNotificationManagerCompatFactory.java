/*
 * Supplies a NotificationManagerCompat by passing a Context to
 * NotificationModule.provideNotificationManagerCompat. get() asks the context provider for a
 * Context on every call, then goes through the static provide method, which throws
 * NullPointerException if the module returns null, so a null manager cannot reach the consumer.
 */
package com.zenlevan.di.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationManagerCompatFactory(NotificationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // No instance is kept; each call repeats the module call with a freshly resolved Context.
    return provideNotificationManagerCompat(module, contextProvider.get());
  }

  public static NotificationModule_ProvideNotificationManagerCompatFactory create(NotificationModule module,
      Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationManagerCompatFactory(module, contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManagerCompat(NotificationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManagerCompat(context));
  }
}
