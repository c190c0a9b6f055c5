/*
 * Builds LoadAndTrackWorkoutInsightsInteractor from a GetWorkoutStatisticsInteractor provider and
 * an FCAnalytics provider. create records both providers; get() resolves the statistics interactor
 * first and the analytics tracker second, then constructs the interactor through newInstance. The
 * statistics interactor is reached only through its provider, so this factory does not build it
 * itself.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadAndTrackWorkoutInsightsInteractor_Factory implements Factory<LoadAndTrackWorkoutInsightsInteractor> {
  private final Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider;

  /**
   * Provides the analytics tracker, passed as the second constructor argument.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private LoadAndTrackWorkoutInsightsInteractor_Factory(
      Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getWorkoutStatisticsInteractorProvider = getWorkoutStatisticsInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public LoadAndTrackWorkoutInsightsInteractor get() {
    // Both providers are queried on every call, so each returned interactor holds whatever the
    // providers yield at that time.
    return newInstance(getWorkoutStatisticsInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static LoadAndTrackWorkoutInsightsInteractor_Factory create(
      Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new LoadAndTrackWorkoutInsightsInteractor_Factory(getWorkoutStatisticsInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Arguments pass to the constructor in the same order get() uses: statistics interactor, then
   * tracker.
   */
  public static LoadAndTrackWorkoutInsightsInteractor newInstance(
      GetWorkoutStatisticsInteractor getWorkoutStatisticsInteractor,
      FCAnalytics analyticsTracker) {
    return new LoadAndTrackWorkoutInsightsInteractor(getWorkoutStatisticsInteractor, analyticsTracker);
  }
}
