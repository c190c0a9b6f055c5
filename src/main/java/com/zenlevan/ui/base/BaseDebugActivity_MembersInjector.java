/*
 * Fills four dependency fields of a BaseDebugActivity: debug menu setup, permissions handling,
 * screen-capture tracking and app-update access. create() stores one provider per field, and
 * injectMembers() fetches a value from each and assigns it through static setters that write the
 * fields directly. VB is passed through unchanged, so the same injector works for any view-binding
 * type.
 */
package com.zenlevan.ui.base;

import androidx.viewbinding.ViewBinding;

import com.zenlevan.di.providers.AppUpdateProvider;
import com.zenlevan.ui.debug_mode.DebugMenuInitializer;
import com.zenlevan.util.ScreenCaptureTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_core_android.utils.PermissionsManager;

public final class BaseDebugActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseDebugActivity<VB>> {
  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ScreenCaptureTracker> screenCaptureTrackerProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, yet it still holds a provider
   * rather than the AppUpdateProvider itself.
   */
  private final Provider<AppUpdateProvider> appUpdateProvider;

  private BaseDebugActivity_MembersInjector(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider) {
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.screenCaptureTrackerProvider = screenCaptureTrackerProvider;
    this.appUpdateProvider = appUpdateProvider;
  }

  /**
   * Fetches and assigns in declaration order: debug menu initializer, permissions manager,
   * screen-capture tracker, then app-update provider. Repeated calls overwrite every field.
   */
  @Override
  public void injectMembers(BaseDebugActivity<VB> instance) {
    injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectScreenCaptureTracker(instance, screenCaptureTrackerProvider.get());
    injectAppUpdateProvider(instance, appUpdateProvider.get());
  }

  /**
   * VB is inferred, so callers get an injector matching their activity's binding type; nothing is
   * fetched from the providers until injectMembers() runs.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseDebugActivity<VB>> create(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider) {
    return new BaseDebugActivity_MembersInjector<VB>(debugMenuInitializerProvider, permissionsManagerProvider, screenCaptureTrackerProvider, appUpdateProvider);
  }

  public static <VB extends ViewBinding> void injectDebugMenuInitializer(
      BaseDebugActivity<VB> instance, DebugMenuInitializer debugMenuInitializer) {
    instance.debugMenuInitializer = debugMenuInitializer;
  }

  public static <VB extends ViewBinding> void injectPermissionsManager(
      BaseDebugActivity<VB> instance, PermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  public static <VB extends ViewBinding> void injectScreenCaptureTracker(
      BaseDebugActivity<VB> instance, ScreenCaptureTracker screenCaptureTracker) {
    instance.screenCaptureTracker = screenCaptureTracker;
  }

  /**
   * Takes the resolved AppUpdateProvider value, not the Provider wrapper held in the injector
   * field of the same name.
   */
  public static <VB extends ViewBinding> void injectAppUpdateProvider(
      BaseDebugActivity<VB> instance, AppUpdateProvider appUpdateProvider) {
    instance.appUpdateProvider = appUpdateProvider;
  }
}
