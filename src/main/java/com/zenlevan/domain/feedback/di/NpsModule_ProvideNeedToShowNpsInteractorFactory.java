/*
 * Makes NeedToShowNpsInteractor injectable by turning a Provider of NpsDiFactory into the
 * interactor through NpsModule.INSTANCE, with one provider lookup and one module call per get.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor;

public final class NpsModule_ProvideNeedToShowNpsInteractorFactory implements Factory<NeedToShowNpsInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideNeedToShowNpsInteractorFactory(Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NeedToShowNpsInteractor get() {
    // The factory is fetched here and not in the constructor, so building this object does not
    // need it yet.
    return provideNeedToShowNpsInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideNeedToShowNpsInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideNeedToShowNpsInteractorFactory(factoryProvider);
  }

  public static NeedToShowNpsInteractor provideNeedToShowNpsInteractor(NpsDiFactory factory) {
    // checkNotNullFromProvides returns its argument when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideNeedToShowNpsInteractor(factory));
  }
}
