package com.zenlevan;

import com.zenlevan.di.ToolsModule;
import com.zenlevan.di.ToolsModule_ProvideDebugRemoteConfigControllerFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetAllergensInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetCalorieGoalInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetMeaslWithNameInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetSavedRecipeIdsByDateFlowInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetUserAllergiesInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetUserPlannedMealsByDateInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSearchRecipeViewModelFactoryFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSetCalorieGoalInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSetFavouriteRecipeInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideUserMealPlanViewModelFactoryFactory;
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor;
import com.zenlevan.domain.mapper.testania.ScreenDataMapper;
import com.zenlevan.domain.modules_environment.FastingModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.ReminderModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.UserModuleEnvironmentImpl;
import com.zenlevan.fasting.di.InteractorModule_ProvideDeleteFastingHistoryInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetFastingByIdInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideUpdateFastingInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideUpdateFastingPlanInteractorFactory;
import com.zenlevan.fasting.di.MapperProvideModule;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingEntityMapperFactory;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingMapperFactory;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingPlanEntityMapperFactory;
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelperImpl;
import com.zenlevan.plan.connector.PlanModuleConnectorImpl;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.remote_config.RemoteConfig;
import com.zenlevan.ui.internal_flow.InternalFlowConditionResolver;
import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.interactors.GetIsUserPaidInteractor;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.user.interactors.UpdateUserFieldInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenInteractor;
import com.zenlevan.user.interactors.user_features.IsWorkoutLibraryFeatureEnabledInteractor;
import com.zenlevan.user.network.UserApiService;
import com.zenlevan.user.repository.UserDataRepository;
import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesFlowInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutSchedulesInteractor;
import com.zenlevan.workout.domain.interactors.plan.UpdateWorkoutLevelInteractor;
import com.zenlevan.workout.domain.interactors.plan.UploadWorkoutScheduleInteractor;
import com.zenlevan.workout.domain.interactors.stories.DeleteFileInteractor;
import com.zenlevan.workout.domain.interactors.stories.SaveBitmapToFileInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetBodyPartGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetEquipmentGroupByIdInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetNotCompletedWorkoutsByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetPrepareWorkoutByIdInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeFullDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsWithCompletedByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.audio.GetWorkoutFinishAudioInteractor;
import com.zenlevan.workout.domain.mappers.AudioTrackMapper;
import com.zenlevan.workout.domain.mappers.BodyPartGroupMapper;
import com.zenlevan.workout.domain.mappers.EquipmentGroupMapper;
import com.zenlevan.workout.domain.mappers.EquipmentMapper;
import com.zenlevan.workout.domain.mappers.UserWorkoutMapper;
import com.zenlevan.workout.domain.mappers.WorkoutScheduleMapper;
import com.zenlevan.workout.domain.mappers.WorkoutTypeFullDataMapper;
import com.zenlevan.workout.network.WorkoutScheduleApiModelMapper;
import com.zenlevan.workout.repository.MultimediaRepository;
import com.zenlevan.workout.repository.WorkoutsRepository;
import com.zenlevan.workout.util.AudioFileManager;
import com.zenlevan.workout.util.StoriesFileManager;
import dagger.internal.Provider;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByIdInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingPlanInteractor;
import tech.torravel.fitapps_debugmenu.remote_config.DebugRemoteConfigController;
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource;
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealsWithNameInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipeIdsByDateFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.SetCalorieGoalInteractor;
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel;
import tech.torravel.fitapps_meal_planner.ui.cookbook.SearchRecipeViewModel;
import tech.torravel.fitapps_meal_planner.ui.plan.user_plan.UserMealPlanViewModel;
import tech.torravel.fitapps_testania.client.Testania;

/**
 * Object graph for the application-wide singleton component. Each factory method below returns a
 * new object on every call, and shared state comes only through the Provider fields.
 */
