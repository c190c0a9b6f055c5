/*
 * Provides a SaveEmailInteractor built by NpsModule.INSTANCE from an NpsDiFactory. get pulls the
 * factory from the stored provider and defers to the static method.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.SaveEmailInteractor;

public final class NpsModule_ProvideSaveEmailInteractorFactory implements Factory<SaveEmailInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideSaveEmailInteractorFactory(Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SaveEmailInteractor get() {
    return provideSaveEmailInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideSaveEmailInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideSaveEmailInteractorFactory(factoryProvider);
  }

  public static SaveEmailInteractor provideSaveEmailInteractor(NpsDiFactory factory) {
    // Can be called without an instance when a factory is already at hand; a null module result
    // still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideSaveEmailInteractor(factory));
  }
}
