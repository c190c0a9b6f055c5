/*
 * Wires IncreaseActiveDayInteractor into injection. Control runs from get to the provider, which
 * yields an NpsDiFactory, then to the static provide method and on to NpsModule.INSTANCE. The
 * module's answer is returned unchanged unless it is null.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor;

public final class NpsModule_ProvideIncreaseActiveDayInteractorFactory implements Factory<IncreaseActiveDayInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideIncreaseActiveDayInteractorFactory(Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public IncreaseActiveDayInteractor get() {
    return provideIncreaseActiveDayInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideIncreaseActiveDayInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideIncreaseActiveDayInteractorFactory(factoryProvider);
  }

  public static IncreaseActiveDayInteractor provideIncreaseActiveDayInteractor(NpsDiFactory factory) {
    // A null result raises a NullPointerException at this point, so the failure shows up where the
    // binding is resolved.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideIncreaseActiveDayInteractor(factory));
  }
}