public final class DaggerZenleVanApp_HiltComponents_SingletonC {
  /**
   * Every factory method here depends on the Provider fields and module instances below. An
   * interactor built here holds whatever those providers return at the moment it is built.
   */
  private static final class SingletonCImpl extends ZenleVanApp_HiltComponents.SingletonC {
    /**
     * Kept for the component's lifetime because the debug remote-config factory takes this module
     * instance as an argument, not just its static methods.
     */
    private final ToolsModule toolsModule;

    /**
     * All fasting mappers are requested from this one module instance. Each call into a mapper
     * factory asks the module again and does not reuse a mapper from an earlier call.
     */
    private final MapperProvideModule mapperProvideModule;

    /**
     * None of these Provider fields is final or set in the constructor. Each must be assigned
     * before any factory method that reads it runs, otherwise get() on a null field throws
     * NullPointerException.
     */
    Provider<ZenleVanDebugPrefsManager> zenleVanDebugPrefsManagerProvider;

    Provider<RemoteConfigSource> provideRemoteConfigSourceProvider;

    Provider<UserApiService> provideUserApiProvider;

    Provider<UserDataRepository> userDataRepositoryProvider;

    Provider<UserModuleEnvironmentImpl> userModuleEnvironmentImplProvider;

    Provider<UserPrefsManager> userPrefsManagerProvider;

    Provider<StoriesFileManager> storiesFileManagerProvider;

    Provider<AudioFileManager> audioFileManagerProvider;

    Provider<MultimediaRepository> multimediaRepositoryProvider;

    Provider<WorkoutsRepository> workoutsRepositoryProvider;

    Provider<DebugToastHelper> provideDebugToastHelperProvider;

    Provider<RemoteConfig> remoteConfigProvider;

    Provider<Testania> provideTestaniaProvider;

    Provider<GetUserInteractor> getUserInteractorProvider;

    Provider<PlanModuleConnectorImpl> planModuleConnectorImplProvider;

    Provider<RateUsHelperImpl> rateUsHelperImplProvider;

    Provider<FastingRepository> provideFastingRepositoryProvider;

    Provider<MealPlannerFactory> provideMealPlannerFactoryProvider;

    /**
     * Builds a new environment per call. Whether the connector and rate-us helper are shared
     * across environments depends only on how their providers are scoped.
     */
    FastingModuleEnvironmentImpl fastingModuleEnvironmentImpl() {
      return new FastingModuleEnvironmentImpl(planModuleConnectorImplProvider.get(), rateUsHelperImplProvider.get());
    }

    /**
     * Reads use the domain-facing fasting mapper. The delete and update methods below use the
     * entity mapper instead, so reads and writes can change independently.
     */
    GetFastingByIdInteractor getFastingByIdInteractor() {
      return InteractorModule_ProvideGetFastingByIdInteractorFactory.provideGetFastingByIdInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingMapperFactory.provideFastingMapper(mapperProvideModule));
    }

