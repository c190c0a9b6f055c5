package com.zenlevan;
import com.zenlevan.domain.interactors.GetDeviceAndAdvertisingIdInteractor;
import com.zenlevan.domain.interactors.GetOnBoardingFlowInteractor;
import com.zenlevan.domain.interactors.GetOnBoardingUserBasedOnInAppDataInteractor;
import com.zenlevan.domain.interactors.LoadAudioTracksInteractor;
import com.zenlevan.domain.interactors.cache.IsNeedToClearWorkoutCacheInteractor;
import com.zenlevan.domain.interactors.debug.GetDebugGetStartedModificationFlow;
import com.zenlevan.domain.interactors.reteno.AddRetenoEmailChannelInteractor;
import com.zenlevan.domain.interactors.reteno.CreateRetenoContactInteractor;
import com.zenlevan.domain.interactors.reteno.UpdateRetenoContractInteractor;
import com.zenlevan.domain.mapper.testania.OnBoardingFlowMapper;
import com.zenlevan.domain.mapper.testania.ScreenDataMapper;
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor;
import com.zenlevan.user.interactors.analytic.TrackSignInInteractor;
import com.zenlevan.water_tracker.domain.interactors.ConsumeWaterPortionInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetConsumedWaterInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetConsumedWaterPagingValuesInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetDatabaseInvalidationTracker;
import com.zenlevan.water_tracker.domain.interactors.GetOldestPortionDateTimeFlowInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetOldestPortionDateTimeInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetWaterGoalInteractor;
import com.zenlevan.water_tracker.domain.interactors.IsWaterTrackerInfoShowedInteractor;
import com.zenlevan.water_tracker.domain.interactors.TodayConsumedWaterInteractor;
import com.zenlevan.water_tracker.domain.interactors.UndoConsumeWaterPortionInteractor;
import com.zenlevan.water_tracker.domain.interactors.WaterTrackerInfoShowedInteractor;
import com.zenlevan.workout.domain.interactors.NeedShowPrepareToWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.plan.IncrementWorkoutsLevelInteractor;
import com.zenlevan.workout.domain.interactors.workout.DropWorkoutDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetTodayCompletedWorkoutsFromApi;
import com.zenlevan.workout.domain.interactors.workout.GetWelcomeUserWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutDetailsInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadWorkoutDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.QuickReportBadgeVisibleInteractor;
import com.zenlevan.workout.domain.interactors.workout.SetUpWorkoutPlanInteractor;
import com.zenlevan.workout.domain.interactors.workout.SyncBodyPartGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.audio.PrepareAudioFilesInteractor;
import com.zenlevan.workout.domain.mappers.EquipmentMapper;
import com.zenlevan.workout.domain.mappers.ExerciseProjectionMapper;
import com.zenlevan.workout.domain.mappers.WorkoutBlockMapper;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class DaggerZenleVanApp_HiltComponents_SingletonC {
  /**
   * View-model component implementation, which creates the interactors and mappers
   * used by the view models.
   */
  private static final class ViewModelCImpl extends ZenleVanApp_HiltComponents.ViewModelC {
    /**
     * Every factory method below reaches app-wide dependencies through this reference. None of
     * them keeps its result, so each call returns a new object, and two callers never get the same
     * interactor.
     */
    private final SingletonCImpl singletonCImpl;

    OnBoardingFlowMapper onBoardingFlowMapper() {
      // A new ScreenDataMapper is made for every OnBoardingFlowMapper, so no mapper instance is
      // shared between two flows.
      return new OnBoardingFlowMapper(new ScreenDataMapper());
    }

    GetOnBoardingFlowInteractor getOnBoardingFlowInteractor() {
      return new GetOnBoardingFlowInteractor(singletonCImpl.provideTestaniaProvider.get(), onBoardingFlowMapper(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), singletonCImpl.getBillingCurrencyCodeInteractor(), singletonCImpl.onBoardingModuleConnectorImpl());
    }

    GetDeviceAndAdvertisingIdInteractor getDeviceAndAdvertisingIdInteractor() {
      // The context comes from the application context module, not from any screen, so the
      // interactor does not hold an activity.
      return new GetDeviceAndAdvertisingIdInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    CreateRetenoContactInteractor createRetenoContactInteractor() {
      // The Firebase token interactor comes from this component, while the Reteno client and
      // analytics come from app-wide providers.
      return new CreateRetenoContactInteractor(singletonCImpl.provideRetenoClientProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.onBoardingModuleConnectorImpl(), this.getFirebaseTokenInteractor());
    }

    GetDebugGetStartedModificationFlow getDebugGetStartedModificationFlow() {
      return new GetDebugGetStartedModificationFlow(singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
    }

    UpdateRetenoContractInteractor updateRetenoContractInteractor() {
      return new UpdateRetenoContractInteractor(singletonCImpl.provideRetenoClientProvider.get());
    }

    AddRetenoEmailChannelInteractor addRetenoEmailChannelInteractor() {
      return new AddRetenoEmailChannelInteractor(singletonCImpl.provideRetenoClientProvider.get());
    }

    GetOnBoardingUserBasedOnInAppDataInteractor getOnBoardingUserBasedOnInAppDataInteractor(
        ) {
      return new GetOnBoardingUserBasedOnInAppDataInteractor(singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.getUserInteractorProvider.get());
    }

    GetFeatureFlagsInteractor getFeatureFlagsInteractor() {
      return new GetFeatureFlagsInteractor(this.featureFlagsRepository());
    }

    NeedShowPrepareToWorkoutInteractor needShowPrepareToWorkoutInteractor() {
      // A new GetFeatureFlagsInteractor is made on every call, and featureFlagsRepository() is
      // called again for it. Nothing is shared between two NeedShowPrepareToWorkoutInteractor
      // instances.
      return new NeedShowPrepareToWorkoutInteractor(this.getFeatureFlagsInteractor());
    }

    QuickReportBadgeVisibleInteractor quickReportBadgeVisibleInteractor() {
      return new QuickReportBadgeVisibleInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    ConsumeWaterPortionInteractor consumeWaterPortionInteractor() {
      return new ConsumeWaterPortionInteractor(singletonCImpl.waterTrackerRepositoryProvider.get());
    }

    UndoConsumeWaterPortionInteractor undoConsumeWaterPortionInteractor() {
      return new UndoConsumeWaterPortionInteractor(singletonCImpl.waterTrackerRepositoryProvider.get());
    }

    IsWaterTrackerInfoShowedInteractor isWaterTrackerInfoShowedInteractor() {
      // The shown flag is read through the water tracker prefs manager, not the repository.
      // WaterTrackerInfoShowedInteractor below writes through the same provider.
      return new IsWaterTrackerInfoShowedInteractor(singletonCImpl.provideWaterTrackerPrefsManagerProvider.get());
    }

    WaterTrackerInfoShowedInteractor waterTrackerInfoShowedInteractor() {
      return new WaterTrackerInfoShowedInteractor(singletonCImpl.provideWaterTrackerPrefsManagerProvider.get());
    }

    TodayConsumedWaterInteractor todayConsumedWaterInteractor() {
      return new TodayConsumedWaterInteractor(singletonCImpl.waterTrackerRepositoryProvider.get());
    }

    GetOldestPortionDateTimeFlowInteractor getOldestPortionDateTimeFlowInteractor() {
      return new GetOldestPortionDateTimeFlowInteractor(singletonCImpl.waterTrackerRepositoryProvider.get());
    }

    GetConsumedWaterInteractor getConsumedWaterInteractor() {
      return new GetConsumedWaterInteractor(singletonCImpl.waterTrackerRepositoryProvider.get());
    }

    GetOldestPortionDateTimeInteractor getOldestPortionDateTimeInteractor() {
      return new GetOldestPortionDateTimeInteractor(singletonCImpl.waterTrackerRepositoryProvider.get());
    }

    GetWaterGoalInteractor getWaterGoalInteractor() {
      return new GetWaterGoalInteractor(singletonCImpl.waterTrackerRepositoryProvider.get());
    }

    GetConsumedWaterPagingValuesInteractor getConsumedWaterPagingValuesInteractor() {
      // Each call builds three new sub-interactors. All three take the water tracker repository
      // from the same provider, so consumed amounts, the oldest date and the goal are read through
      // one source.
      return new GetConsumedWaterPagingValuesInteractor(this.getConsumedWaterInteractor(), this.getOldestPortionDateTimeInteractor(), this.getWaterGoalInteractor());
    }

    GetDatabaseInvalidationTracker getDatabaseInvalidationTracker() {
      // This takes the water tracker database itself, not the repository that the other water
      // interactors use.
      return new GetDatabaseInvalidationTracker(singletonCImpl.provideWaterTrackerDatabaseProvider.get());
    }

    GetWelcomeUserWorkoutInteractor getWelcomeUserWorkoutInteractor() {
      return new GetWelcomeUserWorkoutInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    PrepareAudioFilesInteractor prepareAudioFilesInteractor() {
      return new PrepareAudioFilesInteractor(singletonCImpl.multimediaRepositoryProvider.get());
    }

    WorkoutBlockMapper workoutBlockMapper() {
      // ExerciseProjectionMapper is created per call, like the block mapper that wraps it.
      return new WorkoutBlockMapper(new ExerciseProjectionMapper());
    }

    GetWorkoutDetailsInteractor getWorkoutDetailsInteractor() {
      // EquipmentMapper is created inline, so each details interactor has its own instance.
      return new GetWorkoutDetailsInteractor(singletonCImpl.workoutsRepositoryProvider.get(), this.workoutBlockMapper(), new EquipmentMapper());
    }

    SetUpWorkoutPlanInteractor setUpWorkoutPlanInteractor() {
      return new SetUpWorkoutPlanInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.syncWorkoutScheduleInteractor(), singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SyncBodyPartGroupInteractor syncBodyPartGroupInteractor() {
      return new SyncBodyPartGroupInteractor(singletonCImpl.workoutsRepositoryProvider.get());
    }

    GetTodayCompletedWorkoutsFromApi getTodayCompletedWorkoutsFromApi() {
      return new GetTodayCompletedWorkoutsFromApi(singletonCImpl.workoutsRepositoryProvider.get());
    }

    LoadWorkoutDataInteractor loadWorkoutDataInteractor() {
      // The body-part sync and today's completed workouts interactors are built fresh here. Both
      // take the workouts repository from the same provider as the first argument.
      return new LoadWorkoutDataInteractor(singletonCImpl.workoutsRepositoryProvider.get(), this.syncBodyPartGroupInteractor(), this.getTodayCompletedWorkoutsFromApi(), this.fetchWorkoutTypesInteractor());
    }

    IncrementWorkoutsLevelInteractor incrementWorkoutsLevelInteractor() {
      // Both schedule interactors come from methods on the singleton component rather than from
      // providers.
      return new IncrementWorkoutsLevelInteractor(singletonCImpl.getWorkoutSchedulesInteractor(), singletonCImpl.uploadWorkoutScheduleInteractor());
    }

    DropWorkoutDataInteractor dropWorkoutDataInteractor() {
      // The cache-clearing interactor and the module environment are passed with the repository. A
      // caller that drops workout data gets all three from one construction.
      return new DropWorkoutDataInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.clearWorkoutPlayerMultimediaCacheInteractor(), singletonCImpl.workoutModuleEnvironmentImpl());
    }

    IsNeedToClearWorkoutCacheInteractor isNeedToClearWorkoutCacheInteractor() {
      return new IsNeedToClearWorkoutCacheInteractor(singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.remoteConfigProvider.get());
    }

    LoadAudioTracksInteractor loadAudioTracksInteractor() {
      return new LoadAudioTracksInteractor(singletonCImpl.multimediaRepositoryProvider.get(), singletonCImpl.provideWorkManagerProvider.get());
    }

    TrackSignInInteractor trackSignInInteractor() {
      return new TrackSignInInteractor(this.getWebUserAnalyticsInteractor(), singletonCImpl.userModuleEnvironmentImplProvider.get(), this.getUserFontScaleInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
    }
  }
}
