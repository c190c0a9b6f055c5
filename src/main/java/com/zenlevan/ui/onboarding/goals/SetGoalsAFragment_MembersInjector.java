/*
 * Fills a SetGoalsAFragment's fields after construction, as a Dagger MembersInjector built from
 * three providers. Each injectMembers call reads one value from each provider. The flow controller
 * factory and the analytics tracker are set through the base onboarding fragment's static setters.
 * The goal provider factory is written straight into the fragment's providerFactory field.
 */
package com.zenlevan.ui.onboarding.goals;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment_MembersInjector;
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory;
import com.zenlevan.ui.onboarding.goals.providers.GoalAProviderFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SetGoalsAFragment_MembersInjector implements MembersInjector<SetGoalsAFragment> {
  private final Provider<FlowControllerFactory> flowControllerFactoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<GoalAProviderFactory> providerFactoryProvider;

  private SetGoalsAFragment_MembersInjector(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GoalAProviderFactory> providerFactoryProvider) {
    this.flowControllerFactoryProvider = flowControllerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  @Override
  public void injectMembers(SetGoalsAFragment instance) {
    // Base-class fields are set before the subclass field. Whether each get() returns a shared or
    // a new object depends on the provider passed to create(), not on this class.
    BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, flowControllerFactoryProvider.get());
    BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * The only way to build this injector, since the constructor is private. The three providers are
   * stored as given, with no null checks.
   */
  public static MembersInjector<SetGoalsAFragment> create(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GoalAProviderFactory> providerFactoryProvider) {
    return new SetGoalsAFragment_MembersInjector(flowControllerFactoryProvider, analyticsTrackerProvider, providerFactoryProvider);
  }

  /**
   * Being public and static, this lets a caller set this one field without an injector instance.
   * It assigns the value as passed, null included.
   */
  public static void injectProviderFactory(SetGoalsAFragment instance,
      GoalAProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
