/*
 * Obtains a NeedToSkipEmailFlowInteractor from NpsModule.INSTANCE for Dagger. The create method
 * and the constructor only store the NpsDiFactory provider. Nothing is resolved until get reads
 * the provider and forwards the factory to the static method.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.NeedToSkipEmailFlowInteractor;

public final class NpsModule_ProvideNeedToSkipEmailFlowInteractorFactory implements Factory<NeedToSkipEmailFlowInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideNeedToSkipEmailFlowInteractorFactory(
      Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NeedToSkipEmailFlowInteractor get() {
    return provideNeedToSkipEmailFlowInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideNeedToSkipEmailFlowInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideNeedToSkipEmailFlowInteractorFactory(factoryProvider);
  }

  public static NeedToSkipEmailFlowInteractor provideNeedToSkipEmailFlowInteractor(
      NpsDiFactory factory) {
    // Guards the binding against a null from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideNeedToSkipEmailFlowInteractor(factory));
  }
}
