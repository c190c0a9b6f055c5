/*
 * Supplies FitFastingMviViewModel objects from five providers: the analytics tracker, the fasting
 * module environment, the fasting data interactor, the fasting state interactor and the MVI state
 * logger. create stores the providers, get resolves all five, and newInstance passes them to the
 * constructor. With no runtime argument, the class implements Dagger's Factory and can serve
 * directly as the view model's provider.
 */
package com.zenlevan.fasting.ui.fasting;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.fasting.domain.interactors.GetFastingDataDomainInteractor;
import com.zenlevan.fasting.environment.FastingModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor;
import tech.torravel.fitapps_arch.mvi.MviStateLogger;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitFastingMviViewModel_Factory implements Factory<FitFastingMviViewModel> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<FastingModuleEnvironment> environmentProvider;

  private final Provider<GetFastingDataDomainInteractor> getFastingDataDomainInteractorProvider;

  private final Provider<GetFastingStateInteractor> getFastingStateInteractorProvider;

  private final Provider<MviStateLogger> loggerProvider;

  // Private, so instances come only from create; the providers are stored without being called.
  private FitFastingMviViewModel_Factory(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FastingModuleEnvironment> environmentProvider,
      Provider<GetFastingDataDomainInteractor> getFastingDataDomainInteractorProvider,
      Provider<GetFastingStateInteractor> getFastingStateInteractorProvider,
      Provider<MviStateLogger> loggerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.environmentProvider = environmentProvider;
    this.getFastingDataDomainInteractorProvider = getFastingDataDomainInteractorProvider;
    this.getFastingStateInteractorProvider = getFastingStateInteractorProvider;
    this.loggerProvider = loggerProvider;
  }

  // Resolves the providers in constructor order on every call and returns a new view model each
  // time; if a provider throws, no view model is built.
  @Override
  public FitFastingMviViewModel get() {
    return newInstance(analyticsTrackerProvider.get(), environmentProvider.get(), getFastingDataDomainInteractorProvider.get(), getFastingStateInteractorProvider.get(), loggerProvider.get());
  }

  public static FitFastingMviViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FastingModuleEnvironment> environmentProvider,
      Provider<GetFastingDataDomainInteractor> getFastingDataDomainInteractorProvider,
      Provider<GetFastingStateInteractor> getFastingStateInteractorProvider,
      Provider<MviStateLogger> loggerProvider) {
    return new FitFastingMviViewModel_Factory(analyticsTrackerProvider, environmentProvider, getFastingDataDomainInteractorProvider, getFastingStateInteractorProvider, loggerProvider);
  }

  // Argument order is analytics, environment, data interactor, state interactor, logger and must
  // match the FitFastingMviViewModel constructor; callers that already hold the dependencies can
  // use this without providers.
  public static FitFastingMviViewModel newInstance(FCAnalytics analyticsTracker,
      FastingModuleEnvironment environment,
      GetFastingDataDomainInteractor getFastingDataDomainInteractor,
      GetFastingStateInteractor getFastingStateInteractor, MviStateLogger logger) {
    return new FitFastingMviViewModel(analyticsTracker, environment, getFastingDataDomainInteractor, getFastingStateInteractor, logger);
  }
}
