/*
 * Hands out GetCurrentActiveDayInteractor instances obtained from NpsModule.INSTANCE, using an
 * NpsDiFactory that is fetched from the stored provider whenever get is called.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayInteractor;

public final class NpsModule_ProvideGetCurrentActiveDayInteractorFactory implements Factory<GetCurrentActiveDayInteractor> {
  /**
   * Source of the NpsDiFactory; it is read once per get call and never cached in this class.
   */
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideGetCurrentActiveDayInteractorFactory(
      Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetCurrentActiveDayInteractor get() {
    return provideGetCurrentActiveDayInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideGetCurrentActiveDayInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideGetCurrentActiveDayInteractorFactory(factoryProvider);
  }

  public static GetCurrentActiveDayInteractor provideGetCurrentActiveDayInteractor(
      NpsDiFactory factory) {
    // Rejects a null module result with a NullPointerException, so this binding always yields a
    // value.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideGetCurrentActiveDayInteractor(factory));
  }
}