    /**
     * Uses the same entity mapper factory as updateFastingInteractor. Changing that factory
     * affects both deleting history and updating a fasting.
     */
    DeleteFastingHistoryInteractor deleteFastingHistoryInteractor() {
      return InteractorModule_ProvideDeleteFastingHistoryInteractorFactory.provideDeleteFastingHistoryInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingEntityMapperFactory.provideFastingEntityMapper(mapperProvideModule));
    }

    UpdateFastingInteractor updateFastingInteractor() {
      return InteractorModule_ProvideUpdateFastingInteractorFactory.provideUpdateFastingInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingEntityMapperFactory.provideFastingEntityMapper(mapperProvideModule));
    }

    /**
     * Plan updates have their own plan entity mapper, separate from the single-fasting entity
     * mapper used above.
     */
    UpdateFastingPlanInteractor updateFastingPlanInteractor() {
      return InteractorModule_ProvideUpdateFastingPlanInteractorFactory.provideUpdateFastingPlanInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingPlanEntityMapperFactory.provideFastingPlanEntityMapper(mapperProvideModule));
    }

    /**
     * The BodyPartGroupMapper is created inline. Each UserWorkoutMapper therefore owns its own
     * instance and shares none with WorkoutTypeFullDataMapper or GetBodyPartGroupInteractor.
     */
    UserWorkoutMapper userWorkoutMapper() {
      return new UserWorkoutMapper(new BodyPartGroupMapper());
    }

    /**
     * Each call rebuilds the mapper and the purchase check. Callers that keep the result should
     * hold on to it instead of calling this again for each query.
     */
    GetWorkoutsByDateInteractor getWorkoutsByDateInteractor() {
      return new GetWorkoutsByDateInteractor(workoutsRepositoryProvider.get(), userWorkoutMapper(), isWorkoutTypePurchasedInteractor());
    }

    /**
     * Building one reminder environment builds the whole workouts-by-date chain plus both
     * fasting-state interactors. The connector is the only argument taken straight from a
     * provider.
     */
    ReminderModuleEnvironmentImpl reminderModuleEnvironmentImpl() {
      return new ReminderModuleEnvironmentImpl(getWorkoutsByDateInteractor(), planModuleConnectorImplProvider.get(), getSelectedFastingStateInteractor(), getSelectedFastingPlanInteractor());
    }

    /**
     * The remote config and Testania instances come from their providers. The ScreenDataMapper is
     * always a new instance per interactor.
     */
    GetInternalFlowInteractor getInternalFlowInteractor() {
      return new GetInternalFlowInteractor(remoteConfigProvider.get(), provideTestaniaProvider.get(), new ScreenDataMapper());
    }

    GetIsUserPaidInteractor getIsUserPaidInteractor() {
      return new GetIsUserPaidInteractor(getUserFeaturesInteractor());
    }

    GetAuthTokenInteractor getAuthTokenInteractor() {
      return new GetAuthTokenInteractor(userPrefsManagerProvider.get());
    }

    /**
     * getUserFeaturesInteractor() runs twice here, once for the resolver directly and once inside
     * getIsUserPaidInteractor(). Whether both get the same object depends on that method.
     */
    InternalFlowConditionResolver internalFlowConditionResolver() {
      return new InternalFlowConditionResolver(provideDebugToastHelperProvider.get(), getUserInteractorProvider.get(), getUserFeaturesInteractor(), getIsUserPaidInteractor(), getAuthTokenInteractor());
    }

    GetWorkoutSchedulesInteractor getWorkoutSchedulesInteractor() {
      return new GetWorkoutSchedulesInteractor(workoutsRepositoryProvider.get(), getUserWorkoutSchedulesInteractor(), isWorkoutTypePurchasedInteractor());
    }

    UploadWorkoutScheduleInteractor uploadWorkoutScheduleInteractor() {
      return new UploadWorkoutScheduleInteractor(workoutsRepositoryProvider.get(), new WorkoutScheduleApiModelMapper());
    }

    EquipmentGroupMapper equipmentGroupMapper() {
      return new EquipmentGroupMapper(new EquipmentMapper());
    }

    /**
     * Takes a second, independent BodyPartGroupMapper alongside a fresh equipment mapper chain
     * (EquipmentGroupMapper wrapping EquipmentMapper).
     */
    WorkoutTypeFullDataMapper workoutTypeFullDataMapper() {
      return new WorkoutTypeFullDataMapper(new BodyPartGroupMapper(), equipmentGroupMapper());
    }

    GetWorkoutTypeFullDataInteractor getWorkoutTypeFullDataInteractor() {
      return new GetWorkoutTypeFullDataInteractor(workoutsRepositoryProvider.get(), workoutTypeFullDataMapper());
    }

    GetBodyPartGroupInteractor getBodyPartGroupInteractor() {
      return new GetBodyPartGroupInteractor(workoutsRepositoryProvider.get(), new BodyPartGroupMapper());
    }

    GetEquipmentGroupByIdInteractor getEquipmentGroupByIdInteractor() {
      return new GetEquipmentGroupByIdInteractor(workoutsRepositoryProvider.get(), equipmentGroupMapper());
    }

    IsWorkoutLibraryFeatureEnabledInteractor isWorkoutLibraryFeatureEnabledInteractor() {
      return new IsWorkoutLibraryFeatureEnabledInteractor(getUserFeaturesInteractor());
    }

    GetUserWorkoutSchedulesFlowInteractor getUserWorkoutSchedulesFlowInteractor() {
      return new GetUserWorkoutSchedulesFlowInteractor(workoutsRepositoryProvider.get(), new WorkoutScheduleMapper());
    }

    GetNotCompletedWorkoutsByDateInteractor getNotCompletedWorkoutsByDateInteractor() {
      return new GetNotCompletedWorkoutsByDateInteractor(workoutsRepositoryProvider.get(), userWorkoutMapper(), isWorkoutTypePurchasedInteractor());
    }

    /**
     * One call builds two separate sub-chains, one for not-completed workouts and one for
     * completed workouts. The not-completed side alone builds a UserWorkoutMapper and a purchase
     * check.
     */
    GetWorkoutsWithCompletedByDateInteractor getWorkoutsWithCompletedByDateInteractor() {
      return new GetWorkoutsWithCompletedByDateInteractor(getNotCompletedWorkoutsByDateInteractor(), getCompletedWorkoutsByDateInteractor());
    }

    /**
     * Needs the API service, the local repository and the user module environment together. All
     * three providers must be assigned before this is called.
     */
    UpdateUserFieldInteractor updateUserFieldInteractor() {
      return new UpdateUserFieldInteractor(provideUserApiProvider.get(), userDataRepositoryProvider.get(), userModuleEnvironmentImplProvider.get());
    }

    /**
     * Saving story bitmaps goes through StoriesFileManager.
     */
    SaveBitmapToFileInteractor saveBitmapToFileInteractor() {
      return new SaveBitmapToFileInteractor(storiesFileManagerProvider.get());
    }

    /**
     * Deleting goes through AudioFileManager, not the stories file manager used for saving above.
     */
    DeleteFileInteractor deleteFileInteractor() {
      return new DeleteFileInteractor(audioFileManagerProvider.get());
    }

    GetWorkoutScheduleByWorkoutIdInteractor getWorkoutScheduleByWorkoutIdInteractor() {
      return new GetWorkoutScheduleByWorkoutIdInteractor(workoutsRepositoryProvider.get(), new WorkoutScheduleMapper());
    }

    /**
     * Composes three schedule interactors: read the user's schedules, upload, and sync. Each call
     * builds all three anew.
     */
    UpdateWorkoutLevelInteractor updateWorkoutLevelInteractor() {
      return new UpdateWorkoutLevelInteractor(getUserWorkoutSchedulesInteractor(), uploadWorkoutScheduleInteractor(), syncWorkoutScheduleInteractor());
    }

    GetWorkoutFinishAudioInteractor getWorkoutFinishAudioInteractor() {
      return new GetWorkoutFinishAudioInteractor(new AudioTrackMapper(), multimediaRepositoryProvider.get());
    }

    GetWorkoutTypeInteractor getWorkoutTypeInteractor() {
      return new GetWorkoutTypeInteractor(workoutsRepositoryProvider.get());
    }

    /**
     * The workouts repository is requested three times: directly, inside
     * getWorkoutTypeInteractor() and inside getBodyPartGroupInteractor(). They share one
     * repository only if that provider returns the same instance each time.
     */
    GetPrepareWorkoutByIdInteractor getPrepareWorkoutByIdInteractor() {
      return new GetPrepareWorkoutByIdInteractor(workoutsRepositoryProvider.get(), getWorkoutTypeInteractor(), getBodyPartGroupInteractor());
    }

    /**
     * All meal-planner view model factories and interactors from here down are taken from the
     * MealPlannerFactory returned by the provider. The provider must be set before any of them is
     * requested.
     */
    SearchRecipeViewModel.Factory searchRecipeViewModelFactory() {
      return MealPlannerModule_ProvideSearchRecipeViewModelFactoryFactory.provideSearchRecipeViewModelFactory(provideMealPlannerFactoryProvider.get());
    }

    UserMealPlanViewModel.Factory userMealPlanViewModelFactory() {
      return MealPlannerModule_ProvideUserMealPlanViewModelFactoryFactory.provideUserMealPlanViewModelFactory(provideMealPlannerFactoryProvider.get());
    }

    AllergiesSettingsViewModel.Factory allergiesSettingsViewModelFactory() {
      return MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory.provideAllergiesSettingsViewModelFactory(provideMealPlannerFactoryProvider.get());
    }

    GetCalorieGoalInteractor getCalorieGoalInteractor() {
      return MealPlannerModule_ProvideGetCalorieGoalInteractorFactory.provideGetCalorieGoalInteractor(provideMealPlannerFactoryProvider.get());
    }

    SetCalorieGoalInteractor setCalorieGoalInteractor() {
      return MealPlannerModule_ProvideSetCalorieGoalInteractorFactory.provideSetCalorieGoalInteractor(provideMealPlannerFactoryProvider.get());
    }

    GetAllergensInteractor getAllergensInteractor() {
      return MealPlannerModule_ProvideGetAllergensInteractorFactory.provideGetAllergensInteractor(provideMealPlannerFactoryProvider.get());
    }

    /**
     * Module and factory names are spelled differently from the returned
     * GetMealsWithNameInteractor type. Renaming one side without the other breaks the call.
     */
    GetMealsWithNameInteractor getMealsWithNameInteractor() {
      return MealPlannerModule_ProvideGetMeaslWithNameInteractorFactory.provideGetMeaslWithNameInteractor(provideMealPlannerFactoryProvider.get());
    }

    GetUserAllergiesInteractor getUserAllergiesInteractor() {
      return MealPlannerModule_ProvideGetUserAllergiesInteractorFactory.provideGetUserAllergiesInteractor(provideMealPlannerFactoryProvider.get());
    }

    SetFavouriteRecipeInteractor setFavouriteRecipeInteractor() {
      return MealPlannerModule_ProvideSetFavouriteRecipeInteractorFactory.provideSetFavouriteRecipeInteractor(provideMealPlannerFactoryProvider.get());
    }

    GetUserPlannedMealsByDateFlowInteractor getUserPlannedMealsByDateFlowInteractor() {
      return MealPlannerModule_ProvideGetUserPlannedMealsByDateInteractorFactory.provideGetUserPlannedMealsByDateInteractor(provideMealPlannerFactoryProvider.get());
    }

    UpdateMealPlanRecipeInteractor updateMealPlanRecipeInteractor() {
      return MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory.provideUpdateMealPlanRecipeInteractor(provideMealPlannerFactoryProvider.get());
    }

    SyncUserPlannedMealsByDateInteractor syncUserPlannedMealsByDateInteractor() {
      return MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory.provideSyncUserPlannedMealsByDateInteractor(provideMealPlannerFactoryProvider.get());
    }

    GetSavedRecipeIdsByDateFlowInteractor getSavedRecipeIdsByDateFlowInteractor() {
      return MealPlannerModule_ProvideGetSavedRecipeIdsByDateFlowInteractorFactory.provideGetSavedRecipeIdsByDateFlowInteractor(provideMealPlannerFactoryProvider.get());
    }

    /**
     * Combines the tools module instance with the debug prefs and the remote config source. Both
     * providers must be assigned before this is called.
     */
    DebugRemoteConfigController debugRemoteConfigController() {
      return ToolsModule_ProvideDebugRemoteConfigControllerFactory.provideDebugRemoteConfigController(toolsModule, zenleVanDebugPrefsManagerProvider.get(), provideRemoteConfigSourceProvider.get());
    }
  }
}
