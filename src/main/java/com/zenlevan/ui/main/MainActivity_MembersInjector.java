/*
 * Fills a MainActivity's injected fields from seven Dagger providers. Callers get an injector
 * through create and then call injectMembers on an activity. That call takes one value from every
 * provider and writes it into the activity. The first four values go through the static methods of
 * BaseDebugActivity_MembersInjector, and the last three are assigned by this class's own static
 * inject methods. Those static methods write the fields directly, so they can also set a single
 * field without a full injector.
 */
package com.zenlevan.ui.main;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.di.providers.AppUpdateProvider;
import com.zenlevan.domain.intercom.IntercomManager;
import com.zenlevan.ui.debug_mode.DebugMenuInitializer;
import com.zenlevan.ui.internal_flow.InternalFlowManager;
import com.zenlevan.util.ScreenCaptureTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_core_android.utils.PermissionsManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call asks the provider
   * afresh. Whether that returns a new object or a shared one depends on how the binding is
   * scoped.
   */
  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ScreenCaptureTracker> screenCaptureTrackerProvider;

  private final Provider<AppUpdateProvider> appUpdateProvider;

  private final Provider<InternalFlowManager> internalFlowManagerProvider;

  private final Provider<FCAnalytics> analyticTrackerProvider;

  private final Provider<IntercomManager> intercomProvider;

  /**
   * Private, so instances come only from create; the providers are stored here and nothing is
   * resolved yet.
   */
  private MainActivity_MembersInjector(Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider,
      Provider<InternalFlowManager> internalFlowManagerProvider,
      Provider<FCAnalytics> analyticTrackerProvider, Provider<IntercomManager> intercomProvider) {
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.screenCaptureTrackerProvider = screenCaptureTrackerProvider;
    this.appUpdateProvider = appUpdateProvider;
    this.internalFlowManagerProvider = internalFlowManagerProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.intercomProvider = intercomProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider,
      Provider<InternalFlowManager> internalFlowManagerProvider,
      Provider<FCAnalytics> analyticTrackerProvider, Provider<IntercomManager> intercomProvider) {
    return new MainActivity_MembersInjector(debugMenuInitializerProvider, permissionsManagerProvider, screenCaptureTrackerProvider, appUpdateProvider, internalFlowManagerProvider, analyticTrackerProvider, intercomProvider);
  }

  /**
   * Fields handled by BaseDebugActivity_MembersInjector are set before MainActivity's own three.
   * Each provider's get is called exactly once per call, in this order, so if one throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    com.zenlevan.ui.base.BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    com.zenlevan.ui.base.BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    com.zenlevan.ui.base.BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTrackerProvider.get());
    com.zenlevan.ui.base.BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
    injectInternalFlowManager(instance, internalFlowManagerProvider.get());
    injectAnalyticTracker(instance, analyticTrackerProvider.get());
    injectIntercom(instance, intercomProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the field must be reachable from this package; a
   * null argument leaves the field null.
   */
  public static void injectInternalFlowManager(MainActivity instance,
      InternalFlowManager internalFlowManager) {
    instance.internalFlowManager = internalFlowManager;
  }

  public static void injectAnalyticTracker(MainActivity instance, FCAnalytics analyticTracker) {
    instance.analyticTracker = analyticTracker;
  }

  public static void injectIntercom(MainActivity instance, IntercomManager intercom) {
    instance.intercom = intercom;
  }
}
