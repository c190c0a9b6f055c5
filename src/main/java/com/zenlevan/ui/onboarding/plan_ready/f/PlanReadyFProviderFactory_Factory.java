/*
 * Builds a PlanReadyFProviderFactory for Dagger from providers of the female and male plan-ready
 * providers. The Provider objects themselves are passed on, not values taken from them, so
 * PlanReadyFProviderFactory chooses when to call get on each.
 */
package com.zenlevan.ui.onboarding.plan_ready.f;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlanReadyFProviderFactory_Factory implements Factory<PlanReadyFProviderFactory> {
  private final Provider<FemalePlanReadyFProvider> femaleProvider;

  private final Provider<MalePlanReadyFProvider> maleProvider;

  private PlanReadyFProviderFactory_Factory(
      Provider<FemalePlanReadyFProvider> femaleProvider,
      Provider<MalePlanReadyFProvider> maleProvider) {
    this.femaleProvider = femaleProvider;
    this.maleProvider = maleProvider;
  }

  @Override
  public PlanReadyFProviderFactory get() {
    // Each call makes a new PlanReadyFProviderFactory that shares the same two Provider objects.
    return newInstance(femaleProvider, maleProvider);
  }

  public static PlanReadyFProviderFactory_Factory create(
      Provider<FemalePlanReadyFProvider> femaleProvider,
      Provider<MalePlanReadyFProvider> maleProvider) {
    return new PlanReadyFProviderFactory_Factory(femaleProvider, maleProvider);
  }

  /**
   * This takes javax.inject.Provider, and get passes dagger.internal.Provider fields into it,
   * which compiles only because the latter is a javax.inject.Provider.
   */
  public static PlanReadyFProviderFactory newInstance(
      javax.inject.Provider<FemalePlanReadyFProvider> femaleProvider,
      javax.inject.Provider<MalePlanReadyFProvider> maleProvider) {
    return new PlanReadyFProviderFactory(femaleProvider, maleProvider);
  }
}
