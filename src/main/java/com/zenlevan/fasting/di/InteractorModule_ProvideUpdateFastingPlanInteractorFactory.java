/*
 * Builds an UpdateFastingPlanInteractor for Dagger from a FastingRepository and a mapper that
 * turns a FastingPlan into a FastingPlanEntity. get() takes one value from each provider and
 * passes them to the static provide method. That method delegates to the shared
 * InteractorModule.INSTANCE and rejects a null result.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideUpdateFastingPlanInteractorFactory implements Factory<UpdateFastingPlanInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * Its type, Mapper<FastingPlan, FastingPlanEntity>, is the same type that
   * MapperProvideModule_ProvideFastingPlanEntityMapperFactory supplies.
   */
  private final Provider<Mapper<FastingPlan, FastingPlanEntity>> mapperProvider;

  private InteractorModule_ProvideUpdateFastingPlanInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingPlan, FastingPlanEntity>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UpdateFastingPlanInteractor get() {
    // Nothing is cached here: each get() asks both providers again and reruns the module method,
    // so repeated calls share one interactor only if the module hands back the same object.
    return provideUpdateFastingPlanInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideUpdateFastingPlanInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingPlan, FastingPlanEntity>> mapperProvider) {
    return new InteractorModule_ProvideUpdateFastingPlanInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static UpdateFastingPlanInteractor provideUpdateFastingPlanInteractor(
      FastingRepository repository, Mapper<FastingPlan, FastingPlanEntity> mapper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never see a null interactor; being static, this can be called with ready values and
    // no factory object.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideUpdateFastingPlanInteractor(repository, mapper));
  }
}
