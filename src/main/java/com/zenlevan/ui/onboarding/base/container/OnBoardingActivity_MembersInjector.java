/*
 * Fills an OnBoardingActivity's fields from five Dagger providers. Four values go to the
 * BaseDebugActivity superclass through its injector's static setters. The fifth is the billing
 * view model factory that this activity declares. Unlike the internal flow activity's injector, it
 * sets no condition resolver.
 */
package com.zenlevan.ui.onboarding.base.container;

import com.zenlevan.di.providers.AppUpdateProvider;
import com.zenlevan.ui.base.BaseDebugActivity_MembersInjector;
import com.zenlevan.ui.debug_mode.DebugMenuInitializer;
import com.zenlevan.util.ScreenCaptureTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_billing.ui.BillingViewModel;
import tech.torravel.fitapps_core_android.utils.PermissionsManager;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ScreenCaptureTracker> screenCaptureTrackerProvider;

  private final Provider<AppUpdateProvider> appUpdateProvider;

  private final Provider<BillingViewModel.Factory> factoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private OnBoardingActivity_MembersInjector(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider, Provider<BillingViewModel.Factory> factoryProvider) {
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.screenCaptureTrackerProvider = screenCaptureTrackerProvider;
    this.appUpdateProvider = appUpdateProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Each get() runs here in a fixed order: debug menu, permissions, screen capture, app update,
    // then billing factory. An exception from any provider stops injection partway through.
    BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTrackerProvider.get());
    BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each call returns a new injector holding the given providers. Nothing is cached between calls.
   */
  public static MembersInjector<OnBoardingActivity> create(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider, Provider<BillingViewModel.Factory> factoryProvider) {
    return new OnBoardingActivity_MembersInjector(debugMenuInitializerProvider, permissionsManagerProvider, screenCaptureTrackerProvider, appUpdateProvider, factoryProvider);}

  /**
   * Writes the field directly, so OnBoardingActivity's factory field cannot be private.
   */
  public static void injectFactory(OnBoardingActivity instance, BillingViewModel.Factory factory) {
    instance.factory = factory;
  }
}
