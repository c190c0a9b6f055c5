/*
 * Provides an UpdateFastingInteractor made from the fasting repository and a mapper that turns
 * Fasting domain values into FastingEntity records. create keeps both providers. get resolves them
 * on each call and passes them through the static provide method to the shared InteractorModule
 * instance.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideUpdateFastingInteractorFactory implements Factory<UpdateFastingInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * The generic types fix the direction from domain model to database entity. A mapper going the
   * other way would not satisfy this provider.
   */
  private final Provider<Mapper<Fasting, FastingEntity>> mapperProvider;

  private InteractorModule_ProvideUpdateFastingInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<Fasting, FastingEntity>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UpdateFastingInteractor get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the mapper.
    return provideUpdateFastingInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideUpdateFastingInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<Fasting, FastingEntity>> mapperProvider) {
    return new InteractorModule_ProvideUpdateFastingInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static UpdateFastingInteractor provideUpdateFastingInteractor(FastingRepository repository,
      Mapper<Fasting, FastingEntity> mapper) {
    // A null interactor from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideUpdateFastingInteractor(repository, mapper));
  }
}
