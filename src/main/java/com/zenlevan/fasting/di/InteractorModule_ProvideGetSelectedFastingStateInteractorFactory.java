/*
 * Assembles a GetSelectedFastingStateInteractor from three collaborators: the interactor for the
 * selected fasting plan, the interactor that builds a fasting state, and fasting preferences.
 * Unlike the all-plans state factory, it takes no repository directly and depends on other
 * interactors instead. create stores the three providers. get resolves them and forwards them to
 * the static provide method, which delegates to the shared InteractorModule instance.
 */
package com.zenlevan.fasting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.BuildFastingStateInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor;

public final class InteractorModule_ProvideGetSelectedFastingStateInteractorFactory implements Factory<GetSelectedFastingStateInteractor> {
  /**
   * Resolving this provider may itself construct a GetSelectedFastingPlanInteractor. One get call
   * here can therefore trigger another factory's get.
   */
  private final Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider;

  private final Provider<BuildFastingStateInteractor> buildFastingStateInteractorProvider;

  private final Provider<FastingPreferences> prefsProvider;

  private InteractorModule_ProvideGetSelectedFastingStateInteractorFactory(
      Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider,
      Provider<BuildFastingStateInteractor> buildFastingStateInteractorProvider,
      Provider<FastingPreferences> prefsProvider) {
    this.getSelectedFastingPlanInteractorProvider = getSelectedFastingPlanInteractorProvider;
    this.buildFastingStateInteractorProvider = buildFastingStateInteractorProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetSelectedFastingStateInteractor get() {
    // The values are passed in the order plan interactor, state builder, then preferences. This
    // order must match provideGetSelectedFastingStateInteractor's parameters, because two of them
    // are interactors and a swap would be caught only by their types.
    return provideGetSelectedFastingStateInteractor(getSelectedFastingPlanInteractorProvider.get(), buildFastingStateInteractorProvider.get(), prefsProvider.get());
  }

  public static InteractorModule_ProvideGetSelectedFastingStateInteractorFactory create(
      Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider,
      Provider<BuildFastingStateInteractor> buildFastingStateInteractorProvider,
      Provider<FastingPreferences> prefsProvider) {
    return new InteractorModule_ProvideGetSelectedFastingStateInteractorFactory(getSelectedFastingPlanInteractorProvider, buildFastingStateInteractorProvider, prefsProvider);
  }

  public static GetSelectedFastingStateInteractor provideGetSelectedFastingStateInteractor(
      GetSelectedFastingPlanInteractor getSelectedFastingPlanInteractor,
      BuildFastingStateInteractor buildFastingStateInteractor, FastingPreferences prefs) {
    // A null interactor from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InteractorModule.INSTANCE.provideGetSelectedFastingStateInteractor(getSelectedFastingPlanInteractor, buildFastingStateInteractor, prefs));
  }
}
