/*
 * Builds InsightsMviViewModel objects for Dagger from nine dependencies: six interactors, a module
 * environment, an analytics tracker and a coroutine dispatcher. Each dependency is held as a
 * provider. get() resolves all nine in constructor order and forwards them to newInstance, which
 * invokes the constructor. create() wraps the providers without resolving them, and newInstance
 * builds a view model from objects a caller already holds. Nothing is cached here, so every get()
 * yields a new view model.
 */
package com.zenlevan.insight.ui;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.insight.domain.interactor.ClearInsightDataInteractor;
import com.zenlevan.insight.domain.interactor.GetStatisticsInsightsInteractor;
import com.zenlevan.insight.domain.interactor.GetWeightStatisticInteractor;
import com.zenlevan.insight.domain.interactor.GetWorkoutStatisticsInteractor;
import com.zenlevan.insight.domain.interactor.NeedToUpdateWeightDataInteractor;
import com.zenlevan.insight.domain.interactor.SetNeedToUpdateWeightDataInteractor;
import com.zenlevan.insight.environment.InsightModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InsightsMviViewModel_Factory implements Factory<InsightsMviViewModel> {
  private final Provider<GetStatisticsInsightsInteractor> getStatisticsInsightsInteractorProvider;

  private final Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider;

  private final Provider<ClearInsightDataInteractor> clearInsightDataInteractorProvider;

  private final Provider<GetWeightStatisticInteractor> getWeightStatisticInteractorProvider;

  /**
   * Holds a NeedToUpdateWeightDataInteractor even though the field name is shorter. This field and
   * the next one, of the SetNeedToUpdateWeightDataInteractor type, are passed as the fifth and
   * sixth constructor arguments. Their types differ, so swapping them would not compile.
   */
  private final Provider<NeedToUpdateWeightDataInteractor> updateWeightDataInteractorProvider;

  private final Provider<SetNeedToUpdateWeightDataInteractor> setUpdateWeightDataInteractorProvider;

  private final Provider<InsightModuleEnvironment> environmentProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * The dispatcher comes from the binding rather than being fixed here, so the graph decides which
   * CoroutineDispatcher the view model receives.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so create() is the single entry point. It only stores the providers.
   */
  private InsightsMviViewModel_Factory(
      Provider<GetStatisticsInsightsInteractor> getStatisticsInsightsInteractorProvider,
      Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider,
      Provider<ClearInsightDataInteractor> clearInsightDataInteractorProvider,
      Provider<GetWeightStatisticInteractor> getWeightStatisticInteractorProvider,
      Provider<NeedToUpdateWeightDataInteractor> updateWeightDataInteractorProvider,
      Provider<SetNeedToUpdateWeightDataInteractor> setUpdateWeightDataInteractorProvider,
      Provider<InsightModuleEnvironment> environmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getStatisticsInsightsInteractorProvider = getStatisticsInsightsInteractorProvider;
    this.getWorkoutStatisticsInteractorProvider = getWorkoutStatisticsInteractorProvider;
    this.clearInsightDataInteractorProvider = clearInsightDataInteractorProvider;
    this.getWeightStatisticInteractorProvider = getWeightStatisticInteractorProvider;
    this.updateWeightDataInteractorProvider = updateWeightDataInteractorProvider;
    this.setUpdateWeightDataInteractorProvider = setUpdateWeightDataInteractorProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InsightsMviViewModel get() {
    // Each call asks all nine providers again. If any provider throws, construction stops before
    // the constructor runs. Whether objects such as the analytics tracker are shared is decided by
    // their providers, not here.
    return newInstance(getStatisticsInsightsInteractorProvider.get(), getWorkoutStatisticsInteractorProvider.get(), clearInsightDataInteractorProvider.get(), getWeightStatisticInteractorProvider.get(), updateWeightDataInteractorProvider.get(), setUpdateWeightDataInteractorProvider.get(), environmentProvider.get(), analyticsTrackerProvider.get(), dispatcherProvider.get());
  }

  public static InsightsMviViewModel_Factory create(
      Provider<GetStatisticsInsightsInteractor> getStatisticsInsightsInteractorProvider,
      Provider<GetWorkoutStatisticsInteractor> getWorkoutStatisticsInteractorProvider,
      Provider<ClearInsightDataInteractor> clearInsightDataInteractorProvider,
      Provider<GetWeightStatisticInteractor> getWeightStatisticInteractorProvider,
      Provider<NeedToUpdateWeightDataInteractor> updateWeightDataInteractorProvider,
      Provider<SetNeedToUpdateWeightDataInteractor> setUpdateWeightDataInteractorProvider,
      Provider<InsightModuleEnvironment> environmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InsightsMviViewModel_Factory(getStatisticsInsightsInteractorProvider, getWorkoutStatisticsInteractorProvider, clearInsightDataInteractorProvider, getWeightStatisticInteractorProvider, updateWeightDataInteractorProvider, setUpdateWeightDataInteractorProvider, environmentProvider, analyticsTrackerProvider, dispatcherProvider);
  }

  /**
   * Parameter order mirrors the InsightsMviViewModel constructor. get() and direct callers both go
   * through this method, so construction happens in one place.
   */
  public static InsightsMviViewModel newInstance(
      GetStatisticsInsightsInteractor getStatisticsInsightsInteractor,
      GetWorkoutStatisticsInteractor getWorkoutStatisticsInteractor,
      ClearInsightDataInteractor clearInsightDataInteractor,
      GetWeightStatisticInteractor getWeightStatisticInteractor,
      NeedToUpdateWeightDataInteractor updateWeightDataInteractor,
      SetNeedToUpdateWeightDataInteractor setUpdateWeightDataInteractor,
      InsightModuleEnvironment environment, FCAnalytics analyticsTracker,
      CoroutineDispatcher dispatcher) {
    return new InsightsMviViewModel(getStatisticsInsightsInteractor, getWorkoutStatisticsInteractor, clearInsightDataInteractor, getWeightStatisticInteractor, updateWeightDataInteractor, setUpdateWeightDataInteractor, environment, analyticsTracker, dispatcher);
  }
}
