/*
 * Builds MotivationProviderFactory objects from providers of the female and male motivation item
 * providers. get() passes the two providers themselves to the constructor instead of resolving
 * them. As a result, neither item provider is created until the MotivationProviderFactory asks for
 * it.
 */
package com.zenlevan.ui.onboarding.motivation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MotivationProviderFactory_Factory implements Factory<MotivationProviderFactory> {
  private final Provider<FemaleMotivationItemProvider> femaleProvider;

  private final Provider<MaleMotivationItemProvider> maleProvider;

  private MotivationProviderFactory_Factory(Provider<FemaleMotivationItemProvider> femaleProvider,
      Provider<MaleMotivationItemProvider> maleProvider) {
    this.femaleProvider = femaleProvider;
    this.maleProvider = maleProvider;
  }

  @Override
  public MotivationProviderFactory get() {
    return newInstance(femaleProvider, maleProvider);
  }

  public static MotivationProviderFactory_Factory create(
      Provider<FemaleMotivationItemProvider> femaleProvider,
      Provider<MaleMotivationItemProvider> maleProvider) {
    return new MotivationProviderFactory_Factory(femaleProvider, maleProvider);
  }

  /**
   * Takes javax.inject.Provider, and the stored dagger.internal.Provider fields are accepted here
   * as that type.
   */
  public static MotivationProviderFactory newInstance(
      javax.inject.Provider<FemaleMotivationItemProvider> femaleProvider,
      javax.inject.Provider<MaleMotivationItemProvider> maleProvider) {
    return new MotivationProviderFactory(femaleProvider, maleProvider);
  }
}
