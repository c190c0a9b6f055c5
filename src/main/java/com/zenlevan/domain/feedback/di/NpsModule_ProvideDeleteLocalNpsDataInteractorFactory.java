/*
 * Supplies a DeleteLocalNpsDataInteractor to Dagger. get asks the injected provider for an
 * NpsDiFactory and hands it to the static provide method, which delegates to NpsModule.INSTANCE.
 * Code that already holds a factory can call the static method directly and skip the provider.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.DeleteLocalNpsDataInteractor;

public final class NpsModule_ProvideDeleteLocalNpsDataInteractorFactory implements Factory<DeleteLocalNpsDataInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideDeleteLocalNpsDataInteractorFactory(
      Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DeleteLocalNpsDataInteractor get() {
    return provideDeleteLocalNpsDataInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideDeleteLocalNpsDataInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideDeleteLocalNpsDataInteractorFactory(factoryProvider);
  }

  public static DeleteLocalNpsDataInteractor provideDeleteLocalNpsDataInteractor(
      NpsDiFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideDeleteLocalNpsDataInteractor(factory));
  }
}
