/*
 * Builds a ResetFastingInteractor from three dependencies: the plan-initialising interactor,
 * fasting preferences, and the fasting database object itself. It sits above
 * InitFastingPlansInteractor in the graph. Resolving that provider inside get can build the init
 * interactor, whose own factory takes a repository and a mapper. create stores the three
 * providers, and get forwards their resolved values to the shared InteractorModule instance.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase;
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.torravel.fitapps_fasting.domain.interactor.InitFastingPlansInteractor;
import tech.torravel.fitapps_fasting.domain.interactor.ResetFastingInteractor;

public final class InteractorModule_ProvideResetFastingInteractorFactory implements Factory<ResetFastingInteractor> {
  private final Provider<InitFastingPlansInteractor> initFastingPlansInteractorProvider;

  private final Provider<FastingPreferences> preferencesProvider;

  /**
   * This factory takes the FastingDatabase directly, where the other factories shown here depend
   * on FastingRepository instead.
   */
  private final Provider<FastingDatabase> fastingDatabaseProvider;

  private InteractorModule_ProvideResetFastingInteractorFactory(
      Provider<InitFastingPlansInteractor> initFastingPlansInteractorProvider,
      Provider<FastingPreferences> preferencesProvider,
      Provider<FastingDatabase> fastingDatabaseProvider) {
    this.initFastingPlansInteractorProvider = initFastingPlansInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.fastingDatabaseProvider = fastingDatabaseProvider;
  }

  @Override
  public ResetFastingInteractor get() {
    // Arguments are evaluated left to right: the init interactor first, then preferences, then the
    // database. Their positions must match provideResetFastingInteractor.
    return provideResetFastingInteractor(initFastingPlansInteractorProvider.get(), preferencesProvider.get(), fastingDatabaseProvider.get());
  }

  public static InteractorModule_ProvideResetFastingInteractorFactory create(
      Provider<InitFastingPlansInteractor> initFastingPlansInteractorProvider,
      Provider<FastingPreferences> preferencesProvider,
      Provider<FastingDatabase> fastingDatabaseProvider) {
    return new InteractorModule_ProvideResetFastingInteractorFactory(initFastingPlansInteractorProvider, preferencesProvider, fastingDatabaseProvider);
  }

  public static ResetFastingInteractor provideResetFastingInteractor(
      InitFastingPlansInteractor initFastingPlansInteractor, FastingPreferences preferences,
      FastingDatabase fastingDatabase) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideResetFastingInteractor(initFastingPlansInteractor, preferences, fastingDatabase));
  }
}
