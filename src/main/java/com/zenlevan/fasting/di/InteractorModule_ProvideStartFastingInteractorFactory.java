/*
 * Supplies a StartFastingInteractor that the shared InteractorModule instance builds from fasting
 * preferences alone. create stores the preferences provider, and get resolves it each time.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StartFastingInteractor;

public final class InteractorModule_ProvideStartFastingInteractorFactory implements Factory<StartFastingInteractor> {
  /**
   * Preferences are the only dependency. No repository or database takes part in building this
   * interactor.
   */
  private final Provider<FastingPreferences> preferencesProvider;

  private InteractorModule_ProvideStartFastingInteractorFactory(
      Provider<FastingPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StartFastingInteractor get() {
    return provideStartFastingInteractor(preferencesProvider.get());
  }

  public static InteractorModule_ProvideStartFastingInteractorFactory create(
      Provider<FastingPreferences> preferencesProvider) {
    return new InteractorModule_ProvideStartFastingInteractorFactory(preferencesProvider);
  }

  public static StartFastingInteractor provideStartFastingInteractor(
      FastingPreferences preferences) {
    // A null interactor from the module triggers a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideStartFastingInteractor(preferences));
  }
}
