/*
 * Supplies WaterTrackerViewModel instances to Dagger from nine providers, one per constructor
 * dependency: eight interactors from the water tracker domain package and a GetUserFlowInteractor
 * from the user package. create captures the providers, get reads each one once and passes the
 * results to newInstance, and newInstance calls the view model constructor with them in a fixed
 * order. The providers sit in final fields and are never replaced, so one factory can build any
 * number of view models, each from whatever the providers return at the time of that call.
 */
package com.zenlevan.water_tracker.ui;

import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.water_tracker.domain.interactors.ConsumeWaterPortionInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetConsumedWaterPagingValuesInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetDatabaseInvalidationTracker;
import com.zenlevan.water_tracker.domain.interactors.GetOldestPortionDateTimeFlowInteractor;
import com.zenlevan.water_tracker.domain.interactors.IsWaterTrackerInfoShowedInteractor;
import com.zenlevan.water_tracker.domain.interactors.TodayConsumedWaterInteractor;
import com.zenlevan.water_tracker.domain.interactors.UndoConsumeWaterPortionInteractor;
import com.zenlevan.water_tracker.domain.interactors.WaterTrackerInfoShowedInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WaterTrackerViewModel_Factory implements Factory<WaterTrackerViewModel> {
  /**
   * Fields are declared in the same order as the constructor parameters and the arguments of
   * newInstance, and get reads them in that order too.
   */
  private final Provider<ConsumeWaterPortionInteractor> consumeWaterPortionInteractorProvider;

  private final Provider<UndoConsumeWaterPortionInteractor> undoConsumeWaterPortionInteractorProvider;

  /**
   * This provider and the next have similar names but different types, so swapping them fails to
   * compile instead of silently wiring the wrong interactor.
   */
  private final Provider<IsWaterTrackerInfoShowedInteractor> isWaterTrackerInfoShowedInteractorProvider;

  private final Provider<WaterTrackerInfoShowedInteractor> waterTrackerInfoShowedInteractorProvider;

  private final Provider<TodayConsumedWaterInteractor> todayConsumedWaterInteractorProvider;

  /**
   * The only dependency taken from outside the water_tracker packages; it comes from the user
   * interactors package.
   */
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private final Provider<GetOldestPortionDateTimeFlowInteractor> getOldestPortionDateTimeFlowInteractorProvider;

  private final Provider<GetConsumedWaterPagingValuesInteractor> getConsumedWaterPagingValuesInteractorProvider;

  private final Provider<GetDatabaseInvalidationTracker> getDatabaseInvalidationTrackerProvider;

  /**
   * Private so that instances come only through create; it stores each provider without calling
   * it, so no dependency is built until get runs.
   */
  private WaterTrackerViewModel_Factory(
      Provider<ConsumeWaterPortionInteractor> consumeWaterPortionInteractorProvider,
      Provider<UndoConsumeWaterPortionInteractor> undoConsumeWaterPortionInteractorProvider,
      Provider<IsWaterTrackerInfoShowedInteractor> isWaterTrackerInfoShowedInteractorProvider,
      Provider<WaterTrackerInfoShowedInteractor> waterTrackerInfoShowedInteractorProvider,
      Provider<TodayConsumedWaterInteractor> todayConsumedWaterInteractorProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetOldestPortionDateTimeFlowInteractor> getOldestPortionDateTimeFlowInteractorProvider,
      Provider<GetConsumedWaterPagingValuesInteractor> getConsumedWaterPagingValuesInteractorProvider,
      Provider<GetDatabaseInvalidationTracker> getDatabaseInvalidationTrackerProvider) {
    this.consumeWaterPortionInteractorProvider = consumeWaterPortionInteractorProvider;
    this.undoConsumeWaterPortionInteractorProvider = undoConsumeWaterPortionInteractorProvider;
    this.isWaterTrackerInfoShowedInteractorProvider = isWaterTrackerInfoShowedInteractorProvider;
    this.waterTrackerInfoShowedInteractorProvider = waterTrackerInfoShowedInteractorProvider;
    this.todayConsumedWaterInteractorProvider = todayConsumedWaterInteractorProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
    this.getOldestPortionDateTimeFlowInteractorProvider = getOldestPortionDateTimeFlowInteractorProvider;
    this.getConsumedWaterPagingValuesInteractorProvider = getConsumedWaterPagingValuesInteractorProvider;
    this.getDatabaseInvalidationTrackerProvider = getDatabaseInvalidationTrackerProvider;
  }

  @Override
  public WaterTrackerViewModel get() {
    // Calls all nine providers in argument order on every invocation, so each view model gets the
    // dependencies current at that moment; a provider that throws stops the build before the
    // constructor runs.
    return newInstance(consumeWaterPortionInteractorProvider.get(), undoConsumeWaterPortionInteractorProvider.get(), isWaterTrackerInfoShowedInteractorProvider.get(), waterTrackerInfoShowedInteractorProvider.get(), todayConsumedWaterInteractorProvider.get(), getUserFlowInteractorProvider.get(), getOldestPortionDateTimeFlowInteractorProvider.get(), getConsumedWaterPagingValuesInteractorProvider.get(), getDatabaseInvalidationTrackerProvider.get());
  }

  /**
   * Adds no checks and passes the nine providers straight to the private constructor, so a null
   * provider only fails later, when get calls it.
   */
  public static WaterTrackerViewModel_Factory create(
      Provider<ConsumeWaterPortionInteractor> consumeWaterPortionInteractorProvider,
      Provider<UndoConsumeWaterPortionInteractor> undoConsumeWaterPortionInteractorProvider,
      Provider<IsWaterTrackerInfoShowedInteractor> isWaterTrackerInfoShowedInteractorProvider,
      Provider<WaterTrackerInfoShowedInteractor> waterTrackerInfoShowedInteractorProvider,
      Provider<TodayConsumedWaterInteractor> todayConsumedWaterInteractorProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider,
      Provider<GetOldestPortionDateTimeFlowInteractor> getOldestPortionDateTimeFlowInteractorProvider,
      Provider<GetConsumedWaterPagingValuesInteractor> getConsumedWaterPagingValuesInteractorProvider,
      Provider<GetDatabaseInvalidationTracker> getDatabaseInvalidationTrackerProvider) {
    return new WaterTrackerViewModel_Factory(consumeWaterPortionInteractorProvider, undoConsumeWaterPortionInteractorProvider, isWaterTrackerInfoShowedInteractorProvider, waterTrackerInfoShowedInteractorProvider, todayConsumedWaterInteractorProvider, getUserFlowInteractorProvider, getOldestPortionDateTimeFlowInteractorProvider, getConsumedWaterPagingValuesInteractorProvider, getDatabaseInvalidationTrackerProvider);
  }

  /**
   * Builds a view model from ready values with no providers involved, so a caller can supply the
   * interactors directly; arguments pass through unchanged and in the order the constructor
   * expects.
   */
  public static WaterTrackerViewModel newInstance(
      ConsumeWaterPortionInteractor consumeWaterPortionInteractor,
      UndoConsumeWaterPortionInteractor undoConsumeWaterPortionInteractor,
      IsWaterTrackerInfoShowedInteractor isWaterTrackerInfoShowedInteractor,
      WaterTrackerInfoShowedInteractor waterTrackerInfoShowedInteractor,
      TodayConsumedWaterInteractor todayConsumedWaterInteractor,
      GetUserFlowInteractor getUserFlowInteractor,
      GetOldestPortionDateTimeFlowInteractor getOldestPortionDateTimeFlowInteractor,
      GetConsumedWaterPagingValuesInteractor getConsumedWaterPagingValuesInteractor,
      GetDatabaseInvalidationTracker getDatabaseInvalidationTracker) {
    return new WaterTrackerViewModel(consumeWaterPortionInteractor, undoConsumeWaterPortionInteractor, isWaterTrackerInfoShowedInteractor, waterTrackerInfoShowedInteractor, todayConsumedWaterInteractor, getUserFlowInteractor, getOldestPortionDateTimeFlowInteractor, getConsumedWaterPagingValuesInteractor, getDatabaseInvalidationTracker);
  }
}
