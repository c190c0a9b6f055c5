/*
 * Fills the analyticsTracker and navigator fields of a FastingPlansFragment from two Providers
 * held since construction. injectMembers takes one value from each provider and passes it to the
 * matching static setter. Either setter can also be called on its own to set a single field.
 */
package com.zenlevan.fasting.ui.plans;

import com.zenlevan.fasting.environment.FastingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class FastingPlansFragment_MembersInjector implements MembersInjector<FastingPlansFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<FastingNavigator> navigatorProvider;

  public FastingPlansFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FastingNavigator> navigatorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FastingPlansFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FastingNavigator> navigatorProvider) {
    return new FastingPlansFragment_MembersInjector(analyticsTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FastingPlansFragment instance) {
    // The tracker is fetched and set before the navigator. If analyticsTrackerProvider.get throws,
    // the navigator line never runs and that field stays unset.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectAnalyticsTracker(FastingPlansFragment instance,
      FCAnalytics analyticsTracker) {
    // Direct field write, so analyticsTracker must not be private in FastingPlansFragment.
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectNavigator(FastingPlansFragment instance, FastingNavigator navigator) {
    // Same direct write as above, so navigator must be visible to this class in the same package.
    instance.navigator = navigator;
  }
}
