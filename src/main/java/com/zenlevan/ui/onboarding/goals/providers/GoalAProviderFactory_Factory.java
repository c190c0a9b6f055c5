/*
 * Builds GoalAProviderFactory objects from providers of the female and male goal item providers.
 * get() does not call either provider. It hands both providers themselves to the constructor, so
 * no item provider is created until the GoalAProviderFactory asks for one.
 */
package com.zenlevan.ui.onboarding.goals.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoalAProviderFactory_Factory implements Factory<GoalAProviderFactory> {
  private final Provider<FemaleGoalsAItemProvider> femaleProvider;

  private final Provider<MaleGoalsAItemProvider> maleProvider;

  private GoalAProviderFactory_Factory(Provider<FemaleGoalsAItemProvider> femaleProvider,
      Provider<MaleGoalsAItemProvider> maleProvider) {
    this.femaleProvider = femaleProvider;
    this.maleProvider = maleProvider;
  }

  @Override
  public GoalAProviderFactory get() {
    return newInstance(femaleProvider, maleProvider);
  }

  public static GoalAProviderFactory_Factory create(
      Provider<FemaleGoalsAItemProvider> femaleProvider,
      Provider<MaleGoalsAItemProvider> maleProvider) {
    return new GoalAProviderFactory_Factory(femaleProvider, maleProvider);
  }

  /**
   * Takes javax.inject.Provider, and the dagger.internal.Provider fields passed from get() are
   * accepted here as that type.
   */
  public static GoalAProviderFactory newInstance(javax.inject.Provider<FemaleGoalsAItemProvider> femaleProvider,
      javax.inject.Provider<MaleGoalsAItemProvider> maleProvider) {
    return new GoalAProviderFactory(femaleProvider, maleProvider);
  }
}
