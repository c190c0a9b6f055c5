/*
 * Builds a GetFastingDataDomainInteractor by constructor injection from two interactors: one for
 * the selected fasting state and one for the selected fasting plan. get() resolves both providers
 * and passes them to newInstance, which calls the constructor. There is no module and no null
 * check, since a constructor always returns an object.
 */
package com.zenlevan.fasting.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor;

public final class GetFastingDataDomainInteractor_Factory implements Factory<GetFastingDataDomainInteractor> {
  /**
   * Supplies the first constructor argument; swapping it with the plan provider would fail to
   * compile because the two types differ.
   */
  private final Provider<GetSelectedFastingStateInteractor> getSelectedFastingStateInteractorProvider;

  private final Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider;

  private GetFastingDataDomainInteractor_Factory(
      Provider<GetSelectedFastingStateInteractor>
          getSelectedFastingStateInteractorProvider,
      Provider<GetSelectedFastingPlanInteractor>
          getSelectedFastingPlanInteractorProvider) {
    this.getSelectedFastingStateInteractorProvider = getSelectedFastingStateInteractorProvider;
    this.getSelectedFastingPlanInteractorProvider = getSelectedFastingPlanInteractorProvider;
  }

  @Override
  public GetFastingDataDomainInteractor get() {
    // Both providers are asked on every call, in the order state then plan, and the result is a
    // new interactor each time.
    return newInstance(getSelectedFastingStateInteractorProvider.get(), getSelectedFastingPlanInteractorProvider.get());
  }

  public static GetFastingDataDomainInteractor_Factory create(
      Provider<GetSelectedFastingStateInteractor>
          getSelectedFastingStateInteractorProvider,
      Provider<GetSelectedFastingPlanInteractor>
          getSelectedFastingPlanInteractorProvider) {
    // create() stores the providers without resolving them, so neither dependency is built until
    // the first get().
    return new GetFastingDataDomainInteractor_Factory(getSelectedFastingStateInteractorProvider, getSelectedFastingPlanInteractorProvider);
  }

  public static GetFastingDataDomainInteractor newInstance(
      GetSelectedFastingStateInteractor getSelectedFastingStateInteractor,
      GetSelectedFastingPlanInteractor getSelectedFastingPlanInteractor) {
    // The arguments follow the constructor's declared order, so newInstance can also be called
    // directly with ready-made interactors.
    return new GetFastingDataDomainInteractor(getSelectedFastingStateInteractor, getSelectedFastingPlanInteractor);
  }
}
