/*
 * Creates GetWorkoutStatisticsInteractor objects from an InsightRepository provider; create keeps
 * the provider, and get() resolves it once per call and hands the repository to newInstance.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.repository.InsightRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWorkoutStatisticsInteractor_Factory implements Factory<GetWorkoutStatisticsInteractor> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  private GetWorkoutStatisticsInteractor_Factory(
      Provider<InsightRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public GetWorkoutStatisticsInteractor get() {
    // Resolving here rather than in the constructor lets the factory exist before the repository
    // binding is first requested.
    return newInstance(insightRepositoryProvider.get());
  }

  public static GetWorkoutStatisticsInteractor_Factory create(
      Provider<InsightRepository> insightRepositoryProvider) {
    return new GetWorkoutStatisticsInteractor_Factory(insightRepositoryProvider);
  }

  /**
   * Constructs the interactor from a repository supplied directly, for use outside the provider
   * path.
   */
  public static GetWorkoutStatisticsInteractor newInstance(InsightRepository insightRepository) {
    return new GetWorkoutStatisticsInteractor(insightRepository);
  }
}
