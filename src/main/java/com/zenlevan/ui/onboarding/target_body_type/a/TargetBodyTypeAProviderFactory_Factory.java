/*
 * Builds TargetBodyTypeAProviderFactory instances wired with the female and male item providers.
 * Here get() passes the Provider objects themselves rather than values taken from them. The built
 * factory can therefore obtain item providers when it needs them, not at construction time.
 */
package com.zenlevan.ui.onboarding.target_body_type.a;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TargetBodyTypeAProviderFactory_Factory implements Factory<TargetBodyTypeAProviderFactory> {
  private final Provider<FemaleTargetBodyTypeAItemProvider> femaleProvider;

  private final Provider<MaleTargetBodyTypeAItemProvider> maleProvider;

  private TargetBodyTypeAProviderFactory_Factory(
      Provider<FemaleTargetBodyTypeAItemProvider> femaleProvider,
      Provider<MaleTargetBodyTypeAItemProvider> maleProvider) {
    this.femaleProvider = femaleProvider;
    this.maleProvider = maleProvider;
  }

  @Override
  public TargetBodyTypeAProviderFactory get() {
    return newInstance(femaleProvider, maleProvider);
  }

  public static TargetBodyTypeAProviderFactory_Factory create(
      Provider<FemaleTargetBodyTypeAItemProvider> femaleProvider,
      Provider<MaleTargetBodyTypeAItemProvider> maleProvider) {
    return new TargetBodyTypeAProviderFactory_Factory(femaleProvider, maleProvider);
  }

  /**
   * The parameters are javax.inject.Provider, and get() passes its dagger.internal.Provider fields
   * to them unchanged, so no item provider is created at this point.
   */
  public static TargetBodyTypeAProviderFactory newInstance(
      javax.inject.Provider<FemaleTargetBodyTypeAItemProvider> femaleProvider,
      javax.inject.Provider<MaleTargetBodyTypeAItemProvider> maleProvider) {
    return new TargetBodyTypeAProviderFactory(femaleProvider, maleProvider);
  }
}
