/*
 * Produces a GetSelectedFastingPlanInteractor from a FastingRepository and a mapper that turns
 * FastingPlanEntity values into FastingPlan models. create stores both dependencies as providers.
 * get resolves them together and passes them through the static provide method to the shared
 * InteractorModule instance.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetSelectedFastingPlanInteractorFactory implements Factory<GetSelectedFastingPlanInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * The generic types fix the mapping direction, from database entity to domain model. A provider
   * of the reverse mapper used by the init-plans factory would not fit here.
   */
  private final Provider<Mapper<FastingPlanEntity, FastingPlan>> fastingPlanMapperProvider;

  private InteractorModule_ProvideGetSelectedFastingPlanInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingPlanEntity, FastingPlan>> fastingPlanMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fastingPlanMapperProvider = fastingPlanMapperProvider;
  }

  @Override
  public GetSelectedFastingPlanInteractor get() {
    // Java evaluates arguments left to right, so the repository is resolved before the mapper.
    // Their positions must match the provide method's parameters.
    return provideGetSelectedFastingPlanInteractor(repositoryProvider.get(), fastingPlanMapperProvider.get());
  }

  public static InteractorModule_ProvideGetSelectedFastingPlanInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingPlanEntity, FastingPlan>> fastingPlanMapperProvider) {
    return new InteractorModule_ProvideGetSelectedFastingPlanInteractorFactory(repositoryProvider, fastingPlanMapperProvider);
  }

  public static GetSelectedFastingPlanInteractor provideGetSelectedFastingPlanInteractor(
      FastingRepository repository, Mapper<FastingPlanEntity, FastingPlan> fastingPlanMapper) {
    // Throws a NullPointerException if the module returns null for this interactor.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetSelectedFastingPlanInteractor(repository, fastingPlanMapper));
  }
}
