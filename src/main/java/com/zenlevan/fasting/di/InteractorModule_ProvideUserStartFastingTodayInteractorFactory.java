/*
 * Builds a UserStartFastingTodayInteractor for Dagger from FastingPreferences and a
 * GetFastingByDayInteractor. get() resolves both providers in that order, and the static provide
 * method passes them to InteractorModule.INSTANCE. No module object is stored, because the
 * singleton is reached directly.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByDayInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor;

public final class InteractorModule_ProvideUserStartFastingTodayInteractorFactory implements Factory<UserStartFastingTodayInteractor> {
  private final Provider<FastingPreferences> prefsProvider;

  /**
   * This is another interactor rather than a repository, so resolving it may in turn build its own
   * dependencies each time get() runs.
   */
  private final Provider<GetFastingByDayInteractor> getFastingByDayInteractorProvider;

  private InteractorModule_ProvideUserStartFastingTodayInteractorFactory(
      Provider<FastingPreferences> prefsProvider,
      Provider<GetFastingByDayInteractor> getFastingByDayInteractorProvider) {
    this.prefsProvider = prefsProvider;
    this.getFastingByDayInteractorProvider = getFastingByDayInteractorProvider;
  }

  @Override
  public UserStartFastingTodayInteractor get() {
    // Each call resolves fresh values from both providers and runs the module method again; the
    // arguments must stay in the order the module method declares them.
    return provideUserStartFastingTodayInteractor(prefsProvider.get(), getFastingByDayInteractorProvider.get());
  }

  public static InteractorModule_ProvideUserStartFastingTodayInteractorFactory create(
      Provider<FastingPreferences> prefsProvider,
      Provider<GetFastingByDayInteractor> getFastingByDayInteractorProvider) {
    return new InteractorModule_ProvideUserStartFastingTodayInteractorFactory(prefsProvider, getFastingByDayInteractorProvider);
  }

  public static UserStartFastingTodayInteractor provideUserStartFastingTodayInteractor(
      FastingPreferences prefs, GetFastingByDayInteractor getFastingByDayInteractor) {
    // A null from the module turns into a NullPointerException here instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideUserStartFastingTodayInteractor(prefs, getFastingByDayInteractor));
  }
}
