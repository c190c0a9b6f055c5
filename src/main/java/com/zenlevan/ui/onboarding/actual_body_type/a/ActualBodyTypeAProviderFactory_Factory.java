/*
 * Builds ActualBodyTypeAProviderFactory instances for Dagger from a female and a male item
 * provider. The providers themselves, not resolved items, are handed to the constructor, so the
 * built factory decides when to ask for each item provider.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActualBodyTypeAProviderFactory_Factory implements Factory<ActualBodyTypeAProviderFactory> {
  private final Provider<FemaleActualBodyTypeAItemProvider> femaleProvider;

  private final Provider<MaleActualBodyTypeAItemProvider> maleProvider;

  private ActualBodyTypeAProviderFactory_Factory(
      Provider<FemaleActualBodyTypeAItemProvider> femaleProvider,
      Provider<MaleActualBodyTypeAItemProvider> maleProvider) {
    this.femaleProvider = femaleProvider;
    this.maleProvider = maleProvider;
  }

  @Override
  public ActualBodyTypeAProviderFactory get() {
    return newInstance(femaleProvider, maleProvider);
  }

  public static ActualBodyTypeAProviderFactory_Factory create(
      Provider<FemaleActualBodyTypeAItemProvider> femaleProvider,
      Provider<MaleActualBodyTypeAItemProvider> maleProvider) {
    return new ActualBodyTypeAProviderFactory_Factory(femaleProvider, maleProvider);
  }

  /**
   * Accepts javax.inject.Provider, and get() can pass its dagger.internal.Provider fields straight
   * in. Each call creates a new instance.
   */
  public static ActualBodyTypeAProviderFactory newInstance(
      javax.inject.Provider<FemaleActualBodyTypeAItemProvider> femaleProvider,
      javax.inject.Provider<MaleActualBodyTypeAItemProvider> maleProvider) {
    return new ActualBodyTypeAProviderFactory(femaleProvider, maleProvider);
  }
}
