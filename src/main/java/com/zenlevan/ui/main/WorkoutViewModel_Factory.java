/*
 * Builds WorkoutViewModel instances for Dagger from thirteen providers, one per constructor
 * argument. create wraps the providers in a factory, get pulls one value from each provider and
 * hands them to newInstance, and newInstance calls the WorkoutViewModel constructor. The providers
 * are the only state and are fixed once the factory exists, so one factory can serve any number of
 * get calls. newInstance also lets code that already holds the dependencies build a view model
 * without going through providers.
 */
package com.zenlevan.ui.main;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.LoadAudioTracksInteractor;
import com.zenlevan.domain.interactors.ReloadWorkManagerInteractor;
import com.zenlevan.domain.interactors.cache.IsNeedToClearWorkoutCacheInteractor;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.SyncUserInteractor;
import com.zenlevan.workout.domain.interactors.ReloadCacheInteractor;
import com.zenlevan.workout.domain.interactors.plan.IncrementWorkoutsLevelInteractor;
import com.zenlevan.workout.domain.interactors.workout.DropWorkoutDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadWorkoutDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.SetUpWorkoutPlanInteractor;
import com.zenlevan.workout.domain.interactors.workout.SyncWorkoutScheduleInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a WorkoutViewModel through get without
 * calling its constructor itself.
 */
public final class WorkoutViewModel_Factory implements Factory<WorkoutViewModel> {
  /**
   * Each field holds the provider for one WorkoutViewModel constructor argument; none is read
   * until get runs, so dependencies are resolved when a view model is built rather than when the
   * factory is created.
   */
  private final Provider<SetUpWorkoutPlanInteractor> setUpWorkoutPlanInteractorProvider;

  private final Provider<LoadWorkoutDataInteractor> loadWorkoutDataInteractorProvider;

  private final Provider<SyncWorkoutScheduleInteractor> syncWorkoutScheduleInteractorProvider;

  private final Provider<IncrementWorkoutsLevelInteractor> incrementWorkoutsLevelInteractorProvider;

  private final Provider<DropWorkoutDataInteractor> dropWorkoutDataInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<GetUserFlowInteractor> userFlowInteractorProvider;

  private final Provider<SyncUserInteractor> syncUserInteractorProvider;

  private final Provider<IsNeedToClearWorkoutCacheInteractor> isNeedToClearWorkoutCacheInteractorProvider;

  private final Provider<ReloadCacheInteractor> reloadCacheInteractorProvider;

  private final Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider;

