/*
 * Provides GetFastingByDateRangeFlowInteractor from a FastingRepository and a
 * FastingEntity-to-Fasting mapper, both resolved from providers and passed to
 * InteractorModule.INSTANCE. The static provide method does the actual module call and null check,
 * so it can also be used without the providers.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByDateRangeFlowInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetFastingByDateRangeFlowInteractorFactory implements Factory<GetFastingByDateRangeFlowInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * This mapper must be bound for exactly FastingEntity to Fasting. The same generic type is
   * requested by the other read-side fasting interactor factories in this package.
   */
  private final Provider<Mapper<FastingEntity, Fasting>> mapperProvider;

  private InteractorModule_ProvideGetFastingByDateRangeFlowInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingEntity, Fasting>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetFastingByDateRangeFlowInteractor get() {
    // Each get() pulls the repository, then the mapper, and builds a new interactor. This factory
    // does no caching.
    return provideGetFastingByDateRangeFlowInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideGetFastingByDateRangeFlowInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingEntity, Fasting>> mapperProvider) {
    return new InteractorModule_ProvideGetFastingByDateRangeFlowInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static GetFastingByDateRangeFlowInteractor provideGetFastingByDateRangeFlowInteractor(
      FastingRepository repository, Mapper<FastingEntity, Fasting> mapper) {
    // A null returned by the module method is turned into a NullPointerException here by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetFastingByDateRangeFlowInteractor(repository, mapper));
  }
}
