/*
 * Fills a FeedbackFragment's injectable fields after the fragment has been constructed. create
 * stores three providers. Each injectMembers call then asks every provider for a value and writes
 * it into the fragment. The flow controller factory and analytics tracker go through
 * BaseObBuilderFragment's shared helpers, while the feedback provider factory is assigned
 * directly. Whether the fragment gets fresh or shared objects depends on how each provider is
 * scoped, not on this class.
 */
package com.zenlevan.ui.onboarding.feedback;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment_MembersInjector;
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory;
import com.zenlevan.ui.onboarding.feedback.provider.FeedbackProviderFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FlowControllerFactory> flowControllerFactoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<FeedbackProviderFactory> providerFactoryProvider;

  private FeedbackFragment_MembersInjector(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FeedbackProviderFactory> providerFactoryProvider) {
    this.flowControllerFactoryProvider = flowControllerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  /**
   * Sets the base-class fields before the subclass field. Each provider is read on every call, so
   * injecting two fragments can give them distinct or identical objects, depending on scope.
   */
  @Override
  public void injectMembers(FeedbackFragment instance) {
    BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, flowControllerFactoryProvider.get());
    BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FeedbackProviderFactory> providerFactoryProvider) {
    return new FeedbackFragment_MembersInjector(flowControllerFactoryProvider, analyticsTrackerProvider, providerFactoryProvider);
  }

  /**
   * Assigns the field directly, so providerFactory cannot be private in FeedbackFragment. A null
   * argument is stored unchanged.
   */
  public static void injectProviderFactory(FeedbackFragment instance,
      FeedbackProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
