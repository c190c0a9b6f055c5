/*
 * Produces FastingModuleConnectorImpl objects for Dagger from three providers: the
 * start-fasting-today interactor, the clear-fasting-data interactor and the init-fasting-plans
 * interactor. create() captures the providers, and get() resolves each of them at call time and
 * forwards the three results to newInstance(). Only newInstance() calls the constructor, so code
 * outside the graph can also build a connector from interactors it already holds. Nothing is
 * cached, and each get() returns a new connector.
 */
package com.zenlevan.fasting.connector;

import com.zenlevan.fasting.domain.interactors.ClearFastingDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor;
import tech.torravel.fitapps_fasting.domain.interactor.InitFastingPlansInteractor;

public final class FastingModuleConnectorImpl_Factory implements Factory<FastingModuleConnectorImpl> {
  private final Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider;

  private final Provider<ClearFastingDataInteractor> clearFastingDataInteractorProvider;

  private final Provider<InitFastingPlansInteractor> initFastingPlansInteractorProvider;

  /**
   * The constructor is private, so instances come only from create(), which keeps the provider
   * wiring in one place.
   */
  private FastingModuleConnectorImpl_Factory(
      Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider,
      Provider<ClearFastingDataInteractor> clearFastingDataInteractorProvider,
      Provider<InitFastingPlansInteractor> initFastingPlansInteractorProvider) {
    this.userStartFastingTodayInteractorProvider = userStartFastingTodayInteractorProvider;
    this.clearFastingDataInteractorProvider = clearFastingDataInteractorProvider;
    this.initFastingPlansInteractorProvider = initFastingPlansInteractorProvider;
  }

  @Override
  public FastingModuleConnectorImpl get() {
    // Each call resolves all three providers again, in the order the constructor takes them,
    // before the connector is built. A failure in any provider stops construction, and no partial
    // connector is returned.
    return newInstance(userStartFastingTodayInteractorProvider.get(), clearFastingDataInteractorProvider.get(), initFastingPlansInteractorProvider.get());
  }

  public static FastingModuleConnectorImpl_Factory create(
      Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider,
      Provider<ClearFastingDataInteractor> clearFastingDataInteractorProvider,
      Provider<InitFastingPlansInteractor> initFastingPlansInteractorProvider) {
    return new FastingModuleConnectorImpl_Factory(userStartFastingTodayInteractorProvider, clearFastingDataInteractorProvider, initFastingPlansInteractorProvider);
  }

  public static FastingModuleConnectorImpl newInstance(
      UserStartFastingTodayInteractor userStartFastingTodayInteractor,
      ClearFastingDataInteractor clearFastingDataInteractor,
      InitFastingPlansInteractor initFastingPlansInteractor) {
    return new FastingModuleConnectorImpl(userStartFastingTodayInteractor, clearFastingDataInteractor, initFastingPlansInteractor);
  }
}
