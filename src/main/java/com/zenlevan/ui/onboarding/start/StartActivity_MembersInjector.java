/*
 * Fills three fields of a StartActivity with objects drawn from Dagger providers. The constructor
 * is private, so instances come only from create(), which just stores the three providers.
 * injectMembers then calls get() on each provider in a fixed order and hands each result to a
 * static setter that writes straight into the activity's field. The static setters can also be
 * called on their own to set one field without going through any provider.
 */
package com.zenlevan.ui.onboarding.start;

import com.zenlevan.di.providers.AppUpdateProvider;
import com.zenlevan.ui.debug_mode.DebugMenuInitializer;
import com.zenlevan.util.ScreenCaptureTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  private final Provider<ScreenCaptureTracker> screenCaptureTrackerProvider;

  private final Provider<AppUpdateProvider> appUpdateProvider;

  private StartActivity_MembersInjector(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider) {
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.screenCaptureTrackerProvider = screenCaptureTrackerProvider;
    this.appUpdateProvider = appUpdateProvider;
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // get() is called afresh on every injection, so whether two activities share an object depends
    // on how each provider is scoped.
    injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    injectScreenCaptureTracker(instance, screenCaptureTrackerProvider.get());
    injectAppUpdateProvider(instance, appUpdateProvider.get());
  }

  public static MembersInjector<StartActivity> create(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider) {
    return new StartActivity_MembersInjector(debugMenuInitializerProvider, screenCaptureTrackerProvider, appUpdateProvider);
  }

  public static void injectDebugMenuInitializer(StartActivity instance,
      DebugMenuInitializer debugMenuInitializer) {
    // Direct field assignment, so this field in StartActivity cannot be private.
    instance.debugMenuInitializer = debugMenuInitializer;
  }

  public static void injectScreenCaptureTracker(StartActivity instance,
      ScreenCaptureTracker screenCaptureTracker) {
    instance.screenCaptureTracker = screenCaptureTracker;
  }

  public static void injectAppUpdateProvider(StartActivity instance,
      AppUpdateProvider appUpdateProvider) {
    instance.appUpdateProvider = appUpdateProvider;
  }
}
