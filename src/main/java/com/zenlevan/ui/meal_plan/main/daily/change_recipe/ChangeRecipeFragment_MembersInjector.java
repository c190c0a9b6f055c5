/*
 * Fills two fields of a ChangeRecipeFragment, its analytics tracker and its InternalFlowManager,
 * from the Dagger Providers stored by create. injectMembers resolves and assigns them one at a
 * time, tracker first, each through its own static setter.
 */
package com.zenlevan.ui.meal_plan.main.daily.change_recipe;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.ui.internal_flow.InternalFlowManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeRecipeFragment_MembersInjector implements MembersInjector<ChangeRecipeFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<InternalFlowManager> internalFlowManagerProvider;

  private ChangeRecipeFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.internalFlowManagerProvider = internalFlowManagerProvider;
  }

  @Override
  public void injectMembers(ChangeRecipeFragment instance) {
    // The tracker is set before the flow manager. If the second provider throws, the fragment
    // keeps the tracker but gets no manager.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectInternalFlowManager(instance, internalFlowManagerProvider.get());
  }

  public static MembersInjector<ChangeRecipeFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    return new ChangeRecipeFragment_MembersInjector(analyticsTrackerProvider, internalFlowManagerProvider);
  }

  /**
   * Both setters write the fields of the instance directly and can be called on their own with
   * values that are already resolved.
   */
  public static void injectAnalyticsTracker(ChangeRecipeFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectInternalFlowManager(ChangeRecipeFragment instance,
      InternalFlowManager internalFlowManager) {
    instance.internalFlowManager = internalFlowManager;
  }
}
