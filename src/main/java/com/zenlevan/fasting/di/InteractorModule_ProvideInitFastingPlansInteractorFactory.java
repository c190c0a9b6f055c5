/*
 * Provides an InitFastingPlansInteractor made from the fasting repository and a mapper that
 * converts FastingPlanPojo into FastingPlanEntity. create keeps both providers. get resolves them
 * and hands the values through the static provide method to the shared InteractorModule instance.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.local.assets.model.FastingPlanPojo;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;
import tech.torravel.fitapps_fasting.domain.interactor.InitFastingPlansInteractor;

public final class InteractorModule_ProvideInitFastingPlansInteractorFactory implements Factory<InitFastingPlansInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * FastingPlanPojo comes from the assets model package and FastingPlanEntity from the database
   * entity package. The mapper runs in the opposite direction to the entity-to-model mapper used
   * for the selected plan.
   */
  private final Provider<Mapper<FastingPlanPojo, FastingPlanEntity>> mapperProvider;

  private InteractorModule_ProvideInitFastingPlansInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingPlanPojo, FastingPlanEntity>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InitFastingPlansInteractor get() {
    // Both providers are resolved on every call, repository first and then the mapper.
    return provideInitFastingPlansInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideInitFastingPlansInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingPlanPojo, FastingPlanEntity>> mapperProvider) {
    return new InteractorModule_ProvideInitFastingPlansInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static InitFastingPlansInteractor provideInitFastingPlansInteractor(
      FastingRepository repository, Mapper<FastingPlanPojo, FastingPlanEntity> mapper) {
    // Throws a NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideInitFastingPlansInteractor(repository, mapper));
  }
}
