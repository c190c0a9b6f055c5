/*
 * Creates ClearInsightDataInteractor objects backed by an InsightRepository provider. create
 * records the provider, and get() resolves it and passes the result to newInstance, which
 * constructs the interactor.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.repository.InsightRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearInsightDataInteractor_Factory implements Factory<ClearInsightDataInteractor> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  private ClearInsightDataInteractor_Factory(
      Provider<InsightRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public ClearInsightDataInteractor get() {
    // The repository is resolved on each call rather than cached here, so whether interactors
    // share one repository depends on how the provider is bound.
    return newInstance(insightRepositoryProvider.get());
  }

  public static ClearInsightDataInteractor_Factory create(
      Provider<InsightRepository> insightRepositoryProvider) {
    return new ClearInsightDataInteractor_Factory(insightRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, with no provider
   * involved.
   */
  public static ClearInsightDataInteractor newInstance(InsightRepository insightRepository) {
    return new ClearInsightDataInteractor(insightRepository);
  }
}
