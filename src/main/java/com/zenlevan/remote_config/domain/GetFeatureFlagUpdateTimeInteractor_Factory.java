/*
 * Produces GetFeatureFlagUpdateTimeInteractor instances for Dagger, each wrapping the
 * FeatureFlagsRepository obtained from the stored provider. The factory keeps no other state.
 */
package com.zenlevan.remote_config.domain;

import com.zenlevan.remote_config.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFeatureFlagUpdateTimeInteractor_Factory implements Factory<GetFeatureFlagUpdateTimeInteractor> {
  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  /**
   * Private, so create() is the only way to obtain this factory.
   */
  private GetFeatureFlagUpdateTimeInteractor_Factory(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public GetFeatureFlagUpdateTimeInteractor get() {
    // Resolves the repository on every call, so each interactor gets whatever instance the
    // provider returns at that time, shared or not.
    return newInstance(featureFlagsRepositoryProvider.get());
  }

  public static GetFeatureFlagUpdateTimeInteractor_Factory create(
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new GetFeatureFlagUpdateTimeInteractor_Factory(featureFlagsRepositoryProvider);
  }

  public static GetFeatureFlagUpdateTimeInteractor newInstance(
      FeatureFlagsRepository featureFlagsRepository) {
    return new GetFeatureFlagUpdateTimeInteractor(featureFlagsRepository);
  }
}
