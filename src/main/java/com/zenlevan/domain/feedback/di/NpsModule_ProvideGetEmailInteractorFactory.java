/*
 * Produces a GetEmailInteractor for the dependency graph. get resolves an NpsDiFactory from its
 * provider and passes it to provideGetEmailInteractor, which calls NpsModule.INSTANCE.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.GetEmailInteractor;

public final class NpsModule_ProvideGetEmailInteractorFactory implements Factory<GetEmailInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideGetEmailInteractorFactory(Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GetEmailInteractor get() {
    return provideGetEmailInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideGetEmailInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideGetEmailInteractorFactory(factoryProvider);
  }

  public static GetEmailInteractor provideGetEmailInteractor(NpsDiFactory factory) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // reach an injection site.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideGetEmailInteractor(factory));
  }
}
