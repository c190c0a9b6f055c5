/*
 * Fills the three dependency fields of a TargetBodyTypeAFragment. create() stores one Provider per
 * dependency, and injectMembers() pulls a value from each in turn. The flow-controller factory and
 * analytics tracker are handed to BaseObBuilderFragment_MembersInjector, because those fields
 * belong to the base onboarding fragment. The providerFactory field declared on this fragment is
 * set here directly.
 */
package com.zenlevan.ui.onboarding.target_body_type.a;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment_MembersInjector;
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TargetBodyTypeAFragment_MembersInjector implements MembersInjector<TargetBodyTypeAFragment> {
  private final Provider<FlowControllerFactory> flowControllerFactoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<TargetBodyTypeAProviderFactory> providerFactoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private TargetBodyTypeAFragment_MembersInjector(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<TargetBodyTypeAProviderFactory> providerFactoryProvider) {
    this.flowControllerFactoryProvider = flowControllerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  @Override
  public void injectMembers(TargetBodyTypeAFragment instance) {
    // Base-class fields are set before the fragment's own field, and each provider's get() runs
    // once per injectMembers() call.
    BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, flowControllerFactoryProvider.get());
    BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static MembersInjector<TargetBodyTypeAFragment> create(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<TargetBodyTypeAProviderFactory> providerFactoryProvider) {
    return new TargetBodyTypeAFragment_MembersInjector(flowControllerFactoryProvider, analyticsTrackerProvider, providerFactoryProvider);
  }

  /**
   * Assigns the field directly, so providerFactory on the fragment must be visible within this
   * package, not private.
   */
  public static void injectProviderFactory(TargetBodyTypeAFragment instance,
      TargetBodyTypeAProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
