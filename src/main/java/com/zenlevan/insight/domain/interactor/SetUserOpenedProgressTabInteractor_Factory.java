/*
 * Creates SetUserOpenedProgressTabInteractor objects from an InsightRepository provider. create
 * stores the provider, and get() resolves the repository on every call and forwards it to
 * newInstance, which always constructs a new interactor.
 */
package com.zenlevan.insight.domain.interactor;

import com.zenlevan.insight.repository.InsightRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUserOpenedProgressTabInteractor_Factory implements Factory<SetUserOpenedProgressTabInteractor> {
  private final Provider<InsightRepository> insightRepositoryProvider;

  private SetUserOpenedProgressTabInteractor_Factory(
      Provider<InsightRepository> insightRepositoryProvider) {
    this.insightRepositoryProvider = insightRepositoryProvider;
  }

  @Override
  public SetUserOpenedProgressTabInteractor get() {
    // Because the repository is resolved per call, a failing repository binding shows up here, not
    // when the factory is created.
    return newInstance(insightRepositoryProvider.get());
  }

  public static SetUserOpenedProgressTabInteractor_Factory create(
      Provider<InsightRepository> insightRepositoryProvider) {
    return new SetUserOpenedProgressTabInteractor_Factory(insightRepositoryProvider);
  }

  /**
   * Constructs the interactor directly from a repository the caller already holds, without going
   * through a provider.
   */
  public static SetUserOpenedProgressTabInteractor newInstance(
      InsightRepository insightRepository) {
    return new SetUserOpenedProgressTabInteractor(insightRepository);
  }
}
