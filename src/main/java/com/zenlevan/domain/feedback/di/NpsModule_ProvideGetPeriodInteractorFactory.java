/*
 * Supplies a GetPeriodInteractor by asking NpsModule.INSTANCE to build one from an NpsDiFactory,
 * which get obtains from the provider passed to the constructor or to create.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.GetPeriodInteractor;

public final class NpsModule_ProvideGetPeriodInteractorFactory implements Factory<GetPeriodInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideGetPeriodInteractorFactory(Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetPeriodInteractor get() {
    return provideGetPeriodInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideGetPeriodInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideGetPeriodInteractorFactory(factoryProvider);
  }

  public static GetPeriodInteractor provideGetPeriodInteractor(NpsDiFactory factory) {
    // Calling this static method directly bypasses the provider, but the null check on the module
    // result still applies.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideGetPeriodInteractor(factory));
  }
}
