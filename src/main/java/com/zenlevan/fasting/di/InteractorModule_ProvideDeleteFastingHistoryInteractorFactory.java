/*
 * Provides DeleteFastingHistoryInteractor by handing a FastingRepository and a
 * Fasting-to-FastingEntity mapper to InteractorModule.INSTANCE. create() stores the two providers,
 * get() resolves both on each call, and the static provide method performs the module call and
 * rejects a null result.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideDeleteFastingHistoryInteractorFactory implements Factory<DeleteFastingHistoryInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * This mapper runs from the domain Fasting to the database FastingEntity, the reverse of the
   * mappers injected into the read-side interactor factories in this package.
   */
  private final Provider<Mapper<Fasting, FastingEntity>> mapperProvider;

  private InteractorModule_ProvideDeleteFastingHistoryInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<Fasting, FastingEntity>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DeleteFastingHistoryInteractor get() {
    return provideDeleteFastingHistoryInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideDeleteFastingHistoryInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<Fasting, FastingEntity>> mapperProvider) {
    return new InteractorModule_ProvideDeleteFastingHistoryInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static DeleteFastingHistoryInteractor provideDeleteFastingHistoryInteractor(
      FastingRepository repository, Mapper<Fasting, FastingEntity> mapper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException when the
    // interactor is injected.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideDeleteFastingHistoryInteractor(repository, mapper));
  }
}
