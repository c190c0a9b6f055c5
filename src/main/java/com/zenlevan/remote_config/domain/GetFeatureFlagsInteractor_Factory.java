/*
 * Produces GetFeatureFlagsInteractor instances for Dagger around a FeatureFlagsRepository taken
 * from a Provider.
 */
package com.zenlevan.remote_config.domain;

import com.zenlevan.remote_config.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFeatureFlagsInteractor_Factory implements Factory<GetFeatureFlagsInteractor> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private GetFeatureFlagsInteractor_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public GetFeatureFlagsInteractor get() {
    // get() resolves the provider, while newInstance() lets code or tests build the interactor
    // from a repository they already hold.
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static GetFeatureFlagsInteractor_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    // Each call returns a new factory; there is no shared instance, because each factory holds its
    // own provider.
    return new GetFeatureFlagsInteractor_Factory(featureFlagsRepositoryProvider);
  }

  public static GetFeatureFlagsInteractor newInstance(
      FeatureFlagsRepository featureFlagsRepository) {
    return new GetFeatureFlagsInteractor(featureFlagsRepository);
  }
}
