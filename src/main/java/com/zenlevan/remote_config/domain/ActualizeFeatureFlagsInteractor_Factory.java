/*
 * Builds ActualizeFeatureFlagsInteractor for Dagger from an FCAnalytics tracker and the
 * FeatureFlagsRepository. Each is held as a Provider and resolved only when get() runs, so both
 * come from whatever bindings the providers hand back at that moment.
 */
package com.zenlevan.remote_config.domain;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.remote_config.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActualizeFeatureFlagsInteractor_Factory implements Factory<ActualizeFeatureFlagsInteractor> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private ActualizeFeatureFlagsInteractor_Factory(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public ActualizeFeatureFlagsInteractor get() {
    // The analytics tracker is resolved before the repository, matching the constructor's argument
    // order. If either provider throws, no interactor is built.
    return newInstance(analyticsTrackerProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static ActualizeFeatureFlagsInteractor_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new ActualizeFeatureFlagsInteractor_Factory(analyticsTrackerProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build the interactor without providers; get()
   * delegates here too.
   */
  public static ActualizeFeatureFlagsInteractor newInstance(FCAnalytics analyticsTracker,
      FeatureFlagsRepository featureFlagsRepository) {
    return new ActualizeFeatureFlagsInteractor(analyticsTracker, featureFlagsRepository);
  }
}
