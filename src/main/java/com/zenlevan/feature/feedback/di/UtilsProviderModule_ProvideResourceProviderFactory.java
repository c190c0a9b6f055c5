/*
 * Provides ResourcesProvider by calling provideResourceProvider() on the UtilsProviderModule
 * instance the factory holds. The result then goes through Preconditions.checkNotNullFromProvides,
 * so a null from the module method throws here instead of being injected.
 */
package com.zenlevan.feature.feedback.di;

import com.zenlevan.feature.feedback.utils.providers.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsProviderModule_ProvideResourceProviderFactory implements Factory<ResourcesProvider> {
  /**
   * An instance is needed because provideResourceProvider is called on the module object, not
   * statically.
   */
  private final UtilsProviderModule module;

  private UtilsProviderModule_ProvideResourceProviderFactory(UtilsProviderModule module) {
    this.module = module;
  }

  @Override
  public ResourcesProvider get() {
    return provideResourceProvider(module);
  }

  public static UtilsProviderModule_ProvideResourceProviderFactory create(UtilsProviderModule module) {
    return new UtilsProviderModule_ProvideResourceProviderFactory(module);
  }

  public static ResourcesProvider provideResourceProvider(UtilsProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
