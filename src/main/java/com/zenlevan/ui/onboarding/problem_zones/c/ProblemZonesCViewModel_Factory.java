/*
 * Creates ProblemZonesCViewModel objects for Dagger. Each get call asks providerFactoryProvider
 * for a ProblemZonesCProviderFactory and passes it to a new view model. So whether view models
 * share one provider factory depends on that provider.
 */
package com.zenlevan.ui.onboarding.problem_zones.c;

import com.zenlevan.ui.onboarding.problem_zones.c.providers.ProblemZonesCProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProblemZonesCViewModel_Factory implements Factory<ProblemZonesCViewModel> {
  private final Provider<ProblemZonesCProviderFactory> providerFactoryProvider;

  private ProblemZonesCViewModel_Factory(
      Provider<ProblemZonesCProviderFactory> providerFactoryProvider) {
    this.providerFactoryProvider = providerFactoryProvider;
  }

  @Override
  public ProblemZonesCViewModel get() {
    return newInstance(providerFactoryProvider.get());
  }

  public static ProblemZonesCViewModel_Factory create(
      Provider<ProblemZonesCProviderFactory> providerFactoryProvider) {
    return new ProblemZonesCViewModel_Factory(providerFactoryProvider);
  }

  /**
   * Builds the view model from a dependency the caller already holds, without using a provider.
   */
  public static ProblemZonesCViewModel newInstance(
      ProblemZonesCProviderFactory providerFactory) {
    return new ProblemZonesCViewModel(providerFactory);
  }
}
