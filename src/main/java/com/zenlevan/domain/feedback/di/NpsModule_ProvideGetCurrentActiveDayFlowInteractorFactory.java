/*
 * Resolves a GetCurrentActiveDayFlowInteractor from an NpsDiFactory. The factory is held through a
 * Provider rather than directly, so it is looked up when get runs, not when this object is
 * constructed.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.GetCurrentActiveDayFlowInteractor;

public final class NpsModule_ProvideGetCurrentActiveDayFlowInteractorFactory implements Factory<GetCurrentActiveDayFlowInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideGetCurrentActiveDayFlowInteractorFactory(
      Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetCurrentActiveDayFlowInteractor get() {
    // Reads the provider on every call, then hands the factory to the static method below, which
    // makes the module call and does the null check.
    return provideGetCurrentActiveDayFlowInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideGetCurrentActiveDayFlowInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideGetCurrentActiveDayFlowInteractorFactory(factoryProvider);
  }

  public static GetCurrentActiveDayFlowInteractor provideGetCurrentActiveDayFlowInteractor(
      NpsDiFactory factory) {
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideGetCurrentActiveDayFlowInteractor(factory));
  }
}
