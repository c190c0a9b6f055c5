/*
 * Supplies a SelectFastingPlanInteractor built by the shared InteractorModule instance from the
 * fasting repository. The repository comes from a provider that create stores and get resolves on
 * each call.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.SelectFastingPlanInteractor;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideSelectFastingPlanInteractorFactory implements Factory<SelectFastingPlanInteractor> {
  private final Provider<FastingRepository> repositoryProvider;

  private InteractorModule_ProvideSelectFastingPlanInteractorFactory(
      Provider<FastingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectFastingPlanInteractor get() {
    // Every call resolves the repository again and asks the module again. This factory holds no
    // built interactor.
    return provideSelectFastingPlanInteractor(repositoryProvider.get());
  }

  public static InteractorModule_ProvideSelectFastingPlanInteractorFactory create(
      Provider<FastingRepository> repositoryProvider) {
    return new InteractorModule_ProvideSelectFastingPlanInteractorFactory(repositoryProvider);
  }

  public static SelectFastingPlanInteractor provideSelectFastingPlanInteractor(
      FastingRepository repository) {
    // Throws a NullPointerException if the module returns null, so callers can rely on a non-null
    // result.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideSelectFastingPlanInteractor(repository));
  }
}
