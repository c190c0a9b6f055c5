/*
 * Supplies PedometerNotificationHelper instances to Dagger from four providers: the intent, the
 * context, an Integer resource id for the notification icon, and the module environment. Each
 * get() call asks every provider for a value. It passes the four values, in that order, to
 * newInstance, which calls the helper's constructor.
 */
package com.zenlevan.pedometer.notification;

import android.content.Context;
import android.content.Intent;

import com.zenlevan.pedometer.environment.PedometerModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PedometerNotificationHelper_Factory implements Factory<PedometerNotificationHelper> {
  private final Provider<Intent> pedometerIntentProvider;

  private final Provider<Context> contextProvider;

  /**
   * Boxed as Integer because a provider cannot hold a primitive. get() unboxes it into the int
   * parameter of newInstance, so a null from this provider ends in a NullPointerException.
   */
  private final Provider<Integer> iconNotificationResProvider;

  private final Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider;

  private PedometerNotificationHelper_Factory(Provider<Intent> pedometerIntentProvider,
      Provider<Context> contextProvider, Provider<Integer> iconNotificationResProvider,
      Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider) {
    this.pedometerIntentProvider = pedometerIntentProvider;
    this.contextProvider = contextProvider;
    this.iconNotificationResProvider = iconNotificationResProvider;
    this.pedometerModuleEnvironmentProvider = pedometerModuleEnvironmentProvider;
  }

  @Override
  public PedometerNotificationHelper get() {
    return newInstance(pedometerIntentProvider.get(), contextProvider.get(), iconNotificationResProvider.get(), pedometerModuleEnvironmentProvider.get());
  }

  /**
   * Stores the four providers without calling any of them, so nothing is resolved until get()
   * runs.
   */
  public static PedometerNotificationHelper_Factory create(
      Provider<Intent> pedometerIntentProvider, Provider<Context> contextProvider,
      Provider<Integer> iconNotificationResProvider,
      Provider<PedometerModuleEnvironment> pedometerModuleEnvironmentProvider) {
    return new PedometerNotificationHelper_Factory(pedometerIntentProvider, contextProvider, iconNotificationResProvider, pedometerModuleEnvironmentProvider);
  }

  public static PedometerNotificationHelper newInstance(Intent pedometerIntent, Context context,
      int iconNotificationRes, PedometerModuleEnvironment pedometerModuleEnvironment) {
    return new PedometerNotificationHelper(pedometerIntent, context, iconNotificationRes, pedometerModuleEnvironment);
  }
}
