/*
 * Supplies NpsViewModel.Factory, the nested factory type of NpsViewModel, by passing an
 * NpsDiFactory from diFactoryProvider to NpsModule.INSTANCE.provideNpsViewModelFactory.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.ui.NpsViewModel;

public final class NpsModule_ProvideNpsViewModelFactoryFactory implements Factory<NpsViewModel.Factory> {
  private final Provider<NpsDiFactory> diFactoryProvider;

  public NpsModule_ProvideNpsViewModelFactoryFactory(Provider<NpsDiFactory> diFactoryProvider) {
    this.diFactoryProvider = diFactoryProvider;
  }

  @Override
  public NpsViewModel.Factory get() {
    // Each call reads the provider again and repeats the module call; this class keeps no result.
    return provideNpsViewModelFactory(diFactoryProvider.get());
  }

  public static NpsModule_ProvideNpsViewModelFactoryFactory create(
      Provider<NpsDiFactory> diFactoryProvider) {
    return new NpsModule_ProvideNpsViewModelFactoryFactory(diFactoryProvider);
  }

  public static NpsViewModel.Factory provideNpsViewModelFactory(NpsDiFactory diFactory) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideNpsViewModelFactory(diFactory));
  }
}
