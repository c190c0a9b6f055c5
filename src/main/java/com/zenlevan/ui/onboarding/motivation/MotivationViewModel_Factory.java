/*
 * Creates MotivationViewModel instances for Dagger. On each get() call it resolves a
 * MotivationProviderFactory from its provider and passes that to the view-model constructor.
 */
package com.zenlevan.ui.onboarding.motivation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MotivationViewModel_Factory implements Factory<MotivationViewModel> {
  private final Provider<MotivationProviderFactory> providerFactoryProvider;

  private MotivationViewModel_Factory(Provider<MotivationProviderFactory> providerFactoryProvider) {
    this.providerFactoryProvider = providerFactoryProvider;
  }

  @Override
  public MotivationViewModel get() {
    // Unlike the item-provider factories, this class resolves its dependency here. Each view model
    // therefore receives a concrete MotivationProviderFactory when it is built.
    return newInstance(providerFactoryProvider.get());
  }

  public static MotivationViewModel_Factory create(
      Provider<MotivationProviderFactory> providerFactoryProvider) {
    return new MotivationViewModel_Factory(providerFactoryProvider);
  }

  public static MotivationViewModel newInstance(MotivationProviderFactory providerFactory) {
    return new MotivationViewModel(providerFactory);
  }
}