  private final Provider<LoadAudioTracksInteractor> loadAudioTracksInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * Private so instances come from create; the providers are stored as given with no null check,
   * so a null provider fails with a NullPointerException only when get first calls it.
   */
  private WorkoutViewModel_Factory(
      Provider<SetUpWorkoutPlanInteractor> setUpWorkoutPlanInteractorProvider,
      Provider<LoadWorkoutDataInteractor> loadWorkoutDataInteractorProvider,
      Provider<SyncWorkoutScheduleInteractor> syncWorkoutScheduleInteractorProvider,
      Provider<IncrementWorkoutsLevelInteractor> incrementWorkoutsLevelInteractorProvider,
      Provider<DropWorkoutDataInteractor> dropWorkoutDataInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<GetUserFlowInteractor> userFlowInteractorProvider,
      Provider<SyncUserInteractor> syncUserInteractorProvider,
      Provider<IsNeedToClearWorkoutCacheInteractor> isNeedToClearWorkoutCacheInteractorProvider,
      Provider<ReloadCacheInteractor> reloadCacheInteractorProvider,
      Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider,
      Provider<LoadAudioTracksInteractor> loadAudioTracksInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.setUpWorkoutPlanInteractorProvider = setUpWorkoutPlanInteractorProvider;
    this.loadWorkoutDataInteractorProvider = loadWorkoutDataInteractorProvider;
    this.syncWorkoutScheduleInteractorProvider = syncWorkoutScheduleInteractorProvider;
    this.incrementWorkoutsLevelInteractorProvider = incrementWorkoutsLevelInteractorProvider;
    this.dropWorkoutDataInteractorProvider = dropWorkoutDataInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.userFlowInteractorProvider = userFlowInteractorProvider;
    this.syncUserInteractorProvider = syncUserInteractorProvider;
    this.isNeedToClearWorkoutCacheInteractorProvider = isNeedToClearWorkoutCacheInteractorProvider;
    this.reloadCacheInteractorProvider = reloadCacheInteractorProvider;
    this.reloadWorkManagerInteractorProvider = reloadWorkManagerInteractorProvider;
    this.loadAudioTracksInteractorProvider = loadAudioTracksInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call asks every provider once, in constructor-parameter order, and always returns a new
   * view model; whether the thirteen dependencies are new or shared objects depends on how each
   * provider is scoped, not on this method.
   */
  @Override
  public WorkoutViewModel get() {
    // The argument order must match newInstance's parameter list; since all thirteen parameter
    // types differ, a misordered argument fails to compile instead of passing the wrong
    // dependency.
    return newInstance(setUpWorkoutPlanInteractorProvider.get(), loadWorkoutDataInteractorProvider.get(), syncWorkoutScheduleInteractorProvider.get(), incrementWorkoutsLevelInteractorProvider.get(), dropWorkoutDataInteractorProvider.get(), planModuleConnectorProvider.get(), userFlowInteractorProvider.get(), syncUserInteractorProvider.get(), isNeedToClearWorkoutCacheInteractorProvider.get(), reloadCacheInteractorProvider.get(), reloadWorkManagerInteractorProvider.get(), loadAudioTracksInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Returns a new factory on every call and only stores the providers, so no dependency is
   * resolved or created here.
   */
  public static WorkoutViewModel_Factory create(
      Provider<SetUpWorkoutPlanInteractor> setUpWorkoutPlanInteractorProvider,
      Provider<LoadWorkoutDataInteractor> loadWorkoutDataInteractorProvider,
      Provider<SyncWorkoutScheduleInteractor> syncWorkoutScheduleInteractorProvider,
      Provider<IncrementWorkoutsLevelInteractor> incrementWorkoutsLevelInteractorProvider,
      Provider<DropWorkoutDataInteractor> dropWorkoutDataInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<GetUserFlowInteractor> userFlowInteractorProvider,
      Provider<SyncUserInteractor> syncUserInteractorProvider,
      Provider<IsNeedToClearWorkoutCacheInteractor> isNeedToClearWorkoutCacheInteractorProvider,
      Provider<ReloadCacheInteractor> reloadCacheInteractorProvider,
      Provider<ReloadWorkManagerInteractor> reloadWorkManagerInteractorProvider,
      Provider<LoadAudioTracksInteractor> loadAudioTracksInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new WorkoutViewModel_Factory(setUpWorkoutPlanInteractorProvider, loadWorkoutDataInteractorProvider, syncWorkoutScheduleInteractorProvider, incrementWorkoutsLevelInteractorProvider, dropWorkoutDataInteractorProvider, planModuleConnectorProvider, userFlowInteractorProvider, syncUserInteractorProvider, isNeedToClearWorkoutCacheInteractorProvider, reloadCacheInteractorProvider, reloadWorkManagerInteractorProvider, loadAudioTracksInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Passes its arguments straight to the WorkoutViewModel constructor, so any checks on them
   * happen there; get routes through this method, so both paths build the view model the same way.
   */
  public static WorkoutViewModel newInstance(
      SetUpWorkoutPlanInteractor setUpWorkoutPlanInteractor,
      LoadWorkoutDataInteractor loadWorkoutDataInteractor,
      SyncWorkoutScheduleInteractor syncWorkoutScheduleInteractor,
      IncrementWorkoutsLevelInteractor incrementWorkoutsLevelInteractor,
      DropWorkoutDataInteractor dropWorkoutDataInteractor,
      PlanModuleConnector planModuleConnector, GetUserFlowInteractor userFlowInteractor,
      SyncUserInteractor syncUserInteractor,
      IsNeedToClearWorkoutCacheInteractor isNeedToClearWorkoutCacheInteractor,
      ReloadCacheInteractor reloadCacheInteractor,
      ReloadWorkManagerInteractor reloadWorkManagerInteractor,
      LoadAudioTracksInteractor loadAudioTracksInteractor, FCAnalytics analyticsTracker) {
    return new WorkoutViewModel(setUpWorkoutPlanInteractor, loadWorkoutDataInteractor, syncWorkoutScheduleInteractor, incrementWorkoutsLevelInteractor, dropWorkoutDataInteractor, planModuleConnector, userFlowInteractor, syncUserInteractor, isNeedToClearWorkoutCacheInteractor, reloadCacheInteractor, reloadWorkManagerInteractor, loadAudioTracksInteractor, analyticsTracker);
  }
}
