/*
 * Provides GetFastingByIdInteractor by resolving a FastingRepository and a
 * FastingEntity-to-Fasting mapper from providers and passing them to InteractorModule.INSTANCE.
 * create() only stores the providers, and each get() does the resolution and goes through the
 * static method, which checks the result for null.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByIdInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetFastingByIdInteractorFactory implements Factory<GetFastingByIdInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * This field requires a binding for exactly Mapper of FastingEntity to Fasting, the same type
   * the other read-side factories here request.
   */
  private final Provider<Mapper<FastingEntity, Fasting>> mapperProvider;

  private InteractorModule_ProvideGetFastingByIdInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingEntity, Fasting>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetFastingByIdInteractor get() {
    // Resolution happens on every call, so the scoping of the bound providers, not this factory,
    // decides whether dependencies are shared.
    return provideGetFastingByIdInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideGetFastingByIdInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingEntity, Fasting>> mapperProvider) {
    return new InteractorModule_ProvideGetFastingByIdInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static GetFastingByIdInteractor provideGetFastingByIdInteractor(
      FastingRepository repository, Mapper<FastingEntity, Fasting> mapper) {
    // A null from the module method surfaces here as a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetFastingByIdInteractor(repository, mapper));
  }
}
