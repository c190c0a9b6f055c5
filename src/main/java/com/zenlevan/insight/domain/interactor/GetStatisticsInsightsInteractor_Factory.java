/*
 * Creates GetStatisticsInsightsInteractor objects that take one InsightRepository. The factory
 * holds only the repository provider; every get() resolves it and builds a new interactor through
 * newInstance.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.repository.InsightRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStatisticsInsightsInteractor_Factory implements Factory<GetStatisticsInsightsInteractor> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  private GetStatisticsInsightsInteractor_Factory(
      Provider<InsightRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public GetStatisticsInsightsInteractor get() {
    // Each call both resolves the repository and builds a new interactor, so two get() calls never
    // return the same interactor object.
    return newInstance(insightRepositoryProvider.get());
  }

  public static GetStatisticsInsightsInteractor_Factory create(
      Provider<InsightRepository> insightRepositoryProvider) {
    return new GetStatisticsInsightsInteractor_Factory(insightRepositoryProvider);
  }

  /**
   * Static constructor shortcut usable without the factory, taking the repository exactly as
   * given.
   */
  public static GetStatisticsInsightsInteractor newInstance(
      InsightRepository insightRepository) {
    return new GetStatisticsInsightsInteractor(insightRepository);
  }
}
