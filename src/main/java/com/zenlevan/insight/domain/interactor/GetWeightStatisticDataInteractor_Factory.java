/*
 * Produces GetWeightStatisticDataInteractor objects from a single InsightRepository provider. The
 * provider is stored by create and read only inside get(), which forwards the resolved repository
 * to newInstance for construction.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.repository.InsightRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWeightStatisticDataInteractor_Factory implements Factory<GetWeightStatisticDataInteractor> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  private GetWeightStatisticDataInteractor_Factory(
      Provider<InsightRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public GetWeightStatisticDataInteractor get() {
    // Lookup is deferred to this point, so a failing repository binding surfaces here rather than
    // when the factory is created.
    return newInstance(insightRepositoryProvider.get());
  }

  public static GetWeightStatisticDataInteractor_Factory create(
      Provider<InsightRepository> insightRepositoryProvider) {
    return new GetWeightStatisticDataInteractor_Factory(insightRepositoryProvider);
  }

  /**
   * Lets callers construct the interactor directly from an existing repository, skipping the
   * provider lookup.
   */
  public static GetWeightStatisticDataInteractor newInstance(
      InsightRepository insightRepository) {
    return new GetWeightStatisticDataInteractor(insightRepository);
  }
}
