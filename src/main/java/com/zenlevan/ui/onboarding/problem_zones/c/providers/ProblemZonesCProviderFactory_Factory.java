/*
 * Builds a ProblemZonesCProviderFactory for Dagger from providers of the male and female
 * problem-zone providers. The Provider objects themselves are handed on, not values taken from
 * them, so ProblemZonesCProviderFactory chooses when to call get on each.
 */
package com.zenlevan.ui.onboarding.problem_zones.c.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProblemZonesCProviderFactory_Factory implements Factory<ProblemZonesCProviderFactory> {
  private final Provider<MaleProblemZonesCProvider> maleProvider;

  private final Provider<FemaleProblemZonesCProvider> femaleProvider;

  /**
   * The male provider comes first here, the reverse of PlanReadyFProviderFactory_Factory. Swapped
   * arguments would not compile, because the two types differ.
   */
  private ProblemZonesCProviderFactory_Factory(Provider<MaleProblemZonesCProvider> maleProvider,
      Provider<FemaleProblemZonesCProvider> femaleProvider) {
    this.maleProvider = maleProvider;
    this.femaleProvider = femaleProvider;
  }

  @Override
  public ProblemZonesCProviderFactory get() {
    // Each call makes a new ProblemZonesCProviderFactory that shares the same two Provider
    // objects.
    return newInstance(maleProvider, femaleProvider);
  }

  public static ProblemZonesCProviderFactory_Factory create(
      Provider<MaleProblemZonesCProvider> maleProvider,
      Provider<FemaleProblemZonesCProvider> femaleProvider) {
    return new ProblemZonesCProviderFactory_Factory(maleProvider, femaleProvider);
  }

  /**
   * get passes dagger.internal.Provider fields into these javax.inject.Provider parameters, which
   * compiles only because the former is a javax.inject.Provider.
   */
  public static ProblemZonesCProviderFactory newInstance(
      javax.inject.Provider<MaleProblemZonesCProvider> maleProvider,
      javax.inject.Provider<FemaleProblemZonesCProvider> femaleProvider) {
    return new ProblemZonesCProviderFactory(maleProvider, femaleProvider);
  }
}
