/*
 * Provides GetFastingByDayInteractor for Dagger. The factory keeps a repository provider and a
 * FastingEntity-to-Fasting mapper provider, resolves both on every get(), and passes them to
 * InteractorModule.INSTANCE through the static provide method, which rejects null.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingEntity;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByDayInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting;
import tech.torravel.fitapps_arch.mapper.Mapper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetFastingByDayInteractorFactory implements Factory<GetFastingByDayInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  /**
   * The mapper goes from the stored FastingEntity to the domain Fasting. A mapper bound in the
   * other direction would not match this request.
   */
  private final Provider<Mapper<FastingEntity, Fasting>> mapperProvider;

  private InteractorModule_ProvideGetFastingByDayInteractorFactory(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingEntity, Fasting>> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetFastingByDayInteractor get() {
    // The repository is resolved first, then the mapper. The interactor is never reused, so each
    // call returns a new instance.
    return provideGetFastingByDayInteractor(repositoryProvider.get(), mapperProvider.get());
  }

  public static InteractorModule_ProvideGetFastingByDayInteractorFactory create(
      Provider<FastingRepository> repositoryProvider,
      Provider<Mapper<FastingEntity, Fasting>> mapperProvider) {
    return new InteractorModule_ProvideGetFastingByDayInteractorFactory(repositoryProvider, mapperProvider);
  }

  public static GetFastingByDayInteractor provideGetFastingByDayInteractor(
      FastingRepository repository, Mapper<FastingEntity, Fasting> mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetFastingByDayInteractor(repository, mapper));
  }
}
