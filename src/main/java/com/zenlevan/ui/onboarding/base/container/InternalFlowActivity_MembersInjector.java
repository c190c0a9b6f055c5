/*
 * Fills an InternalFlowActivity's fields from six Dagger providers. The first four values belong
 * to the BaseDebugActivity superclass and are set through that class's injector. The billing view
 * model factory and the internal flow condition resolver are fields of this activity itself.
 * Providers are held from construction, and each is asked for a value only when injectMembers
 * runs.
 */
package com.zenlevan.ui.onboarding.base.container;

import com.zenlevan.di.providers.AppUpdateProvider;
import com.zenlevan.ui.base.BaseDebugActivity_MembersInjector;
import com.zenlevan.ui.debug_mode.DebugMenuInitializer;
import com.zenlevan.ui.internal_flow.InternalFlowConditionResolver;
import com.zenlevan.util.ScreenCaptureTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_billing.ui.BillingViewModel;
import tech.torravel.fitapps_core_android.utils.PermissionsManager;

public final class InternalFlowActivity_MembersInjector implements MembersInjector<InternalFlowActivity> {
  private final Provider<DebugMenuInitializer> debugMenuInitializerProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<ScreenCaptureTracker> screenCaptureTrackerProvider;

  private final Provider<AppUpdateProvider> appUpdateProvider;

  /**
   * Yields the BillingViewModel.Factory that injectFactory stores in the activity's factory field.
   */
  private final Provider<BillingViewModel.Factory> factoryProvider;

  private final Provider<InternalFlowConditionResolver> internalFlowConditionResolverProvider;

  /**
   * Private, so instances come only from create().
   */
  private InternalFlowActivity_MembersInjector(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider, Provider<BillingViewModel.Factory> factoryProvider,
      Provider<InternalFlowConditionResolver> internalFlowConditionResolverProvider) {
    this.debugMenuInitializerProvider = debugMenuInitializerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.screenCaptureTrackerProvider = screenCaptureTrackerProvider;
    this.appUpdateProvider = appUpdateProvider;
    this.factoryProvider = factoryProvider;
    this.internalFlowConditionResolverProvider = internalFlowConditionResolverProvider;
  }

  @Override
  public void injectMembers(InternalFlowActivity instance) {
    // Superclass fields are set first, in the same order as in OnBoardingActivity_MembersInjector,
    // before the two fields this activity declares.
    BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
    BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, permissionsManagerProvider.get());
    BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTrackerProvider.get());
    BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
    // This line and the resolver line are the activity's own fields. If a provider throws, the
    // earlier fields stay set and the later ones are left unset.
    injectFactory(instance, factoryProvider.get());
    injectInternalFlowConditionResolver(instance, internalFlowConditionResolverProvider.get());
  }

  /**
   * Arguments are positional. Because all six Provider types differ, a swapped pair would fail to
   * compile.
   */
  public static MembersInjector<InternalFlowActivity> create(
      Provider<DebugMenuInitializer> debugMenuInitializerProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<ScreenCaptureTracker> screenCaptureTrackerProvider,
      Provider<AppUpdateProvider> appUpdateProvider, Provider<BillingViewModel.Factory> factoryProvider,
      Provider<InternalFlowConditionResolver> internalFlowConditionResolverProvider) {
    return new InternalFlowActivity_MembersInjector(debugMenuInitializerProvider, permissionsManagerProvider, screenCaptureTrackerProvider, appUpdateProvider, factoryProvider, internalFlowConditionResolverProvider);}

  public static void injectFactory(InternalFlowActivity instance, BillingViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Public and static, so a caller can set the resolver alone without running the whole injection.
   */
  public static void injectInternalFlowConditionResolver(InternalFlowActivity instance,
      InternalFlowConditionResolver internalFlowConditionResolver) {
    instance.internalFlowConditionResolver = internalFlowConditionResolver;
  }
}
