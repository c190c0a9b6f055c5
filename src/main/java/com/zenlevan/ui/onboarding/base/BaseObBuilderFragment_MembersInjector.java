/*
 * Sets the flow controller factory and the analytics tracker on a BaseObBuilderFragment of any
 * view binding type. Subclass injectors such as ActualBodyTypeAFragment_MembersInjector call its
 * static setters. Changes to how these two fields are set therefore reach every injector that
 * delegates here.
 */
package com.zenlevan.ui.onboarding.base;

import androidx.viewbinding.ViewBinding;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseObBuilderFragment_MembersInjector<TContentView extends ViewBinding> implements MembersInjector<BaseObBuilderFragment<TContentView>> {
  private final Provider<FlowControllerFactory> flowControllerFactoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private BaseObBuilderFragment_MembersInjector(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.flowControllerFactoryProvider = flowControllerFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public void injectMembers(BaseObBuilderFragment<TContentView> instance) {
    // Both providers are asked for a value on each injection, so whether the same object is reused
    // depends on the providers, not on this class.
    injectFlowControllerFactory(instance, flowControllerFactoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The caller fixes TContentView, which only keeps the returned MembersInjector's type matched to
   * the fragment's binding type.
   */
  public static <TContentView extends ViewBinding> MembersInjector<BaseObBuilderFragment<TContentView>> create(
      Provider<FlowControllerFactory> flowControllerFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new BaseObBuilderFragment_MembersInjector<TContentView>(flowControllerFactoryProvider, analyticsTrackerProvider);}

  public static <TContentView extends ViewBinding> void injectFlowControllerFactory(
      BaseObBuilderFragment<TContentView> instance, FlowControllerFactory flowControllerFactory) {
    instance.flowControllerFactory = flowControllerFactory;
  }

  public static <TContentView extends ViewBinding> void injectAnalyticsTracker(
      BaseObBuilderFragment<TContentView> instance, FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
