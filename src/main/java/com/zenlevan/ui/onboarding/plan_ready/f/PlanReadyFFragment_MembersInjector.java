/*
 * Fills the injectable fields of a PlanReadyFFragment from three Dagger providers. Each
 * injectMembers call takes a value from every provider. It sets the two fields that belong to the
 * base onboarding fragment through BaseObBuilderFragment_MembersInjector, then sets
 * providerFactory itself.
 */
package com.zenlevan.ui.onboarding.plan_ready.f;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment_MembersInjector;
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlanReadyFFragment_MembersInjector implements MembersInjector<PlanReadyFFragment> {
  private final Provider<FlowControllerFactory> flowControllerFactoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<PlanReadyFProviderFactory> providerFactoryProvider;

  /**
   * The constructor is private, so instances come from create.
   */
  private PlanReadyFFragment_MembersInjector(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<PlanReadyFProviderFactory> providerFactoryProvider) {
    this.flowControllerFactoryProvider = flowControllerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  @Override
  public void injectMembers(PlanReadyFFragment instance) {
    // The inherited fields are set through the base fragment's injector, so this class does not
    // need access to them.
    BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, flowControllerFactoryProvider.get());
    BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    // Whether providerFactory gets a new or a shared object depends on what
    // providerFactoryProvider returns.
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static MembersInjector<PlanReadyFFragment> create(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<PlanReadyFProviderFactory> providerFactoryProvider) {
    return new PlanReadyFFragment_MembersInjector(flowControllerFactoryProvider, analyticsTrackerProvider, providerFactoryProvider);
  }

  /**
   * This assigns the field directly, so providerFactory cannot be private in PlanReadyFFragment.
   * The method can also be called on its own to set just this one field.
   */
  public static void injectProviderFactory(PlanReadyFFragment instance,
      PlanReadyFProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
