/*
 * Builds a StopFastingInteractor from fasting preferences and the fasting repository. create
 * stores a provider for each. get resolves preferences first and the repository second, then
 * passes both through the static provide method to the shared InteractorModule instance.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StopFastingInteractor;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;

public final class InteractorModule_ProvideStopFastingInteractorFactory implements Factory<StopFastingInteractor> {
  private final Provider<FastingPreferences> preferencesProvider;

  /**
   * This interactor needs the repository in addition to preferences, which the start interactor's
   * factory does not take.
   */
  private final Provider<FastingRepository> repositoryProvider;

  private InteractorModule_ProvideStopFastingInteractorFactory(
      Provider<FastingPreferences> preferencesProvider,
      Provider<FastingRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StopFastingInteractor get() {
    // The argument order, preferences then repository, must match provideStopFastingInteractor's
    // parameters.
    return provideStopFastingInteractor(preferencesProvider.get(), repositoryProvider.get());
  }

  public static InteractorModule_ProvideStopFastingInteractorFactory create(
      Provider<FastingPreferences> preferencesProvider,
      Provider<FastingRepository> repositoryProvider) {
    return new InteractorModule_ProvideStopFastingInteractorFactory(preferencesProvider, repositoryProvider);
  }

  public static StopFastingInteractor provideStopFastingInteractor(FastingPreferences preferences,
      FastingRepository repository) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideStopFastingInteractor(preferences, repository));
  }
}
