/*
 * Provides the GetAllFastingPlansFlowInteractor binding by handing a FastingRepository and a
 * FastingPlanEntity-to-FastingPlan mapper to
 * InteractorModule.INSTANCE.provideGetAllFastingPlansLiveInteractor(). create() captures both
 * providers, and get() resolves them per call and routes through the static method of the same
 * name, which rejects a null result.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetAllFastingPlansLiveInteractorFactory implements Factory<GetAllFastingPlansFlowInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * This mapper works on plan types (FastingPlanEntity to FastingPlan), unlike the Fasting mappers
   * used by the history factories. A binding for exactly this generic type must exist.
   */
  private final Provider<Mapper<FastingPlanEntity, FastingPlan>> mapperProvider;

  private InteractorModule_ProvideGetAllFastingPlansLiveInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingPlanEntity, FastingPlan>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetAllFastingPlansFlowInteractor get() {
    // Both providers are resolved on every call, repository first, and no interactor is kept
    // between calls.
    return provideGetAllFastingPlansLiveInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideGetAllFastingPlansLiveInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingPlanEntity, FastingPlan>> mapperProvider) {
    return new InteractorModule_ProvideGetAllFastingPlansLiveInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static GetAllFastingPlansFlowInteractor provideGetAllFastingPlansLiveInteractor(
      FastingRepository repository, Mapper<FastingPlanEntity, FastingPlan> mapper) {
    // checkNotNullFromProvides raises a NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetAllFastingPlansLiveInteractor(repository, mapper));
  }
}
