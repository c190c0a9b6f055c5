/*
 * Fills an ActualBodyTypeAFragment's fields from three Dagger providers. injectMembers first
 * reuses the base fragment injector's static setters for the flow controller factory and the
 * analytics tracker. It then sets the fragment's own provider factory, asking each provider for a
 * value on every call.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment_MembersInjector;
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ActualBodyTypeAFragment_MembersInjector implements MembersInjector<ActualBodyTypeAFragment> {
  private final Provider<FlowControllerFactory> flowControllerFactoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<ActualBodyTypeAProviderFactory> providerFactoryProvider;

  private ActualBodyTypeAFragment_MembersInjector(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<ActualBodyTypeAProviderFactory> providerFactoryProvider) {
    this.flowControllerFactoryProvider = flowControllerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  @Override
  public void injectMembers(ActualBodyTypeAFragment instance) {
    // Inherited fields are set through BaseObBuilderFragment_MembersInjector, so the base class's
    // setters live in one place. Each get() runs at injection time, not when the injector is
    // built.
    BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, flowControllerFactoryProvider.get());
    BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static MembersInjector<ActualBodyTypeAFragment> create(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<ActualBodyTypeAProviderFactory> providerFactoryProvider) {
    return new ActualBodyTypeAFragment_MembersInjector(flowControllerFactoryProvider, analyticsTrackerProvider, providerFactoryProvider);}

  /**
   * Static so a component or another injector can set this one field directly. The value is stored
   * exactly as passed, with no null check.
   */
  public static void injectProviderFactory(ActualBodyTypeAFragment instance,
      ActualBodyTypeAProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
