/*
 * Sets two fields on a CoursesFragment from stored providers: analyticsTracker from FCAnalytics
 * and factory from CourseHelper.Factory. injectMembers fetches one value from each provider and
 * passes it to that field's own static setter.
 */
package com.zenlevan.ui.settings.courses;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<CourseHelper.Factory> factoryProvider;

  public CoursesFragment_MembersInjector(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<CourseHelper.Factory> factoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CoursesFragment> create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<CourseHelper.Factory> factoryProvider) {
    return new CoursesFragment_MembersInjector(analyticsTrackerProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // The tracker is set before the factory, and each provider is asked once per injected
    // fragment.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectAnalyticsTracker(CoursesFragment instance,
      FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Like the tracker setter, this overwrites the field and can be called on its own with a factory
   * already in hand.
   */
  public static void injectFactory(CoursesFragment instance,
      CourseHelper.Factory factory) {
    instance.factory = factory;
  }
}
