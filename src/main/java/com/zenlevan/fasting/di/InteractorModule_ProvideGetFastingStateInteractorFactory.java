/*
 * Builds a GetFastingStateInteractor from four dependencies: the interactor that supplies the flow
 * of all fasting plans, fasting preferences, the interactor that builds a fasting state, and the
 * fasting repository. create stores each dependency behind its own provider, and nothing is
 * resolved until get runs. get then passes the four resolved values, in that order, to the static
 * provide method. That method asks the shared InteractorModule instance for the interactor and
 * rejects a null result.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.BuildFastingStateInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideGetFastingStateInteractorFactory implements Factory<GetFastingStateInteractor> {
  /**
   * Providers are held instead of instances so that each lookup is deferred until get. Because the
   * fields are final, the wiring cannot change after create.
   */
  private final Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider;

  private final Provider<FastingPreferences> preferencesProvider;

  private final Provider<BuildFastingStateInteractor> buildFastingStateInteractorProvider;

  private final Provider<FastingRepository> repositoryProvider;

  private InteractorModule_ProvideGetFastingStateInteractorFactory(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider,
      Provider<FastingPreferences> preferencesProvider,
      Provider<BuildFastingStateInteractor> buildFastingStateInteractorProvider,
      Provider<FastingRepository> repositoryProvider) {
    this.getAllFastingPlansFlowInteractorProvider = getAllFastingPlansFlowInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.buildFastingStateInteractorProvider = buildFastingStateInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFastingStateInteractor get() {
    // Java evaluates arguments left to right, so the plans-flow provider is resolved first and the
    // repository last. Each value lands in the parameter at the same position of
    // provideGetFastingStateInteractor.
    return provideGetFastingStateInteractor(getAllFastingPlansFlowInteractorProvider.get(), preferencesProvider.get(), buildFastingStateInteractorProvider.get(), repositoryProvider.get());
  }

  public static InteractorModule_ProvideGetFastingStateInteractorFactory create(
      Provider<GetAllFastingPlansFlowInteractor> getAllFastingPlansFlowInteractorProvider,
      Provider<FastingPreferences> preferencesProvider,
      Provider<BuildFastingStateInteractor> buildFastingStateInteractorProvider,
      Provider<FastingRepository> repositoryProvider) {
    return new InteractorModule_ProvideGetFastingStateInteractorFactory(getAllFastingPlansFlowInteractorProvider, preferencesProvider, buildFastingStateInteractorProvider, repositoryProvider);
  }

  /**
   * Being static, this can build the interactor from instances already in hand without a factory
   * object. Its parameter order must match the module method it forwards to.
   */
  public static GetFastingStateInteractor provideGetFastingStateInteractor(
      GetAllFastingPlansFlowInteractor getAllFastingPlansFlowInteractor,
      FastingPreferences preferences, BuildFastingStateInteractor buildFastingStateInteractor,
      FastingRepository repository) {
    // A null return from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetFastingStateInteractor(getAllFastingPlansFlowInteractor, preferences, buildFastingStateInteractor, repository));
  }
}
