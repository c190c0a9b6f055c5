/*
 * Provides GetAllFastingHistoryInteractor by passing a FastingRepository and a
 * FastingEntity-to-Fasting mapper to InteractorModule.INSTANCE. The factory holds only the two
 * providers. Each get() resolves them afresh and goes through the static provide method, which
 * checks the module's result for null.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingHistoryInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetAllFastingHistoryInteractorFactory implements Factory<GetAllFastingHistoryInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * The type is FastingEntity to Fasting. Dagger matches bindings on the full generic type, so a
   * mapper in the opposite direction cannot be injected here.
   */
  private final Provider<Mapper<FastingEntity, Fasting>> mapperProvider;

  private InteractorModule_ProvideGetAllFastingHistoryInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingEntity, Fasting>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAllFastingHistoryInteractor get() {
    // The repository is resolved first, then the mapper. Nothing is cached, so every call produces
    // a new interactor from whatever the providers return.
    return provideGetAllFastingHistoryInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideGetAllFastingHistoryInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingEntity, Fasting>> mapperProvider) {
    return new InteractorModule_ProvideGetAllFastingHistoryInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static GetAllFastingHistoryInteractor provideGetAllFastingHistoryInteractor(
      FastingRepository repository, Mapper<FastingEntity, Fasting> mapper) {
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetAllFastingHistoryInteractor(repository, mapper));
  }
}
