/*
 * Builds InsightRepository objects for Dagger. The factory holds five providers, one per
 * constructor dependency. Each get() call asks every provider for a value and passes the results
 * to newInstance, which calls the constructor. The constructor is private, so create() is the only
 * way to obtain a factory. newInstance can also be called directly with objects the caller already
 * has, which skips the providers.
 */
package com.zenlevan.insight.repository;

import com.zenlevan.insight.data.InsightsDataProvider;
import com.zenlevan.insight.data.WeightStatisticDataProvider;
import com.zenlevan.insight.data.WorkoutDurationStatisticDataProvider;
import com.zenlevan.insight.data.prefs.InsightPrefsManager;
import com.zenlevan.insight.network.InsightApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InsightRepository_Factory implements Factory<InsightRepository> {
  private final Provider<InsightsDataProvider> insightsDataProvider;

  private final Provider<WorkoutDurationStatisticDataProvider> workoutDurationStatisticDataProvider;

  private final Provider<WeightStatisticDataProvider> weightStatisticDataProvider;

  private final Provider<InsightPrefsManager> insightPrefsManagerProvider;

  private final Provider<InsightApi> insightApiProvider;

  private InsightRepository_Factory(Provider<InsightsDataProvider> insightsDataProvider,
      Provider<WorkoutDurationStatisticDataProvider> workoutDurationStatisticDataProvider,
      Provider<WeightStatisticDataProvider> weightStatisticDataProvider,
      Provider<InsightPrefsManager> insightPrefsManagerProvider,
      Provider<InsightApi> insightApiProvider) {
    this.insightsDataProvider = insightsDataProvider;
    this.workoutDurationStatisticDataProvider = workoutDurationStatisticDataProvider;
    this.weightStatisticDataProvider = weightStatisticDataProvider;
    this.insightPrefsManagerProvider = insightPrefsManagerProvider;
    this.insightApiProvider = insightApiProvider;
  }

  @Override
  public InsightRepository get() {
    // Providers are queried in constructor-argument order on every call. Whether a dependency is
    // shared or fresh depends on how its provider is scoped. This factory caches nothing, so each
    // call returns a new repository.
    return newInstance(insightsDataProvider.get(), workoutDurationStatisticDataProvider.get(), weightStatisticDataProvider.get(), insightPrefsManagerProvider.get(), insightApiProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public static InsightRepository_Factory create(
      Provider<InsightsDataProvider> insightsDataProvider,
      Provider<WorkoutDurationStatisticDataProvider> workoutDurationStatisticDataProvider,
      Provider<WeightStatisticDataProvider> weightStatisticDataProvider,
      Provider<InsightPrefsManager> insightPrefsManagerProvider,
      Provider<InsightApi> insightApiProvider) {
    return new InsightRepository_Factory(insightsDataProvider, workoutDurationStatisticDataProvider, weightStatisticDataProvider, insightPrefsManagerProvider, insightApiProvider);
  }

  public static InsightRepository newInstance(InsightsDataProvider insightsDataProvider,
      WorkoutDurationStatisticDataProvider workoutDurationStatisticDataProvider,
      WeightStatisticDataProvider weightStatisticDataProvider,
      InsightPrefsManager insightPrefsManager, InsightApi insightApi) {
    // All five parameter types differ, so a reordered argument list would fail to compile rather
    // than wire the wrong object.
    return new InsightRepository(insightsDataProvider, workoutDurationStatisticDataProvider, weightStatisticDataProvider, insightPrefsManager, insightApi);
  }
}
