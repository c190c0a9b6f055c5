/*
 * Builds FastingCompleteMviViewModel objects that need a fasting id supplied at call time plus
 * seven provider-backed dependencies. create stores the seven providers. get(fastingId) asks each
 * provider once and hands the id and the values to newInstance, which calls the constructor. The
 * class implements no Dagger Factory, because get takes an argument;
 * FastingCompleteMviViewModel_Factory_Impl exposes it through the view model's Factory interface.
 */
package com.zenlevan.fasting.ui.complete;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.fasting.environment.FastingModuleEnvironment;

import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByIdInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingInteractor;
import tech.torravel.fitapps_arch.mvi.MviStateLogger;

public final class FastingCompleteMviViewModel_Factory {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<FastingModuleEnvironment> environmentProvider;

  private final Provider<GetFastingByIdInteractor> getFastingByIdInteractorProvider;

  private final Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider;

  private final Provider<DeleteFastingHistoryInteractor> deleteFastingHistoryInteractorProvider;

  private final Provider<UpdateFastingInteractor> updateFastingInteractorProvider;

  /**
   * The state logger is one more provider-backed dependency, resolved on each get call like the
   * others.
   */
  private final Provider<MviStateLogger> loggerProvider;

  /**
   * The constructor is private, so create is the only way to build this factory. Its parameter
   * order is the order get uses when it fills the constructor.
   */
  private FastingCompleteMviViewModel_Factory(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FastingModuleEnvironment> environmentProvider,
      Provider<GetFastingByIdInteractor> getFastingByIdInteractorProvider,
      Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider,
      Provider<DeleteFastingHistoryInteractor> deleteFastingHistoryInteractorProvider,
      Provider<UpdateFastingInteractor> updateFastingInteractorProvider,
      Provider<MviStateLogger> loggerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.environmentProvider = environmentProvider;
    this.getFastingByIdInteractorProvider = getFastingByIdInteractorProvider;
    this.getSelectedFastingPlanInteractorProvider = getSelectedFastingPlanInteractorProvider;
    this.deleteFastingHistoryInteractorProvider = deleteFastingHistoryInteractorProvider;
    this.updateFastingInteractorProvider = updateFastingInteractorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call creates a new view model and asks every provider again. For example, get(12) yields
   * a view model for fastingId 12 with the current analytics tracker, environment, four
   * interactors and logger. The id is not validated here.
   */
  public FastingCompleteMviViewModel get(int fastingId) {
    return newInstance(fastingId, analyticsTrackerProvider.get(), environmentProvider.get(), getFastingByIdInteractorProvider.get(), getSelectedFastingPlanInteractorProvider.get(), deleteFastingHistoryInteractorProvider.get(), updateFastingInteractorProvider.get(), loggerProvider.get());
  }

  public static FastingCompleteMviViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<FastingModuleEnvironment> environmentProvider,
      Provider<GetFastingByIdInteractor> getFastingByIdInteractorProvider,
      Provider<GetSelectedFastingPlanInteractor> getSelectedFastingPlanInteractorProvider,
      Provider<DeleteFastingHistoryInteractor> deleteFastingHistoryInteractorProvider,
      Provider<UpdateFastingInteractor> updateFastingInteractorProvider,
      Provider<MviStateLogger> loggerProvider) {
    // The providers are passed in declaration order. Because all seven types differ, a swapped
    // argument would fail to compile.
    return new FastingCompleteMviViewModel_Factory(analyticsTrackerProvider, environmentProvider, getFastingByIdInteractorProvider, getSelectedFastingPlanInteractorProvider, deleteFastingHistoryInteractorProvider, updateFastingInteractorProvider, loggerProvider);
  }

  public static FastingCompleteMviViewModel newInstance(int fastingId,
      FCAnalytics analyticsTracker, FastingModuleEnvironment environment,
      GetFastingByIdInteractor getFastingByIdInteractor,
      GetSelectedFastingPlanInteractor getSelectedFastingPlanInteractor,
      DeleteFastingHistoryInteractor deleteFastingHistoryInteractor,
      UpdateFastingInteractor updateFastingInteractor, MviStateLogger logger) {
    // The id comes first and the dependencies follow in the same order as the fields, matching the
    // view model's constructor.
    return new FastingCompleteMviViewModel(fastingId, analyticsTracker, environment, getFastingByIdInteractor, getSelectedFastingPlanInteractor, deleteFastingHistoryInteractor, updateFastingInteractor, logger);
  }
}
