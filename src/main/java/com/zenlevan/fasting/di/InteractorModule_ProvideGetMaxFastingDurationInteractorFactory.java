/*
 * Provides a GetMaxFastingDurationInteractor built from the fasting repository. create captures
 * the repository provider, and get resolves it and forwards it to the shared InteractorModule
 * instance.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetMaxFastingDurationInteractor;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetMaxFastingDurationInteractorFactory implements Factory<GetMaxFastingDurationInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  private InteractorModule_ProvideGetMaxFastingDurationInteractorFactory(
      Provider<FastingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMaxFastingDurationInteractor get() {
    // The provider is resolved again on each call. The repository passed in is therefore whatever
    // that provider returns at that moment.
    return provideGetMaxFastingDurationInteractor(repositoryProvider.get());
  }

  public static InteractorModule_ProvideGetMaxFastingDurationInteractorFactory create(
      Provider<FastingRepository> repositoryProvider) {
    return new InteractorModule_ProvideGetMaxFastingDurationInteractorFactory(repositoryProvider);
  }

  public static GetMaxFastingDurationInteractor provideGetMaxFastingDurationInteractor(
      FastingRepository repository) {
    // A null from the module method fails here with a NullPointerException rather than surfacing
    // later as a missing interactor.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetMaxFastingDurationInteractor(repository));
  }
}
