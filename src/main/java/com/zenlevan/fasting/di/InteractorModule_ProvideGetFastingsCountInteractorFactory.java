/*
 * Hands out a GetFastingsCountInteractor that the shared InteractorModule instance builds from a
 * FastingRepository. The repository is resolved from its provider on every get call.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingsCountInteractor;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetFastingsCountInteractorFactory implements Factory<GetFastingsCountInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  private InteractorModule_ProvideGetFastingsCountInteractorFactory(
      Provider<FastingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFastingsCountInteractor get() {
    // Nothing is cached in this factory; each call goes back to the module. Any reuse of a single
    // interactor has to come from the module or the provider.
    return provideGetFastingsCountInteractor(repositoryProvider.get());
  }

  public static InteractorModule_ProvideGetFastingsCountInteractorFactory create(
      Provider<FastingRepository> repositoryProvider) {
    return new InteractorModule_ProvideGetFastingsCountInteractorFactory(repositoryProvider);
  }

  public static GetFastingsCountInteractor provideGetFastingsCountInteractor(
      FastingRepository repository) {
    // Throws a NullPointerException when the module returns null, so a null interactor never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetFastingsCountInteractor(repository));
  }
}
