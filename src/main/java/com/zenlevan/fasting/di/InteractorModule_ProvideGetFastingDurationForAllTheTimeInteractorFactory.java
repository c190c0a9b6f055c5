/*
 * Supplies a GetFastingDurationForAllTheTimeInteractor to the Dagger graph from a single
 * FastingRepository dependency. create stores the repository's provider. Each get call resolves
 * that provider and passes the repository through the static provide method to the shared
 * InteractorModule instance.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingDurationForAllTheTimeInteractor;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetFastingDurationForAllTheTimeInteractorFactory implements Factory<GetFastingDurationForAllTheTimeInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  private InteractorModule_ProvideGetFastingDurationForAllTheTimeInteractorFactory(
      Provider<FastingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFastingDurationForAllTheTimeInteractor get() {
    // The repository is resolved at call time, not when the factory is built, so the provider
    // decides whether successive calls see the same repository.
    return provideGetFastingDurationForAllTheTimeInteractor(repositoryProvider.get());
  }

  public static InteractorModule_ProvideGetFastingDurationForAllTheTimeInteractorFactory create(
      Provider<FastingRepository> repositoryProvider) {
    return new InteractorModule_ProvideGetFastingDurationForAllTheTimeInteractorFactory(repositoryProvider);
  }

  public static GetFastingDurationForAllTheTimeInteractor provideGetFastingDurationForAllTheTimeInteractor(
      FastingRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetFastingDurationForAllTheTimeInteractor(repository));
  }
}
