package com.zenlevan;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistry;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenlevan.analytics.AnalyticInterceptor;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper;
import com.zenlevan.data.local.GuidesFileManager;
import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import com.zenlevan.data.network.ApiService;
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor;
import com.zenlevan.data.network.mapper.MealSettingsEntityMapper;
import com.zenlevan.data.network.mapper.SendRecipeReportMapper;
import com.zenlevan.data.repository.CoursesRepository;
import com.zenlevan.data.repository.DataRepository;
import com.zenlevan.data.repository.GuidesRepository;
import com.zenlevan.data.repository.MealRepository;
import com.zenlevan.di.ToolsModule;
import com.zenlevan.di.ToolsModule_ProvideAppUpdateManagerFactory;
import com.zenlevan.di.ToolsModule_ProvideDebugRemoteConfigControllerFactory;
import com.zenlevan.di.ToolsModule_ProvideDebugToastHelperFactory;
import com.zenlevan.di.ToolsModule_ProvideFileManagerFactory;
import com.zenlevan.di.ToolsModule_ProvideReviewManagerFactory;
import com.zenlevan.di.ToolsModule_ProvideStateLoggerFactory;
import com.zenlevan.di.ToolsModule_ProvideViewModelDispatcherFactory;
import com.zenlevan.di.ToolsModule_ProvideWorkManagerFactory;
import com.zenlevan.di.analytics.AnalyticsModule;
import com.zenlevan.di.analytics.AnalyticsModule_ProvideAppsflyerUdlHandlerFactory;
import com.zenlevan.di.analytics.AnalyticsModule_ProvideFCAnalyticsFactory;
import com.zenlevan.di.auth.AuthDataSourceModule;
import com.zenlevan.di.auth.AuthDataSourceModule_ProvideAuthServiceFactory;
import com.zenlevan.di.auth.AuthInteractorModule;
import com.zenlevan.di.auth.AuthInteractorModule_ProvideChangePasswordInteractorFactory;
import com.zenlevan.di.auth.AuthInteractorModule_ProvideResetPasswordInteractorFactory;
import com.zenlevan.di.auth.AuthInteractorModule_ProvideSignInInteractorFactory;
import com.zenlevan.di.auth.AuthViewModelFactory;
import com.zenlevan.di.auth.AuthViewModelsModule;
import com.zenlevan.di.auth.AuthViewModelsModule_ProvideViewModelsFactory;
import com.zenlevan.di.billing.BillingModule;
import com.zenlevan.di.billing.BillingModule_ProvideBillingManagerFactory;
import com.zenlevan.di.billing.BillingModule_ProvideBillingViewModelFactoryFactory;
import com.zenlevan.di.billing.BillingModule_ProvideGetBillingCurrencyCodeInteractorFactory;
import com.zenlevan.di.billing.BillingModule_ProvidePaymentHelperFactory;
import com.zenlevan.di.billing.BillingModule_ProvideSubscriptionManagerClientFactory;
import com.zenlevan.di.billing.BillingModule_ProvideValidateBillingProductsInteractorFactory;
import com.zenlevan.di.data_source.DataSourceModule;
import com.zenlevan.di.data_source.DataSourceModule_ProvideApiServiceFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideFeatureFlagsPrefsManagerFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideInsightApiFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideOldPreferencesMigrationHelperFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvidePedometerPrefsFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvidePersistenceDatabaseFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvidePlanApiFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideRemoteConfigSourceFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideRetenoClientFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideUserApiFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideUserDatabaseFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWaterTrackerDatabaseFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWaterTrackerPrefsManagerFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWeightTrackerPrefsManagerFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWorkoutApiFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWorkoutSettingPrefsManagerFactory;
import com.zenlevan.di.data_source.DataSourceModule_ProvideWorkoutsDatabaseFactory;
import com.zenlevan.di.meal_planner.MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory;
import com.zenlevan.di.meal_planner.MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetAllergensInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetCalorieGoalInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetDietsFlowInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetMeaslWithNameInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetRecipesInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetRecipesWaveFlowInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetSavedRecipeIdsByDateFlowInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetUserAllergiesInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetUserMealPlanFlowInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideGetUserPlannedMealsByDateInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideMealPlannerFactoryFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideResetMealPlanInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSaveRecipeInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSearchRecipeViewModelFactoryFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSetCalorieGoalInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSetFavouriteRecipeInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSyncActiveMealPlanInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory;
import com.zenlevan.di.meal_planner.MealPlannerModule_ProvideUserMealPlanViewModelFactoryFactory;
import com.zenlevan.di.pedometer.PedometerFactory_InitPedometerModuleFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideClearAllStepTrackerHistoryInteractorFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideDailyStepsMapperFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideGenerateStepTrackerHistoryDataInteractorFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideGenerateStepTrackerTodayStepsInteractorFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideGetDailyStepsFlowInteractorFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideGetStepTrackerHistoryFromPeriodInteractorFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvidePedometerDatabaseFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvidePedometerRepositoryFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvidePermissionsManagerFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideUpdateStepGoalInteractorFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvideUserUserReachGoalAnalyticHelperFactory;
import com.zenlevan.di.player.WorkoutPlayerModule;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideClearMediaCacheInteractorFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideComputeVideoInteractorFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideFFMpegVideoManagerFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideLoadMediaInteractorFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideMediaMapperFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideWorkoutPlayerFileManagerFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideWorkoutPlayerPersistenceDatabaseFactory;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideWorkoutPlayerRepositoryFactory;
import com.zenlevan.di.providers.AppUpdateProvider;
import com.zenlevan.di.testania.TestaniaModule;
import com.zenlevan.di.testania.TestaniaModule_ProvideTestaniaFactory;
import com.zenlevan.domain.analytics.PendingEventsFlushScheduler;
import com.zenlevan.domain.analytics.RetenoEventInterceptor;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsEventInterceptor;
import com.zenlevan.domain.analytics.UserIdAnalyticsEventInterceptor;
import com.zenlevan.domain.analytics.intercom.IntercomAnalyticsTracker;
import com.zenlevan.domain.analytics.intercom.IntercomEventInterceptor;
import com.zenlevan.domain.in_app_update.CheckAppUpdateInteractor;
import com.zenlevan.domain.interactors.AppUserController;
import com.zenlevan.domain.interactors.GetDeviceAndAdvertisingIdInteractor;
import com.zenlevan.domain.interactors.GetOnBoardingFlowInteractor;
import com.zenlevan.domain.interactors.GetOnBoardingUserBasedOnInAppDataInteractor;
import com.zenlevan.domain.interactors.GetTargetWeightByUserUnitsInteractor;
import com.zenlevan.domain.interactors.LoadAudioTracksInteractor;
import com.zenlevan.domain.interactors.LoadCancelSubscriptionUrlInteractor;
import com.zenlevan.domain.interactors.NeedToShowWelcomeFlowInteractor;
import com.zenlevan.domain.interactors.ReloadWorkManagerInteractor;
import com.zenlevan.domain.interactors.ScheduleSyncUserFeaturesInteractor;
import com.zenlevan.domain.interactors.ShowCancelSubscriptionWarningInteractor;
import com.zenlevan.domain.interactors.SignUpInteractor;
import com.zenlevan.domain.interactors.audio_generation.CreateExerciseAudioConfigInteractor;
import com.zenlevan.domain.interactors.audio_generation.GenerateInstructionAudioInteractor;
import com.zenlevan.domain.interactors.audio_generation.GeneratePlayerAudioInteractor;
import com.zenlevan.domain.interactors.audio_generation.GenerateWorkoutAudioInteractor;
import com.zenlevan.domain.interactors.audio_generation.GenerateWorkoutIntroAudioInteractor;
import com.zenlevan.domain.interactors.audio_generation.MergeAdjacentSilentAudioInteractor;
import com.zenlevan.domain.interactors.audio_generation.repetition.AddMinimumPlacePaddingInteractor;
import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateAdditionalAudioInteractor;
import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateAudioForRepetitionExerciseBaseInteractor;
import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateAudioForRepetitionExerciseInteractor;
import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateCountAudiosWithPaddingInteractor;
import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateEndAudioInteractor;
import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateStartAudiosInteractor;
import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateTipsAndMotivationInteractor;
import com.zenlevan.domain.interactors.audio_generation.time.AddMinimumPaddingAudiosInteractor;
import com.zenlevan.domain.interactors.audio_generation.time.GenerateAudioForTimeExerciseBaseInteractor;
import com.zenlevan.domain.interactors.audio_generation.time.GenerateAudioForTimeExerciseInteractor;
import com.zenlevan.domain.interactors.cache.ClearWorkoutMultimediaCacheWorkerInteractor;
import com.zenlevan.domain.interactors.cache.IsNeedToClearWorkoutCacheInteractor;
import com.zenlevan.domain.interactors.clear_data.ClearGuidesCacheInteractor;
import com.zenlevan.domain.interactors.clear_data.ClearMealPlanDataInteractor;
import com.zenlevan.domain.interactors.clear_data.DeleteLocalPersonalDataInteractor;
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor;
import com.zenlevan.domain.interactors.clear_data.LogoutAndDeleteLocalDataInteractor;
import com.zenlevan.domain.interactors.courses.CoursesPurchasedInteractor;
import com.zenlevan.domain.interactors.courses.GetCoursesInteractor;
import com.zenlevan.domain.interactors.courses.SendCoursePurchasedInteractor;
import com.zenlevan.domain.interactors.debug.DebugGetEmulateSignOutUser;
import com.zenlevan.domain.interactors.debug.DebugSetEmulateSignOutUser;
import com.zenlevan.domain.interactors.debug.GetDebugGetStartedModificationFlow;
import com.zenlevan.domain.interactors.guides.DownloadFileInteractor;
import com.zenlevan.domain.interactors.guides.GetGuideFilePathInteractor;
import com.zenlevan.domain.interactors.guides.GetGuidesInteractor;
import com.zenlevan.domain.interactors.guides.GuidesPurchasedInteractor;
import com.zenlevan.domain.interactors.guides.IsFileCachedInteractor;
import com.zenlevan.domain.interactors.guides.SendPurchasedGuidesInteractor;
import com.zenlevan.domain.interactors.intercom.GetIntercomChatStatusInteractor;
import com.zenlevan.domain.interactors.intercom.OpenIntercomFromPlanCardInteractor;
import com.zenlevan.domain.interactors.intercom.RegisterIntercomUserIfNeedInteractor;
import com.zenlevan.domain.interactors.internal_flows.GetInternalFlowInteractor;
import com.zenlevan.domain.interactors.internal_flows.PreloadInternalFlowInteractor;
import com.zenlevan.domain.interactors.meal_plan.FitGetIsMetricSystemInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetAllMealsInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetMealPlanAnalyticDataInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsFlowInteractor;
import com.zenlevan.domain.interactors.meal_plan.GetUserMealSettingsInteractor;
import com.zenlevan.domain.interactors.meal_plan.SaveMealSettingsInteractor;
import com.zenlevan.domain.interactors.meal_plan.SendRecipeRatingInteractor;
import com.zenlevan.domain.interactors.meal_plan.SendRecipeReportInteractor;
import com.zenlevan.domain.interactors.pedometer.GetUserPedometerFlowInteractor;
import com.zenlevan.domain.interactors.reteno.AddRetenoEmailChannelInteractor;
import com.zenlevan.domain.interactors.reteno.CreateRetenoContactInteractor;
import com.zenlevan.domain.interactors.reteno.GetRetenoIdInteractor;
import com.zenlevan.domain.interactors.reteno.SetRetenoCustomDataInteractor;
import com.zenlevan.domain.interactors.reteno.UpdateRetenoContractInteractor;
import com.zenlevan.domain.intercom.IntercomManager;
import com.zenlevan.domain.mapper.CourseMapper;
import com.zenlevan.domain.mapper.GuideMapper;
import com.zenlevan.domain.mapper.MealSettingsMapper;
import com.zenlevan.domain.mapper.UserPedometerDataMapper;
import com.zenlevan.domain.mapper.testania.OnBoardingFlowMapper;
import com.zenlevan.domain.mapper.testania.ScreenDataMapper;
import com.zenlevan.domain.model.testania.screen_config.UnlockC33Config;
import com.zenlevan.domain.modules_environment.FastingModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.FeedbackModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.InsightModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.PedometerModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.PlanModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.ReminderModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.UserModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.WeightTrackerEnvironmentImpl;
import com.zenlevan.domain.modules_environment.WorkoutModuleEnvironmentImpl;
import com.zenlevan.domain.modules_environment.navigations.WorkoutNavigationImpl;
import com.zenlevan.domain.reteno.ExternalCustomerIdInterceptor;
import com.zenlevan.domain.shortcuts.interactor.ShouldPushManageSubShortcutInteractor;
import com.zenlevan.domain.testania.TestaniaValidator;
import com.zenlevan.fasting.connector.FastingModuleConnectorImpl;
import com.zenlevan.fasting.di.FastingDataSourceModule_ProvideFastingDatabaseFactory;
import com.zenlevan.fasting.di.FastingDataSourceModule_ProvideFastingPreferencesFactory;
import com.zenlevan.fasting.di.FastingDataSourceModule_ProvideFastingRepositoryFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideBuildFastingStateInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideDeleteFastingHistoryInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetAllFastingHistoryInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetAllFastingPlansLiveInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetFastingByDayInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetFastingByIdInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetFastingStateInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetSelectedFastingPlanInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideGetSelectedFastingStateInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideInitFastingPlansInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideResetFastingInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideSelectFastingPlanInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideStartFastingInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideStopFastingInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideUpdateFastingInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideUpdateFastingPlanInteractorFactory;
import com.zenlevan.fasting.di.InteractorModule_ProvideUserStartFastingTodayInteractorFactory;
import com.zenlevan.fasting.di.MapperProvideModule;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingEntityMapperFactory;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingMapperFactory;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingPlanEntityMapperFactory;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingPlanMapperFactory;
import com.zenlevan.fasting.di.MapperProvideModule_ProvideFastingPlanPojoMapperFactory;
import com.zenlevan.fasting.domain.interactors.ClearFastingDataInteractor;
import com.zenlevan.fasting.domain.interactors.GetFastingDataDomainInteractor;
import com.zenlevan.fasting.service.FastingService;
import com.zenlevan.fasting.service.FastingService_MembersInjector;
import com.zenlevan.fasting.ui.body_status.BodyStatusFragment;
import com.zenlevan.fasting.ui.body_status.BodyStatusViewModel;
import com.zenlevan.fasting.ui.card.FastingCardViewModel;
import com.zenlevan.fasting.ui.card.FastingCardViewModel_HiltModules;
import com.zenlevan.fasting.ui.card.FastingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.fasting.ui.complete.FastingCompleteMviViewModel;
import com.zenlevan.fasting.ui.eating_window.EatingWindowViewModel;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel_HiltModules;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel_HiltModules;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel_HiltModules;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.fasting.worker.StartFastingServiceWorker;
import com.zenlevan.fasting.worker.StartFastingServiceWorker_AssistedFactory;
import com.zenlevan.feature.feedback.connector.FeedbackModuleConnectorImpl;
import com.zenlevan.feature.feedback.data.FeedbackPrefsManager;
import com.zenlevan.feature.feedback.domain.common.interactors.ClearFeedbackDataInteractor;
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelperImpl;
import com.zenlevan.feature.feedback.domain.rate_us.interactors.RateUsInfoInteractor;
import com.zenlevan.feature.feedback.domain.rate_us.interactors.SetHasRateUsAnswerInteraction;
import com.zenlevan.feature.feedback.domain.rate_us.interactors.SetSkipRateUsInteraction;
import com.zenlevan.feature.reminder.ui.reminder_manager.NotificationItemType;
import com.zenlevan.feature.reminder.ui.reminder_manager.ReminderManagerMviViewModel;
import com.zenlevan.insight.connector.InsightModuleConnectorImpl;
import com.zenlevan.insight.data.InsightsDataProvider;
import com.zenlevan.insight.data.WeightStatisticDataProvider;
import com.zenlevan.insight.data.WorkoutDurationStatisticDataProvider;
import com.zenlevan.insight.data.prefs.InsightPrefsManager;
import com.zenlevan.insight.domain.interactor.ClearInsightDataInteractor;
import com.zenlevan.insight.domain.interactor.GetStatisticsInsightsInteractor;
import com.zenlevan.insight.domain.interactor.GetWeightStatisticDataInteractor;
import com.zenlevan.insight.domain.interactor.GetWeightStatisticInteractor;
import com.zenlevan.insight.domain.interactor.GetWorkoutStatisticsInteractor;
import com.zenlevan.insight.domain.interactor.IsNeedShowProgressTabBadgeInteractor;
import com.zenlevan.insight.domain.interactor.LoadAndTrackWorkoutInsightsInteractor;
import com.zenlevan.insight.domain.interactor.NeedToUpdateWeightDataInteractor;
import com.zenlevan.insight.domain.interactor.SetNeedToUpdateWeightDataInteractor;
import com.zenlevan.insight.domain.interactor.SetUserOpenedProgressTabInteractor;
import com.zenlevan.insight.network.InsightApi;
import com.zenlevan.insight.repository.InsightRepository;
import com.zenlevan.insight.ui.InsightsFragment;
import com.zenlevan.insight.ui.InsightsMviViewModel;
import com.zenlevan.insight.ui.InsightsMviViewModel_HiltModules;
import com.zenlevan.insight.ui.InsightsMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.notification.push.RetenoPushTracking;
import com.zenlevan.onboarding.connector.OnBoardingModuleConnectorImpl;
import com.zenlevan.onboarding.data.OnboardingPrefsManager;
import com.zenlevan.onboarding.interactors.ClearTempUserInteractor;
import com.zenlevan.onboarding.interactors.GetTempUserInteractor;
import com.zenlevan.onboarding.interactors.GetTempUserInteractorFlow;
import com.zenlevan.onboarding.interactors.GetUnlock31TimerInitialValueInteractor;
import com.zenlevan.onboarding.interactors.SetTempUserInteractor;
import com.zenlevan.pedometer.PedometerCardViewModel;
import com.zenlevan.pedometer.PedometerCardViewModel_HiltModules;
import com.zenlevan.pedometer.PedometerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.pedometer.UserReachGoalCallbackHelper;
import com.zenlevan.pedometer.connector.PedometerModuleConnectorImpl;
import com.zenlevan.pedometer.interactors.GetLastWeekPedometerDataInteractor;
import com.zenlevan.pedometer.interactors.GetTodayStepsInteractor;
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerBlockedInteractor;
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerFlowInteractor;
import com.zenlevan.pedometer.interactors.IsUserUsesPedometerInteractor;
import com.zenlevan.pedometer.interactors.SetDateUserReachStepGoalInteractor;
import com.zenlevan.pedometer.interactors.SetUserUsesPedometerInteractor;
import com.zenlevan.pedometer.interactors.UserReachStepGoalTodayFlowInteractor;
import com.zenlevan.pedometer.interactors.UserReachStepGoalTodayInteractor;
import com.zenlevan.pedometer.interactors.battery.BatteryOptimizationDialogWasShownInteractor;
import com.zenlevan.pedometer.interactors.battery.SetBatteryOptimizationDialogWasShownInteractor;
import com.zenlevan.pedometer.prefs.PedometerPrefsManager;
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker;
import com.zenlevan.pedometer.worker.StartPedometerServiceWorker_AssistedFactory;
import com.zenlevan.plan.connector.PlanModuleConnectorImpl;
import com.zenlevan.plan.data.db.PlanDatabase;
import com.zenlevan.plan.data.in_memory.TrainingGoalsDataProvider;
import com.zenlevan.plan.data.prefs.PlanPrefsManager;
import com.zenlevan.plan.di.DataSourceModule_ProvidePlanDatabaseFactory;
import com.zenlevan.plan.domain.PlanSetupRequestMapper;
import com.zenlevan.plan.domain.interactors.CanSendSwipeAnalyticInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.CompleteTodayTaskInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetFastingDailyTaskFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetPedometerDailyTaskFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetUserDailyTasksStatusFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetWeightTrackerDailyTaskFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetWorkoutDailyTaskFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.SetUserDailyTaskInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.SetupDailyTasksInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.TrackUserCompleteGoalsInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.GetUserPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.ResetPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.SetPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.TryIncrementPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingAnalyticDataInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.SendUserPlanSettingsAnalyticInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.SetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateFastingDataInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateNotificationSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateTrainingDaysInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateUserPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateUserTargetWeightStepGoalInteractor;
import com.zenlevan.plan.domain.interactors.plan_setup.NeedToSetupPlanInteractor;
import com.zenlevan.plan.domain.interactors.plan_setup.SetupPersonalPlanInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetTrainingGoalsInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetUserRequiredTasksKeysInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetUserTrainingGoalInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor;
import com.zenlevan.plan.network.PlanApiService;
import com.zenlevan.plan.network.mapper.UserPlanSettingsApiMapper;
import com.zenlevan.plan.repository.PlanRepository;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel_HiltModules;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.policies.connector.PoliciesModuleConnectorImpl;
import com.zenlevan.policies.di.DataSourceModule_ProvidePoliciesPrefsManagerFactory;
import com.zenlevan.policies.domain.interactors.GetDateUserAcceptPoliciesInteractor;
import com.zenlevan.policies.domain.interactors.GetLegalPoliciesConfigInteractor;
import com.zenlevan.policies.domain.interactors.IsNeedToShowLegalPopupInteractor;
import com.zenlevan.policies.domain.interactors.SetDateUserAcceptPoliciesInteractor;
import com.zenlevan.policies.domain.mapper.LegalPoliciesConfigMapper;
import com.zenlevan.policies.prefs.PoliciesPrefsManager;
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.prefs.meal_plan.MealPlanPrefsManager;
import com.zenlevan.prefs.meal_plan.interactors.GetMealPlanOpenedInteractor;
import com.zenlevan.prefs.meal_plan.interactors.IsMealPlanSwipedTodayFlowInteraction;
import com.zenlevan.prefs.meal_plan.interactors.SetMealPlanOpenedInteractor;
import com.zenlevan.prefs.meal_plan.interactors.SetMealPlanSwipedDateInteraction;
import com.zenlevan.remote_config.FeatureFlagsRepository;
import com.zenlevan.remote_config.RemoteConfig;
import com.zenlevan.remote_config.domain.ActualizeFeatureFlagsInteractor;
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor;
import com.zenlevan.remote_config.mapper.FeatureFlagsMapper;
import com.zenlevan.remote_config.prefs.FeatureFlagsPrefsManager;
import com.zenlevan.services.CloudMessageService;
import com.zenlevan.services.CloudMessageService_MembersInjector;
import com.zenlevan.ui.ForceUpdateViewModel;
import com.zenlevan.ui.ForceUpdateViewModel_HiltModules;
import com.zenlevan.ui.ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.auth.AuthActivity;
import com.zenlevan.ui.auth.AuthActivity_MembersInjector;
import com.zenlevan.ui.auth.LoginFragment;
import com.zenlevan.ui.base.BaseDebugActivity_MembersInjector;
import com.zenlevan.ui.debug_mode.AddWaterToTrackerActivity;
import com.zenlevan.ui.debug_mode.AddWaterToTrackerActivity_MembersInjector;
import com.zenlevan.ui.debug_mode.DebugMenuInitializer;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel_HiltModules;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.debug_mode.DebugTempUserActivity;
import com.zenlevan.ui.debug_mode.DebugTempUserActivity_MembersInjector;
import com.zenlevan.ui.debug_mode.remote_config.EditRemoteConfigActivity;
import com.zenlevan.ui.debug_mode.remote_config.EditRemoteConfigActivity_MembersInjector;
import com.zenlevan.ui.fasting.FastingFragment;
import com.zenlevan.ui.internal_flow.ComposeInternalFlowManager;
import com.zenlevan.ui.internal_flow.InternalFlowConditionResolver;
import com.zenlevan.ui.main.MainActivity;
import com.zenlevan.ui.main.MainActivity_MembersInjector;
import com.zenlevan.ui.main.MainEntryPointController;
import com.zenlevan.ui.main.MainViewModel;
import com.zenlevan.ui.main.MainViewModel_HiltModules;
import com.zenlevan.ui.main.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.main.PurchaseValidationViewModel;
import com.zenlevan.ui.main.PurchaseValidationViewModel_HiltModules;
import com.zenlevan.ui.main.PurchaseValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.main.WorkoutViewModel;
import com.zenlevan.ui.main.WorkoutViewModel_HiltModules;
import com.zenlevan.ui.main.WorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.main.bottom_panel.BottomPanelFragment;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel_HiltModules;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.main.external_start.shortcut.ShortcutActionHandler;
import com.zenlevan.ui.mapper.EquipmentGroupComponentMapper;
import com.zenlevan.ui.mapper.RecommendedActivityMapper;
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel;
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.CookbookFragment;
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel;
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterFragment;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.page.CookbookPageFragment;
import com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel;
import com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel;
import com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.search.SearchRecipeFragment;
import com.zenlevan.ui.meal_plan.main.MealPlanFragment;
import com.zenlevan.ui.meal_plan.main.MealPlanViewModel;
import com.zenlevan.ui.meal_plan.main.MealPlanViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.main.MealPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesFragment;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeDialog;
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeFragment;
import com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel;
import com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.recipe.RecipeDetailsFragment;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeFragment;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.all_plans.AllMealPlansListFragment;
import com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel;
import com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.all_plans.detail.MealPlanDetailFragment;
import com.zenlevan.ui.meal_plan.settings.allergies.AllergiesSettingsFragment;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalFragment;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsFragment;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel_HiltModules;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingsFragment;
import com.zenlevan.ui.onboarding.OnBoardingViewModel;
import com.zenlevan.ui.onboarding.OnBoardingViewModel_HiltModules;
import com.zenlevan.ui.onboarding.OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.UserDataViewModel;
import com.zenlevan.ui.onboarding.UserDataViewModel_HiltModules;
import com.zenlevan.ui.onboarding.UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.account_exists.AccountExistAFragment;
import com.zenlevan.ui.onboarding.actual_body_type.a.ActualBodyTypeAFragment;
import com.zenlevan.ui.onboarding.actual_body_type.a.ActualBodyTypeAProviderFactory;
import com.zenlevan.ui.onboarding.actual_body_type.a.FemaleActualBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.actual_body_type.a.MaleActualBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.age.AgeBFragment;
import com.zenlevan.ui.onboarding.attitude.AttitudeFragment;
import com.zenlevan.ui.onboarding.bad_habits.BadHabitsFragment;
import com.zenlevan.ui.onboarding.base.BaseObBuilderFragment_MembersInjector;
import com.zenlevan.ui.onboarding.base.container.InternalFlowActivity;
import com.zenlevan.ui.onboarding.base.container.InternalFlowActivity_MembersInjector;
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity;
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity_MembersInjector;
import com.zenlevan.ui.onboarding.controllers.FlowControllerFactory;
import com.zenlevan.ui.onboarding.creating.CreatingCFragment;
import com.zenlevan.ui.onboarding.creating.b.CreatingBFragment;
import com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel;
import com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel_HiltModules;
import com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.diet.UserDietFragment;
import com.zenlevan.ui.onboarding.discount.DiscountFragment;
import com.zenlevan.ui.onboarding.feedback.FeedbackFragment;
import com.zenlevan.ui.onboarding.feedback.provider.FeedbackProviderFactory;
import com.zenlevan.ui.onboarding.feedback.provider.FemaleFeedbackProvider;
import com.zenlevan.ui.onboarding.feedback.provider.MaleFeedbackProvider;
import com.zenlevan.ui.onboarding.fitness_level.a.FitnessLevelAFragment;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq1Fragment;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq5Fragment;
import com.zenlevan.ui.onboarding.fitness_level.b.FitnessLevelBq6Fragment;
import com.zenlevan.ui.onboarding.fortunately.FortunatelyFragment;
import com.zenlevan.ui.onboarding.gender.GenderFragment;
import com.zenlevan.ui.onboarding.goal_plan.GoalPlanFragment;
import com.zenlevan.ui.onboarding.goals.SetGoalsAFragment;
import com.zenlevan.ui.onboarding.goals.providers.FemaleGoalsAItemProvider;
import com.zenlevan.ui.onboarding.goals.providers.GoalAProviderFactory;
import com.zenlevan.ui.onboarding.goals.providers.MaleGoalsAItemProvider;
import com.zenlevan.ui.onboarding.happy_weight.HappyWeightFragment;
import com.zenlevan.ui.onboarding.height.HeightBFragment;
import com.zenlevan.ui.onboarding.interests.ObInterestsAFragment;
import com.zenlevan.ui.onboarding.meals.MealsFragment;
import com.zenlevan.ui.onboarding.motivation.FemaleMotivationItemProvider;
import com.zenlevan.ui.onboarding.motivation.MaleMotivationItemProvider;
import com.zenlevan.ui.onboarding.motivation.MotivationFragment;
import com.zenlevan.ui.onboarding.motivation.MotivationProviderFactory;
import com.zenlevan.ui.onboarding.motivation.MotivationViewModel;
import com.zenlevan.ui.onboarding.motivation.MotivationViewModel_HiltModules;
import com.zenlevan.ui.onboarding.motivation.MotivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.occasion.OccasionFragment;
import com.zenlevan.ui.onboarding.occasion_result.OccasionResultFragment;
import com.zenlevan.ui.onboarding.plan_ready.f.FemalePlanReadyFProvider;
import com.zenlevan.ui.onboarding.plan_ready.f.MalePlanReadyFProvider;
import com.zenlevan.ui.onboarding.plan_ready.f.PlanReadyFFragment;
import com.zenlevan.ui.onboarding.plan_ready.f.PlanReadyFFragment_MembersInjector;
import com.zenlevan.ui.onboarding.plan_ready.f.PlanReadyFProviderFactory;
import com.zenlevan.ui.onboarding.plan_ready.g.PlanReadyGFragment;
import com.zenlevan.ui.onboarding.policy_consent.PolicyConsentFragment;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCFragment;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel_HiltModules;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.problem_zones.c.providers.FemaleProblemZonesCProvider;
import com.zenlevan.ui.onboarding.problem_zones.c.providers.MaleProblemZonesCProvider;
import com.zenlevan.ui.onboarding.problem_zones.c.providers.ProblemZonesCProviderFactory;
import com.zenlevan.ui.onboarding.problem_zones.d.ProblemZonesDFragment;
import com.zenlevan.ui.onboarding.restrictive_diet.RestrictiveDietFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveChoiceAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveEatingAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveImpulseAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveIntroAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveIntroBFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveMultitaskingAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveOldHabitsAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.BehaveRoutinesAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.result.a.BehaveResultAFragment;
import com.zenlevan.ui.onboarding.scoring.screens.result.b.BehaveResultBFragment;
import com.zenlevan.ui.onboarding.sleep.SleepFragment;
import com.zenlevan.ui.onboarding.start.StartActivity;
import com.zenlevan.ui.onboarding.start.StartActivity_MembersInjector;
import com.zenlevan.ui.onboarding.start.StartViewModel;
import com.zenlevan.ui.onboarding.start.StartViewModel_HiltModules;
import com.zenlevan.ui.onboarding.start.StartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.onboarding.step_goal.StepGoalFragment;
import com.zenlevan.ui.onboarding.tags.TagsFragment;
import com.zenlevan.ui.onboarding.target_body_type.a.FemaleTargetBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.target_body_type.a.MaleTargetBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.target_body_type.a.TargetBodyTypeAFragment;
import com.zenlevan.ui.onboarding.target_body_type.a.TargetBodyTypeAFragment_MembersInjector;
import com.zenlevan.ui.onboarding.target_body_type.a.TargetBodyTypeAProviderFactory;
import com.zenlevan.ui.onboarding.training_duration.TrainingDurationFragment;
import com.zenlevan.ui.onboarding.training_frequency.TrainingFrequencyFragment;
import com.zenlevan.ui.onboarding.unfortunately.UnfortunatelyFragment;
import com.zenlevan.ui.onboarding.water.WaterFragment;
import com.zenlevan.ui.onboarding.weight.current_weight.WeightBFragment;
import com.zenlevan.ui.onboarding.weight.target_weight.TargetWeightBFragment;
import com.zenlevan.ui.payment.guides.GuidePaymentViewModel;
import com.zenlevan.ui.payment.guides.GuidePaymentViewModel_HiltModules;
import com.zenlevan.ui.payment.guides.GuidePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.payment.guides.GuidesPaymentFragment;
import com.zenlevan.ui.payment.guides.models.GuideOfferBuilder;
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel;
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel_HiltModules;
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel;
import com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel_HiltModules;
import com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.payment.v33_c.UnlockC33ViewModel;
import com.zenlevan.ui.plan.PlanScreenFragment;
import com.zenlevan.ui.plan.PlanScreenFragment_MembersInjector;
import com.zenlevan.ui.plan.PlanViewModel;
import com.zenlevan.ui.plan.PlanViewModel_HiltModules;
import com.zenlevan.ui.plan.PlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel;
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel_HiltModules;
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutViewModel;
import com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingsViewModel;
import com.zenlevan.ui.plan.day_plan.items.PlanSectionViewModel;
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel;
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel_HiltModules;
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.day_plan.items.guides.GuidesCardViewModel;
import com.zenlevan.ui.plan.day_plan.items.guides.GuidesCardViewModel_HiltModules;
import com.zenlevan.ui.plan.day_plan.items.guides.GuidesCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.plan.day_plan.items.guides.GuidesCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.day_plan.items.header.HeaderGoalViewModel;
import com.zenlevan.ui.plan.day_plan.items.workouts.PlanWorkoutViewModel;
import com.zenlevan.ui.plan.navigation.PlanNavigationFragment;
import com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel;
import com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel_HiltModules;
import com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel;
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel_HiltModules;
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel;
import com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel_HiltModules;
import com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.policies.LegalPopupPoliciesFragment;
import com.zenlevan.ui.policies.LegalPopupPoliciesFragment_MembersInjector;
import com.zenlevan.ui.policies.LegalPopupPoliciesViewModel;
import com.zenlevan.ui.policies.LegalPopupPoliciesViewModel_HiltModules;
import com.zenlevan.ui.policies.LegalPopupPoliciesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.SettingsViewModel;
import com.zenlevan.ui.settings.SettingsViewModel_HiltModules;
import com.zenlevan.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel;
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel_HiltModules;
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel;
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel_HiltModules;
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.courses.CourseHelper;
import com.zenlevan.ui.settings.courses.CourseViewModel;
import com.zenlevan.ui.settings.courses.CourseViewModel_HiltModules;
import com.zenlevan.ui.settings.courses.CourseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.guides.list.GuidesHelper;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel_HiltModules;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.guides.reader.PdfGuideActivity;
import com.zenlevan.ui.settings.guides.reader.PdfGuideActivity_MembersInjector;
import com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel;
import com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel_HiltModules;
import com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.legal.LegalViewModel;
import com.zenlevan.ui.settings.legal.LegalViewModel_HiltModules;
import com.zenlevan.ui.settings.legal.LegalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionFragment;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel_HiltModules;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel;
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel_HiltModules;
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.profile.ProfileViewModel;
import com.zenlevan.ui.settings.profile.ProfileViewModel_HiltModules;
import com.zenlevan.ui.settings.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.settings.set_email.SetEmailViewModel;
import com.zenlevan.ui.settings.set_email.SetEmailViewModel_HiltModules;
import com.zenlevan.ui.settings.set_email.SetEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.splash.SplashActivity;
import com.zenlevan.ui.splash.SplashViewModel;
import com.zenlevan.ui.splash.SplashViewModel_HiltModules;
import com.zenlevan.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.ui.workout.WorkoutDetailFragment;
import com.zenlevan.ui.workout.WorkoutDetailFragment_MembersInjector;
import com.zenlevan.ui.video.VideoPlayerActivity;
import com.zenlevan.ui.workout.settings.PlayerSettingsFragment;
import com.zenlevan.ui.workout.share.ChooseAppDialogFragment;
import com.zenlevan.ui.workout.share.WorkoutShareFragment;
import com.zenlevan.ui.workout.share.WorkoutShareFragment_MembersInjector;
import com.zenlevan.ui.workout.share.WorkoutShareViewModel;
import com.zenlevan.ui.workout.share.WorkoutShareViewModel_HiltModules;
import com.zenlevan.ui.workout.streaks.info.StreakInfoFragment;
import com.zenlevan.ui.workout.streaks.info.StreaksInfoViewModel;
import com.zenlevan.ui.workout.streaks.info.StreaksInfoViewModel_HiltModules;
import com.zenlevan.ui.workout.streaks.progress.StreakProgressFragment;
import com.zenlevan.ui.workout.streaks.progress.StreakProgressViewModel;
import com.zenlevan.ui.workout.streaks.progress.StreakProgressViewModel_HiltModules;
import com.zenlevan.ui.workout.streaks.summary.StreakSummaryFragment;
import com.zenlevan.ui.workout.streaks.summary.StreakSummaryViewModel;
import com.zenlevan.ui.workout.streaks.summary.StreakSummaryViewModel_HiltModules;
import com.zenlevan.data.repository.StoriesRepository;
import com.zenlevan.di.ShareModule;
import com.zenlevan.domain.interactors.stories.GetImagesInteractor;
import com.zenlevan.domain.mapper.StoriesImageMapper;
import com.zenlevan.workout.data.local.StreaksPrefsManager;
import com.zenlevan.workout.domain.interactors.stories.CopyFileToExternalStorageInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetClosestRequiredWorkoutDateInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetCompletedStreakInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetGoalChangedDateInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetStreakCompletedDaysInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetStreakInteractor;
import com.zenlevan.workout.domain.interactors.streaks.SetStreaksProgressOpenedInteractor;
import com.zenlevan.workout.domain.interactors.streaks.StreaksProgressTutorialInteractor;
import com.zenlevan.user.data.DataSaverPrefsManager;
import com.zenlevan.user.data.IntercomPrefsManager;
import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.db.UserDatabase;
import com.zenlevan.user.interactors.DownloadPersonalDataInteractor;
import com.zenlevan.user.interactors.GetIsPlanSetupInteractor;
import com.zenlevan.user.interactors.GetIsUserPaidInteractor;
import com.zenlevan.user.interactors.GetSessionTypeFlowInteractor;
import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.user.interactors.GetUserIdFlowInteractor;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.user.interactors.GetUserSignUpDateTimeInteractor;
import com.zenlevan.user.interactors.HandleNewUserInteractor;
import com.zenlevan.user.interactors.IsExistingUserInteractor;
import com.zenlevan.user.interactors.IsRefundPossibleForUserInteractor;
import com.zenlevan.user.interactors.NeedClearSessionTypeInteractor;
import com.zenlevan.user.interactors.SaveSessionMoveToBackgroundDateTimeInteractor;
import com.zenlevan.user.interactors.SendFirebaseMessagingTokenInteractor;
import com.zenlevan.user.interactors.SetSessionTypeInteractor;
import com.zenlevan.user.interactors.SetUserSyncedAfterPlanSetupInteractor;
import com.zenlevan.user.interactors.SyncUserInteractor;
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor;
import com.zenlevan.user.interactors.UpdateUserFieldInteractor;
import com.zenlevan.user.interactors.UpdateUserSignUpVersionInteractor;
import com.zenlevan.user.interactors.analytic.GetUserFontScaleInteractor;
import com.zenlevan.user.interactors.analytic.GetWebUserAnalyticsInteractor;
import com.zenlevan.user.interactors.analytic.TrackSignInInteractor;
import com.zenlevan.user.interactors.clear.ClearDataSaverPrefsInteractor;
import com.zenlevan.user.interactors.clear.ClearUserDataInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenBlockingInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenFlowInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenInteractor;
import com.zenlevan.user.interactors.token.GetFirebaseTokenInteractor;
import com.zenlevan.user.interactors.token.GetUserByTokenInteractor;
import com.zenlevan.user.interactors.user_features.GetUserFeatureStringForDebugInteractor;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;
import com.zenlevan.user.interactors.user_features.IsFastingFeatureEnabledInteractor;
import com.zenlevan.user.interactors.user_features.IsWorkoutLibraryFeatureEnabledInteractor;
import com.zenlevan.user.interactors.user_features.SetDefaultUserFeatureInteractor;
import com.zenlevan.user.interactors.user_features.SyncAndTrackUserFeaturesInteractor;
import com.zenlevan.user.interactors.user_features.SyncUserFeaturesInteractor;
import com.zenlevan.user.interactors.user_features.ValidatePurchasesInteractor;
import com.zenlevan.user.mapper.WebUserAnalyticsMapper;
import com.zenlevan.user.network.UserApiService;
import com.zenlevan.user.repository.AuthRepository;
import com.zenlevan.user.repository.UserDataRepository;
import com.zenlevan.util.audio_generator.PlayerAudioGenerator;
import com.zenlevan.util.shortcuts.AppIntentsImpl;
import com.zenlevan.util.shortcuts.ShortcutHelperImpl;
import com.zenlevan.util.shortcuts.ShortcutIntentsProvider;
import com.zenlevan.util.shortcuts.ShortcutsManagerImpl;
import com.zenlevan.util.shortcuts.ShortcutsProvider;
import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnectorImpl;
import com.zenlevan.water_tracker.data.db.WaterTrackerDatabase;
import com.zenlevan.water_tracker.data.prefs.WaterTrackerPrefsManager;
import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;
import com.zenlevan.water_tracker.domain.interactors.ClearWaterTrackerDataInteractor;
import com.zenlevan.water_tracker.domain.interactors.ConsumeWaterPortionForSomeDayInteractor;
import com.zenlevan.water_tracker.domain.interactors.ConsumeWaterPortionInteractor;
import com.zenlevan.water_tracker.domain.interactors.GenerateWaterTrackerDataInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetConsumedWaterInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetConsumedWaterPagingValuesInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetDatabaseInvalidationTracker;
import com.zenlevan.water_tracker.domain.interactors.GetOldestPortionDateTimeFlowInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetOldestPortionDateTimeInteractor;
import com.zenlevan.water_tracker.domain.interactors.GetWaterGoalInteractor;
import com.zenlevan.water_tracker.domain.interactors.IsWaterTrackerInfoShowedInteractor;
import com.zenlevan.water_tracker.domain.interactors.SetWaterGoalInteractor;
import com.zenlevan.water_tracker.domain.interactors.SyncWaterGoalInteractor;
import com.zenlevan.water_tracker.domain.interactors.TodayConsumedWaterInteractor;
import com.zenlevan.water_tracker.domain.interactors.UndoConsumeWaterPortionInteractor;
import com.zenlevan.water_tracker.domain.interactors.WaterTrackerInfoShowedInteractor;
import com.zenlevan.water_tracker.ui.WaterTrackerFragment;
import com.zenlevan.water_tracker.ui.WaterTrackerFragment_MembersInjector;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel_HiltModules;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnectorImpl;
import com.zenlevan.weight_tracker.data.prefs.WeightTrackerPrefsManager;
import com.zenlevan.weight_tracker.domain.ClearWeightTrackerDataInteractor;
import com.zenlevan.weight_tracker.domain.GetFirstTrackedWeightFlowInteractor;
import com.zenlevan.weight_tracker.domain.GetFirstTrackedWeightInteractor;
import com.zenlevan.weight_tracker.domain.GetLastTrackedWeightTimeInteractor;
import com.zenlevan.weight_tracker.domain.SetFirstTrackedWeightInteractor;
import com.zenlevan.weight_tracker.domain.SetLastTrackedWeightTimeInteractor;
import com.zenlevan.weight_tracker.ui.WeightTrackerViewModel;
import com.zenlevan.weight_tracker.ui.dialogs.current.WeightTrackerDialogViewModel;
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.PlanTargetWeightTrackerDialog;
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.TargetWeightTrackerDialogViewModel;
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker;
import com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker_AssistedFactory;
import com.zenlevan.workers.LoadAudioTracksWorker;
import com.zenlevan.workers.LoadAudioTracksWorker_AssistedFactory;
import com.zenlevan.workers.SendCoursePurchasedWorker;
import com.zenlevan.workers.SendCoursePurchasedWorker_AssistedFactory;
import com.zenlevan.workers.SendGuidePurchasedWorker;
import com.zenlevan.workers.SendGuidePurchasedWorker_AssistedFactory;
import com.zenlevan.workers.SubmitPendingEventsWorker;
import com.zenlevan.workers.SubmitPendingEventsWorker_AssistedFactory;
import com.zenlevan.workers.SyncUserFeaturesWorker;
import com.zenlevan.workers.SyncUserFeaturesWorker_AssistedFactory;
import com.zenlevan.workout.data.db.WorkoutsDatabase;
import com.zenlevan.workout.data.db.mapper.AudioTrackEntityMapper;
import com.zenlevan.workout.data.db.mapper.ExerciseEntityMapper;
import com.zenlevan.workout.data.db.mapper.UserWorkoutEntityMapper;
import com.zenlevan.workout.data.db.mapper.UserWorkoutToEquipmentMapper;
import com.zenlevan.workout.data.db.mapper.WelcomeWorkoutEntityMapper;
import com.zenlevan.workout.data.db.mapper.WorkoutBlockEntityMapper;
import com.zenlevan.workout.data.db.mapper.WorkoutScheduleEntityMapper;
import com.zenlevan.workout.data.db.mapper.WorkoutToBodyPartGroupMapper;
import com.zenlevan.workout.data.db.mapper.WorkoutToBodyPartMapper;
import com.zenlevan.workout.data.in_memory.WorkoutCompletedDataProvider;
import com.zenlevan.workout.data.in_memory.WorkoutTypesDataProvider;
import com.zenlevan.workout.data.local.WorkoutSettingPrefsManager;
import com.zenlevan.workout.domain.WorkoutComplete;
import com.zenlevan.workout.domain.WorkoutSchedule;
import com.zenlevan.workout.domain.interactors.ClearWorkoutDataInteractor;
import com.zenlevan.workout.domain.interactors.ClearWorkoutPlayerMultimediaCacheInteractor;
import com.zenlevan.workout.domain.interactors.NeedShowPrepareToWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.ReloadCacheInteractor;
import com.zenlevan.workout.domain.interactors.plan.FetchWorkoutTypesInteractor;
import com.zenlevan.workout.domain.interactors.plan.FilterPublishedWorkoutTypeInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetCompletedWorkoutsAmountByDateInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetRequiredWorkoutSchedulesByDateInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetRequiredWorkoutsAmountByDateFlowInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesFlowInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutSchedulesInteractor;
import com.zenlevan.workout.domain.interactors.plan.HasWorkoutScheduleInteractor;
import com.zenlevan.workout.domain.interactors.plan.IncrementWorkoutsLevelInteractor;
import com.zenlevan.workout.domain.interactors.plan.UpdateWorkoutLevelInteractor;
import com.zenlevan.workout.domain.interactors.plan.UploadWorkoutScheduleInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.SetRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.SetTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsInstructionEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsMotivationEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsRepCountingEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsTipsEnabledFlowInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetInstructionEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetMotivationEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetRepCountingEnabledInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetTipsEnabledInteractor;
import com.zenlevan.workout.domain.interactors.stories.DeleteFileInteractor;
import com.zenlevan.workout.domain.interactors.stories.SaveBitmapToFileInteractor;
import com.zenlevan.workout.domain.interactors.workout.CompleteWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.DropWorkoutDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetBodyPartGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetCompletedWorkoutsByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetEquipmentGroupByIdInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetExerciseDetailsInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetFullEquipmentGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetNotCompletedWorkoutsByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetPrepareWorkoutByIdInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetPurchasedPremiumWorkoutTypesInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetTodayCompletedWorkoutsFromApi;
import com.zenlevan.workout.domain.interactors.workout.GetWelcomeUserWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutDetailsInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeFullDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutsWithCompletedByDateInteractor;
import com.zenlevan.workout.domain.interactors.workout.IsTodayCompletedWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.IsWorkoutTypePurchasedInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadExerciseMediaDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadWorkoutDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.QuickReportBadgeVisibleInteractor;
import com.zenlevan.workout.domain.interactors.workout.SetUpWorkoutPlanInteractor;
import com.zenlevan.workout.domain.interactors.workout.SyncBodyPartGroupInteractor;
import com.zenlevan.workout.domain.interactors.workout.SyncWorkoutScheduleInteractor;
import com.zenlevan.workout.domain.interactors.workout.TryToRemoveQuickReportBadgeInteractor;
import com.zenlevan.workout.domain.interactors.workout.audio.GetWorkoutFinishAudioInteractor;
import com.zenlevan.workout.domain.interactors.workout.audio.PrepareAudioFilesInteractor;
import com.zenlevan.workout.domain.interactors.workout.trigger.IsRateUsTriggeredWorkoutCompletedFlowInteractor;
import com.zenlevan.workout.domain.interactors.workout.trigger.SetRateUsTriggeredWorkoutCompletedInteractor;
import com.zenlevan.workout.domain.mappers.AudioTrackMapper;
import com.zenlevan.workout.domain.mappers.BodyPartGroupMapper;
import com.zenlevan.workout.domain.mappers.BodyPartMapper;
import com.zenlevan.workout.domain.mappers.EquipmentGroupMapper;
import com.zenlevan.workout.domain.mappers.EquipmentMapper;
import com.zenlevan.workout.domain.mappers.ExerciseProjectionMapper;
import com.zenlevan.workout.domain.mappers.UserWorkoutMapper;
import com.zenlevan.workout.domain.mappers.WorkoutBlockMapper;
import com.zenlevan.workout.domain.mappers.WorkoutScheduleMapper;
import com.zenlevan.workout.domain.mappers.WorkoutTypeFullDataMapper;
import com.zenlevan.workout.network.WorkoutApiService;
import com.zenlevan.workout.network.WorkoutScheduleApiModelMapper;
import com.zenlevan.workout.repository.MultimediaRepository;
import com.zenlevan.workout.repository.WorkoutsRepository;
import com.zenlevan.workout.service.VideoPlayerService;
import com.zenlevan.workout.service.VideoPlayerService_MembersInjector;
import com.zenlevan.workout.ui.complete.WorkoutCompleteMviViewModel;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel_HiltModules;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel_HiltModules;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.prepare.PrepareToWorkoutMviViewModel;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel_HiltModules;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.share.ShareWorkoutViewModel;
import com.zenlevan.workout.ui.video.FitAudioFocusController;
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController;
import com.zenlevan.workout.ui.video.VideoPlayerFragment;
import com.zenlevan.workout.ui.video.VideoPlayerFragment_MembersInjector;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel_HiltModules;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel_HiltModules;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel_HiltModules;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.ui.video.utils.WorkoutAnalyticTracker;
import com.zenlevan.workout.ui.video.utils.WorkoutBlockTitleBuilder;
import com.zenlevan.workout.ui.video.utils.WorkoutCompleteManager;
import com.zenlevan.workout.ui.video.utils.WorkoutDurationManager;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutFragment;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutFragment_MembersInjector;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel_HiltModules;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.zenlevan.workout.util.AudioFileManager;
import com.zenlevan.workout.util.StoriesFileManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.time.LocalDate;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase;
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.BuildFastingStateInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingHistoryInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByDayInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByIdInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.SelectFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StartFastingInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StopFastingInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingPlanInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;
import tech.torravel.fitapps_billing.billing_manager.BillingManager;
import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor;
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor;
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient;
import tech.torravel.fitapps_billing.ui.BillingViewModel;
import tech.torravel.fitapps_billing.ui.PaymentHelper;
import tech.torravel.fitapps_core_android.file.FileManager;
import tech.torravel.fitapps_core_android.utils.PermissionsManager;
import tech.torravel.fitapps_debugmenu.remote_config.DebugRemoteConfigController;
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource;
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;
import tech.torravel.fitapps_fasting.data.repository.FastingRepository;
import tech.torravel.fitapps_fasting.domain.interactor.InitFastingPlansInteractor;
import tech.torravel.fitapps_fasting.domain.interactor.ResetFastingInteractor;
import tech.torravel.fitapps_loginflow.data.network.AuthApiService;
import tech.torravel.fitapps_loginflow.domain.interactors.ChangePasswordInteractor;
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor;
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealsWithNameInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesWaveFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipeIdsByDateFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveRecipeInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor;
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.SetCalorieGoalInteractor;
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel;
import tech.torravel.fitapps_meal_planner.ui.cookbook.SearchRecipeViewModel;
import tech.torravel.fitapps_meal_planner.ui.plan.detail.DietDetailViewModel;
import tech.torravel.fitapps_meal_planner.ui.plan.user_plan.UserMealPlanViewModel;
import tech.torravel.fitapps_meal_planner.ui.recipe.detail.RecipeDetailViewModel;
import tech.torravel.fitapps_reteno.client.RetenoClient;
import tech.torravel.fitapps_step_tracker.data.db.PedometerDatabase;
import tech.torravel.fitapps_step_tracker.data.db.PedometerRepository;
import tech.torravel.fitapps_step_tracker.domain.interactors.ClearAllStepTrackerHistoryInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerHistoryDataInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GenerateStepTrackerTodayStepsInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetDailyStepsFlowInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.GetStepTrackerHistoryFromPeriodInteractor;
import tech.torravel.fitapps_step_tracker.domain.interactors.UpdateStepGoalInteractor;
import tech.torravel.fitapps_testania.client.Testania;
import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository;
import tech.torravel.fitapps_workout_player.data.db.WorkoutPlayerDatabase;
import tech.torravel.fitapps_workout_player.data.ffmpeg.FFMpegVideoGenerator;
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager;
import tech.torravel.fitapps_workout_player.domain.interactor.ClearMediaCacheInteractor;
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor;
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor;
import tech.torravel.fitapps_workout_player.domain.mapper.MediaMapper;
import com.zenlevan.domain.modules_environment.navigations.FastingNavigatorImpl;
import com.zenlevan.domain.modules_environment.navigations.InsightsNavigatorImpl;
import com.zenlevan.fasting.environment.FastingNavigator;
import com.zenlevan.fasting.ui.card.FastingCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.insight.ui.InsightsFragment_MembersInjector;
import com.zenlevan.insight.ui.InsightsMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.pedometer.PedometerCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.pedometer.receiver.RebootReceiver;
import com.zenlevan.pedometer.receiver.RebootReceiver_MembersInjector;
import com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.ForceUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.auth.ResetPasswordFragment;
import com.zenlevan.ui.debug_mode.DebugMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.internal_flow.InternalFlowManager;
import com.zenlevan.ui.main.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.main.PurchaseValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.main.WorkoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.CookbookFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.page.CookbookPageFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.cookbook.search.SearchRecipeFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.main.MealPlanFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.main.MealPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeDialog_MembersInjector;
import com.zenlevan.ui.meal_plan.main.daily.change_recipe.ChangeRecipeFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.recipe.RecipeDetailsFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.all_plans.detail.MealPlanDetailFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.settings.allergies.AllergiesSettingsFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsFragment_MembersInjector;
import com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingsFragment_MembersInjector;
import com.zenlevan.ui.onboarding.OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.onboarding.UserDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.onboarding.actual_body_type.a.ActualBodyTypeAFragment_MembersInjector;
import com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.onboarding.feedback.FeedbackFragment_MembersInjector;
import com.zenlevan.ui.onboarding.goals.SetGoalsAFragment_MembersInjector;
import com.zenlevan.ui.onboarding.motivation.MotivationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.onboarding.start.StartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.payment.guides.GuidePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.payment.v28_c.UnlockC28Fragment;
import com.zenlevan.ui.payment.v29_c.UnlockC29Fragment;
import com.zenlevan.ui.payment.v30_c.UnlockC30Fragment;
import com.zenlevan.ui.payment.v31_c.UnlockC31Fragment;
import com.zenlevan.ui.payment.v32_c.UnlockC32Fragment;
import com.zenlevan.ui.payment.v33_c.UnlockC33Fragment;
import com.zenlevan.ui.plan.PlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.plan.adjust.PlanAdjustViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.policies.LegalPopupPoliciesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.SettingsFragment;
import com.zenlevan.ui.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.advanced.ClearCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.courses.CourseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.guides.list.GuidesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.legal.LegalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.profile.ProfileSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.settings.set_email.SetEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.util.ScreenCaptureTracker;
import com.zenlevan.water_tracker.ui.WaterTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.weight_tracker.ui.dialogs.current.PlanWeightTrackerDialog;
import com.zenlevan.workout.ui.detail.WorkoutDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.workout.ui.settings.PlayerSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

/**
 * Holder for the singleton component; the private constructor leaves builder() as the only entry
 * point.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerZenleVanApp_HiltComponents_SingletonC {
  private DaggerZenleVanApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AnalyticsModule analyticsModule;

    private ApplicationContextModule applicationContextModule;

    private AuthDataSourceModule authDataSourceModule;

    private AuthInteractorModule authInteractorModule;

    private BillingModule billingModule;

    private DataSourceModule dataSourceModule;

    private com.zenlevan.plan.di.DataSourceModule dataSourceModule2;

    private com.zenlevan.policies.di.DataSourceModule dataSourceModule3;

    private MapperProvideModule mapperProvideModule;

    private TestaniaModule testaniaModule;

    private ToolsModule toolsModule;

    private WorkoutPlayerModule workoutPlayerModule;

    private Builder() {
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder authDataSourceModule(AuthDataSourceModule authDataSourceModule) {
      this.authDataSourceModule = Preconditions.checkNotNull(authDataSourceModule);
      return this;
    }

    public Builder authInteractorModule(AuthInteractorModule authInteractorModule) {
      this.authInteractorModule = Preconditions.checkNotNull(authInteractorModule);
      return this;
    }

    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }

    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder dataSourceModule(com.zenlevan.plan.di.DataSourceModule dataSourceModule) {
      this.dataSourceModule2 = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder dataSourceModule(com.zenlevan.policies.di.DataSourceModule dataSourceModule) {
      this.dataSourceModule3 = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder mapperProvideModule(MapperProvideModule mapperProvideModule) {
      this.mapperProvideModule = Preconditions.checkNotNull(mapperProvideModule);
      return this;
    }

    public Builder testaniaModule(TestaniaModule testaniaModule) {
      this.testaniaModule = Preconditions.checkNotNull(testaniaModule);
      return this;
    }

    public Builder toolsModule(ToolsModule toolsModule) {
      this.toolsModule = Preconditions.checkNotNull(toolsModule);
      return this;
    }

    public Builder workoutPlayerModule(WorkoutPlayerModule workoutPlayerModule) {
      this.workoutPlayerModule = Preconditions.checkNotNull(workoutPlayerModule);
      return this;
    }

    public ZenleVanApp_HiltComponents.SingletonC build() {
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authDataSourceModule == null) {
        this.authDataSourceModule = new AuthDataSourceModule();
      }
      if (authInteractorModule == null) {
        this.authInteractorModule = new AuthInteractorModule();
      }
      if (billingModule == null) {
        this.billingModule = new BillingModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (dataSourceModule2 == null) {
        this.dataSourceModule2 = new com.zenlevan.plan.di.DataSourceModule();
      }
      if (dataSourceModule3 == null) {
        this.dataSourceModule3 = new com.zenlevan.policies.di.DataSourceModule();
      }
      if (mapperProvideModule == null) {
        this.mapperProvideModule = new MapperProvideModule();
      }
      if (testaniaModule == null) {
        this.testaniaModule = new TestaniaModule();
      }
      if (toolsModule == null) {
        this.toolsModule = new ToolsModule();
      }
      if (workoutPlayerModule == null) {
        this.workoutPlayerModule = new WorkoutPlayerModule();
      }
      return new SingletonCImpl(analyticsModule, applicationContextModule, authDataSourceModule, authInteractorModule, billingModule, dataSourceModule, dataSourceModule2, dataSourceModule3, mapperProvideModule, testaniaModule, toolsModule, workoutPlayerModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ZenleVanApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class FragmentCBuilder implements ZenleVanApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ActivityRetainedCImpl extends ZenleVanApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
  /**
   * Component for views attached to a fragment. It keeps references to every enclosing component
   * (singleton, activity-retained, activity, fragment) so its bindings can reach any parent scope.
   */
  private static final class ViewWithFragmentCImpl extends ZenleVanApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference, kept in the same shape as the other component classes.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view passed in is checked by the builder but not stored here.
     */
    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.fragmentCImpl = fragmentCImpl;

    }
  }

  /**
   * Builder for the view component. view(...) must be called before build(). The parent components
   * are fixed when the builder is created.
   */
  private static final class ViewWithFragmentCBuilder implements ZenleVanApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view fails here, at the call site, rather than later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(...) was never called, so the component can't be built without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds the view-model bindings for one view-model scope. The provider fields are
   * package-private and not final because the initialize steps fill them after the constructor
   * starts. Reading one before its step has run gives null.
   */
  private static final class ViewModelCImpl extends ZenleVanApp_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    /**
     * Parent component. Every method dereferences it, so it must be set before any of them runs.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This alias holds this instance and is passed to every SwitchingProvider, so each provider
     * can reach the provider fields of this component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These fields are package-private and not final because the initialize methods assign them
     * after the object exists, not in a field initializer. Until then they are null.
     */
    Provider<BottomPanelViewModel> bottomPanelViewModelProvider;

    Provider<CalorieGoalViewModel> calorieGoalViewModelProvider;

    Provider<CancelSubscriptionWarningViewModel> cancelSubscriptionWarningViewModelProvider;

    Provider<ChangeDaysMviViewModel> changeDaysMviViewModelProvider;

    Provider<ClearCacheViewModel> clearCacheViewModelProvider;

    Provider<CoachingCardViewModel> coachingCardViewModelProvider;

    Provider<CookbookFilterViewModel> cookbookFilterViewModelProvider;

    Provider<CookbookParentViewModel> cookbookParentViewModelProvider;

    Provider<CourseViewModel> courseViewModelProvider;

    Provider<CreatingBViewModel> creatingBViewModelProvider;

    Provider<DailyRecipesViewModel> dailyRecipesViewModelProvider;

    Provider<DebugMenuViewModel> debugMenuViewModelProvider;

    Provider<DietListViewModel> dietListViewModelProvider;

    Provider<EmailAViewModel> emailAViewModelProvider;

    Provider<ExerciseDetailsViewModel> exerciseDetailsViewModelProvider;

    Provider<FastingCardViewModel> fastingCardViewModelProvider;

    Provider<com.zenlevan.feature.feedback.nps.FeedbackMviViewModel> feedbackMviViewModelProvider;

    Provider<com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel> goalReminderViewModelProvider;

    Provider<FemaleMotivationItemProvider> femaleMotivationItemProvider;

    Provider<FemaleProblemZonesCProvider> femaleProblemZonesCProvider;

    Provider<FitCookbookViewModel> fitCookbookViewModelProvider;

    Provider<FitFastingHistoryViewModel> fitFastingHistoryViewModelProvider;

    Provider<FitFastingMviViewModel> fitFastingMviViewModelProvider;

    Provider<FitFastingPlansViewModel> fitFastingPlansViewModelProvider;

    Provider<FitRecipeDetailsViewModel> fitRecipeDetailsViewModelProvider;

    Provider<FitSearchRecipeViewModel> fitSearchRecipeViewModelProvider;

    Provider<ForceUpdateViewModel> forceUpdateViewModelProvider;

    Provider<GuidePaymentViewModel> guidePaymentViewModelProvider;

    Provider<GuidesListViewModel> guidesListViewModelProvider;

    Provider<GuidesCardViewModel> guidesCardViewModelProvider;

    Provider<StreaksInfoViewModel> streaksInfoViewModelProvider;

    Provider<StreakProgressViewModel> streakProgressViewModelProvider;

    Provider<StreakSummaryViewModel> streakSummaryViewModelProvider;

    Provider<WorkoutShareViewModel> workoutShareViewModelProvider;

    Provider<InsightsMviViewModel> insightsMviViewModelProvider;

    Provider<LegalPopupPoliciesViewModel> legalPopupPoliciesViewModelProvider;

    Provider<LegalViewModel> legalViewModelProvider;

    Provider<MainViewModel> mainViewModelProvider;

    /**
     * The four Provider fields below are neither final nor initialised at declaration. They have
     * to be assigned before motivationProviderFactory or problemZonesCProviderFactory is called,
     * or those factories receive null.
     */
    Provider<MaleMotivationItemProvider> maleMotivationItemProvider;

    Provider<MaleProblemZonesCProvider> maleProblemZonesCProvider;

    Provider<ManageSubscriptionViewModel> manageSubscriptionViewModelProvider;

    Provider<MealPlanAnalyticViewModel> mealPlanAnalyticViewModelProvider;

    Provider<MealPlanViewModel> mealPlanViewModelProvider;

    Provider<MealSettingsViewModel> mealSettingsViewModelProvider;

    Provider<MotivationViewModel> motivationViewModelProvider;

    Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    Provider<PdfGuideViewModel> pdfGuideViewModelProvider;

    Provider<PedometerCardViewModel> pedometerCardViewModelProvider;

    Provider<PlanAdjustViewModel> planAdjustViewModelProvider;

    Provider<PlanCompleteViewModel> planCompleteViewModelProvider;

    Provider<PlanSetupViewModel> planSetupViewModelProvider;

    Provider<PlanViewModel> planViewModelProvider;

    Provider<PlayerSettingsViewModel> playerSettingsViewModelProvider;

    Provider<ProblemZonesCViewModel> problemZonesCViewModelProvider;

    Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<PurchaseValidationViewModel> purchaseValidationViewModelProvider;

    Provider<QuickReportFeedbackViewModel> quickReportFeedbackViewModelProvider;

    Provider<QuickReportMviViewModel> quickReportMviViewModelProvider;

    Provider<ReportRecipeViewModel> reportRecipeViewModelProvider;

    Provider<SetEmailViewModel> setEmailViewModelProvider;

    Provider<SettingsViewModel> settingsViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<StartViewModel> startViewModelProvider;

    Provider<TrainingPlanSetupViewModel> trainingPlanSetupViewModelProvider;

    Provider<UnlockC31ViewModel> unlockC31ViewModelProvider;

    Provider<UserDataViewModel> userDataViewModelProvider;

    Provider<VideoPlayerScreenViewModel> videoPlayerScreenViewModelProvider;

    Provider<WaterTrackerViewModel> waterTrackerViewModelProvider;

    Provider<WelcomeWorkoutViewModel> welcomeWorkoutViewModelProvider;

    Provider<WorkoutDetailViewModel> workoutDetailViewModelProvider;

    Provider<WorkoutViewModel> workoutViewModelProvider;

    /**
     * The parent components and the SavedStateHandle are assigned before the initialize steps. Any
     * read of those fields during the steps then sees the real values rather than null.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The three initialize steps run in this fixed order. A provider set in a later step is
      // still null while an earlier step runs.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each factory method below builds a new interactor on every call and caches nothing. Two view
     * models asking for the same interactor get separate instances; only the objects behind the
     * singleton providers can be shared between them.
     */
    DeletePersonalDataInteractor deletePersonalDataInteractor() {
      // This and logoutAndDeleteLocalDataInteractor take their local-deletion step from the same
      // deleteLocalPersonalDataInteractorProvider.
      return new DeletePersonalDataInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.deleteLocalPersonalDataInteractorProvider.get());
    }

    UpdateTrainingDaysInteractor updateTrainingDaysInteractor() {
      // The analytics dependency comes from a method on the singleton component, not a provider.
      // It is therefore built fresh for this interactor too.
      return new UpdateTrainingDaysInteractor(singletonCImpl.planRepositoryProvider.get(), singletonCImpl.sendUserPlanSettingsAnalyticInteractor());
    }

    ReloadCacheInteractor reloadCacheInteractor() {
      return new ReloadCacheInteractor(singletonCImpl.clearWorkoutPlayerMultimediaCacheInteractor(), singletonCImpl.workoutsRepositoryProvider.get());
    }

    ReloadWorkManagerInteractor reloadWorkManagerInteractor() {
      return new ReloadWorkManagerInteractor(singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.provideWorkManagerProvider.get());
    }

    GetIntercomChatStatusInteractor getIntercomChatStatusInteractor() {
      return new GetIntercomChatStatusInteractor(singletonCImpl.intercomManagerProvider.get(), singletonCImpl.getUserFeaturesInteractor());
    }

    RegisterIntercomUserIfNeedInteractor registerIntercomUserIfNeedInteractor() {
      return new RegisterIntercomUserIfNeedInteractor(singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.getUserInteractorProvider.get(), singletonCImpl.intercomManagerProvider.get());
    }

    OpenIntercomFromPlanCardInteractor openIntercomFromPlanCardInteractor() {
      // Builds its own RegisterIntercomUserIfNeedInteractor through the local factory, so that
      // instance is never shared. intercomManagerProvider is asked twice for this one object: once
      // inside the nested interactor and once here.
      return new OpenIntercomFromPlanCardInteractor(registerIntercomUserIfNeedInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.intercomManagerProvider.get());
    }

    GetAllMealsInteractor getAllMealsInteractor() {
      return new GetAllMealsInteractor(singletonCImpl.getMealsWithNameInteractor());
    }

    GetCoursesInteractor getCoursesInteractor() {
      // CourseMapper is created inline. Each GetCoursesInteractor gets its own mapper.
      return new GetCoursesInteractor(new CourseMapper(), singletonCImpl.coursesRepositoryProvider.get());
    }

    CoursesPurchasedInteractor coursesPurchasedInteractor() {
      return new CoursesPurchasedInteractor(singletonCImpl.provideWorkManagerProvider.get(), singletonCImpl.sendCoursePurchasedInteractor());
    }

    GetUserMealSettingsFlowInteractor getUserMealSettingsFlowInteractor() {
      // Both meal-settings interactors get their own MealSettingsMapper and their own
      // GetAllMealsInteractor. They share only what mealRepositoryProvider and the singleton meal
      // lookup return.
      return new GetUserMealSettingsFlowInteractor(singletonCImpl.mealRepositoryProvider.get(), new MealSettingsMapper(), getAllMealsInteractor());
    }

    GetUserMealSettingsInteractor getUserMealSettingsInteractor() {
      return new GetUserMealSettingsInteractor(singletonCImpl.mealRepositoryProvider.get(), new MealSettingsMapper(), getAllMealsInteractor());
    }

    DebugSetEmulateSignOutUser debugSetEmulateSignOutUser() {
      // The set and get debug interactors read and write through the same
      // zenleVanDebugPrefsManagerProvider. A value set by one is read by the other through that
      // provider's object.
      return new DebugSetEmulateSignOutUser(singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
    }

    DebugGetEmulateSignOutUser debugGetEmulateSignOutUser() {
      return new DebugGetEmulateSignOutUser(singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
    }

    GetFirebaseTokenInteractor getFirebaseTokenInteractor() {
      // ApplicationContextModule supplies the application Context, not an activity Context.
      // Holding it does not tie this interactor to an activity's lifetime. The same applies to
      // getUserFontScaleInteractor below.
      return new GetFirebaseTokenInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    GetUserFontScaleInteractor getUserFontScaleInteractor() {
      return new GetUserFontScaleInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    SignUpInteractor signUpInteractor() {
      // Arguments are positional and must follow the SignUpInteractor constructor order. It mixes
      // singleton providers, singleton-component methods and two local factories. The Firebase
      // token and font-scale interactors are built new for each sign-up interactor.
      return new SignUpInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.userPrefsManagerProvider.get(), singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.provideRetenoClientProvider.get(), getFirebaseTokenInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.handleNewUserInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), getUserFontScaleInteractor());
    }

    LogoutAndDeleteLocalDataInteractor logoutAndDeleteLocalDataInteractor() {
      return new LogoutAndDeleteLocalDataInteractor(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.deleteLocalPersonalDataInteractorProvider.get());
    }

    GetRetenoIdInteractor getRetenoIdInteractor() {
      return new GetRetenoIdInteractor(singletonCImpl.provideRetenoClientProvider.get());
    }

    FeatureFlagsRepository featureFlagsRepository() {
      // A new FeatureFlagsRepository is created on every call. Any state kept in the repository
      // object itself is not shared between callers; only the remote config, feature-flag prefs
      // and debug prefs behind the providers can be.
      return new FeatureFlagsRepository(singletonCImpl.remoteConfigProvider.get(), singletonCImpl.provideFeatureFlagsPrefsManagerProvider.get(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), new FeatureFlagsMapper());
    }

    ActualizeFeatureFlagsInteractor actualizeFeatureFlagsInteractor() {
      // Gets its own repository through featureFlagsRepository(). Flags it updates reach other
      // users of the repository only through the providers that repository wraps.
      return new ActualizeFeatureFlagsInteractor(singletonCImpl.provideFCAnalyticsProvider.get(), featureFlagsRepository());
    }

    GetUserFeatureStringForDebugInteractor getUserFeatureStringForDebugInteractor() {
      // Depends only on the subscription manager client. Nothing here limits it to debug builds.
      return new GetUserFeatureStringForDebugInteractor(singletonCImpl.provideSubscriptionManagerClientProvider.get());
    }

    /**
     * The body-part and equipment mappers are created per call, so no mapper instance is shared
     * between interactors.
     */
    GetExerciseDetailsInteractor getExerciseDetailsInteractor() {
      return new GetExerciseDetailsInteractor(singletonCImpl.workoutsRepositoryProvider.get(), new BodyPartMapper(), new EquipmentMapper());
    }

    /**
     * Both arguments come from singletonCImpl builder methods rather than Provider fields.
     */
    GetFastingDataDomainInteractor getFastingDataDomainInteractor() {
      return new GetFastingDataDomainInteractor(singletonCImpl.getSelectedFastingStateInteractor(), singletonCImpl.getSelectedFastingPlanInteractor());
    }

    SendRecipeRatingInteractor sendRecipeRatingInteractor() {
      return new SendRecipeRatingInteractor(singletonCImpl.mealRepositoryProvider.get());
    }

    CheckAppUpdateInteractor checkAppUpdateInteractor() {
      return new CheckAppUpdateInteractor(singletonCImpl.remoteConfigProvider.get());
    }

    /**
     * This, clearWorkoutMultimediaCacheWorkerInteractor and scheduleSyncUserFeaturesInteractor all
     * take their work manager from provideWorkManagerProvider.
     */
    GuidesPurchasedInteractor guidesPurchasedInteractor() {
      return new GuidesPurchasedInteractor(singletonCImpl.sendPurchasedGuidesInteractor(), singletonCImpl.provideWorkManagerProvider.get());
    }

    /**
     * GuideMapper is created per call, like the other inline mappers in this class.
     */
    GetGuidesInteractor getGuidesInteractor() {
      return new GetGuidesInteractor(singletonCImpl.guidesRepositoryProvider.get(), new GuideMapper());
    }

    GetGuideFilePathInteractor getGuideFilePathInteractor() {
      return new GetGuideFilePathInteractor(singletonCImpl.guidesRepositoryProvider.get());
    }

    /**
     * The cached-file check and downloadFileInteractor take their file manager from the same
     * provider, provideFileManagerProvider.
     */
    IsFileCachedInteractor isFileCachedInteractor() {
      return new IsFileCachedInteractor(singletonCImpl.provideFileManagerProvider.get());
    }

    DownloadFileInteractor downloadFileInteractor() {
      return new DownloadFileInteractor(singletonCImpl.provideFileManagerProvider.get());
    }

    GetStatisticsInsightsInteractor getStatisticsInsightsInteractor() {
      return new GetStatisticsInsightsInteractor(singletonCImpl.insightRepositoryProvider.get());
    }

    GetWeightStatisticDataInteractor getWeightStatisticDataInteractor() {
      return new GetWeightStatisticDataInteractor(singletonCImpl.insightRepositoryProvider.get());
    }

    /**
     * The data interactor comes from this class's own getWeightStatisticDataInteractor(), so it is
     * a freshly built instance and is not shared with other callers of that method.
     */
    GetWeightStatisticInteractor getWeightStatisticInteractor() {
      return new GetWeightStatisticInteractor(singletonCImpl.insightRepositoryProvider.get(), getWeightStatisticDataInteractor(), singletonCImpl.insightModuleEnvironmentImpl());
    }

    NeedToUpdateWeightDataInteractor needToUpdateWeightDataInteractor() {
      return new NeedToUpdateWeightDataInteractor(singletonCImpl.insightPrefsManagerProvider.get());
    }

    SetNeedToUpdateWeightDataInteractor setNeedToUpdateWeightDataInteractor() {
      return new SetNeedToUpdateWeightDataInteractor(singletonCImpl.insightPrefsManagerProvider.get());
    }

    NeedToShowWelcomeFlowInteractor needToShowWelcomeFlowInteractor() {
      return new NeedToShowWelcomeFlowInteractor(singletonCImpl.planModuleConnectorImplProvider.get());
    }

    /**
     * needToShowWelcomeFlowInteractor() also reads planModuleConnectorImplProvider, so the
     * controller and its welcome-flow check both get their plan connector from the same provider.
     */
    MainEntryPointController mainEntryPointController() {
      return new MainEntryPointController(singletonCImpl.getUserFlowInteractor(), singletonCImpl.policiesModuleConnectorImpl(), needToShowWelcomeFlowInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.feedbackModuleConnectorImpl(), singletonCImpl.getIsUserPaidInteractor());
    }

    SyncUserInteractor syncUserInteractor() {
      return new SyncUserInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.dataSaverPrefsManagerProvider.get());
    }

    ClearWorkoutMultimediaCacheWorkerInteractor clearWorkoutMultimediaCacheWorkerInteractor() {
      return new ClearWorkoutMultimediaCacheWorkerInteractor(singletonCImpl.provideWorkManagerProvider.get());
    }

    SetUserSyncedAfterPlanSetupInteractor setUserSyncedAfterPlanSetupInteractor() {
      return new SetUserSyncedAfterPlanSetupInteractor(singletonCImpl.userPrefsManagerProvider.get());
    }

    ScheduleSyncUserFeaturesInteractor scheduleSyncUserFeaturesInteractor() {
      return new ScheduleSyncUserFeaturesInteractor(singletonCImpl.provideWorkManagerProvider.get());
    }

    PreloadInternalFlowInteractor preloadInternalFlowInteractor() {
      return new PreloadInternalFlowInteractor(singletonCImpl.remoteConfigProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.getInternalFlowInteractor(), singletonCImpl.internalFlowConditionResolver());
    }

    /**
     * getUserFontScaleInteractor() is a method of this class, while the update interactor comes
     * from singletonCImpl.
     */
    UpdateUserAndTrackInteractor updateUserAndTrackInteractor() {
      return new UpdateUserAndTrackInteractor(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.updateUserFieldInteractor(), getUserFontScaleInteractor());
    }

    /**
     * updateUserAndTrackInteractor() is called here, so each token sender gets its own freshly
     * built update interactor. That interactor takes its own analytics object from
     * provideFCAnalyticsProvider.
     */
    SendFirebaseMessagingTokenInteractor sendFirebaseMessagingTokenInteractor() {
      return new SendFirebaseMessagingTokenInteractor(singletonCImpl.userPrefsManagerProvider.get(), updateUserAndTrackInteractor(), getFirebaseTokenInteractor(), singletonCImpl.provideRetenoClientProvider.get());
    }

    GetAuthTokenFlowInteractor getAuthTokenFlowInteractor() {
      return new GetAuthTokenFlowInteractor(singletonCImpl.userPrefsManagerProvider.get());
    }

    /**
     * The sync step and the features read both come from singletonCImpl builder methods. Analytics
     * is fetched from its provider on each build.
     */
    SyncAndTrackUserFeaturesInteractor syncAndTrackUserFeaturesInteractor() {
      return new SyncAndTrackUserFeaturesInteractor(singletonCImpl.syncUserFeaturesInteractor(), singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
    }

    /**
     * This setter and isRateUsTriggeredWorkoutCompletedFlowInteractor go through the same
     * provider, provideWorkoutSettingPrefsManagerProvider.
     */
    SetRateUsTriggeredWorkoutCompletedInteractor setRateUsTriggeredWorkoutCompletedInteractor() {
      return new SetRateUsTriggeredWorkoutCompletedInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsRateUsTriggeredWorkoutCompletedFlowInteractor isRateUsTriggeredWorkoutCompletedFlowInteractor() {
      return new IsRateUsTriggeredWorkoutCompletedFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    LoadCancelSubscriptionUrlInteractor loadCancelSubscriptionUrlInteractor() {
      return new LoadCancelSubscriptionUrlInteractor(singletonCImpl.dataRepositoryProvider.get());
    }

    /**
     * Three inputs come from singletonCImpl, but the meal settings interactor is built by this
     * class's own method.
     */
    GetMealPlanAnalyticDataInteractor getMealPlanAnalyticDataInteractor() {
      return new GetMealPlanAnalyticDataInteractor(singletonCImpl.getCalorieGoalInteractor(), singletonCImpl.getUserMealPlanFlowInteractor(), singletonCImpl.getUserAllergiesInteractor(), getUserMealSettingsInteractor());
    }

    /**
     * The four meal-plan prefs interactors that follow all take mealPlanPrefsManagerProvider.
     */
    GetMealPlanOpenedInteractor getMealPlanOpenedInteractor() {
      return new GetMealPlanOpenedInteractor(singletonCImpl.mealPlanPrefsManagerProvider.get());
    }

    SetMealPlanOpenedInteractor setMealPlanOpenedInteractor() {
      return new SetMealPlanOpenedInteractor(singletonCImpl.mealPlanPrefsManagerProvider.get());
    }

    IsMealPlanSwipedTodayFlowInteraction isMealPlanSwipedTodayFlowInteraction() {
      return new IsMealPlanSwipedTodayFlowInteraction(singletonCImpl.mealPlanPrefsManagerProvider.get());
    }

    SetMealPlanSwipedDateInteraction setMealPlanSwipedDateInteraction() {
      return new SetMealPlanSwipedDateInteraction(singletonCImpl.mealPlanPrefsManagerProvider.get());
    }

    /**
     * resetMealPlanInteractor() is taken from singletonCImpl on every build.
     */
    SaveMealSettingsInteractor saveMealSettingsInteractor() {
      return new SaveMealSettingsInteractor(singletonCImpl.mealRepositoryProvider.get(), singletonCImpl.resetMealPlanInteractor());
    }

    /**
     * The Provider objects are passed, not instances, so resolving a gendered item provider is
     * deferred to the factory. Female comes first here, while ProblemZonesCProviderFactory takes
     * male first, so keep each constructor's own order when editing either line.
     */
    MotivationProviderFactory motivationProviderFactory() {
      return new MotivationProviderFactory(femaleMotivationItemProvider, maleMotivationItemProvider);
    }

    IsRefundPossibleForUserInteractor isRefundPossibleForUserInteractor() {
      return new IsRefundPossibleForUserInteractor(singletonCImpl.userDataRepositoryProvider.get());
    }

    GetFullEquipmentGroupInteractor getFullEquipmentGroupInteractor() {
      return new GetFullEquipmentGroupInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.equipmentGroupMapper());
    }

    FetchWorkoutTypesInteractor fetchWorkoutTypesInteractor() {
      return new FetchWorkoutTypesInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.workoutModuleEnvironmentImpl());
    }

    GetPurchasedPremiumWorkoutTypesInteractor getPurchasedPremiumWorkoutTypesInteractor() {
      return new GetPurchasedPremiumWorkoutTypesInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.isWorkoutTypePurchasedInteractor());
    }

    HasWorkoutScheduleInteractor hasWorkoutScheduleInteractor() {
      return new HasWorkoutScheduleInteractor(singletonCImpl.workoutsRepositoryProvider.get());
    }

    /**
     * Every setting getter and setter from here to setNeedToReloadPlayerDataInteractor uses
     * provideWorkoutSettingPrefsManagerProvider. Any new setting pair should use it too, to stay
     * on the same source as the existing pairs.
     */
    IsRepetitionExerciseAutomaticFlowInteractor isRepetitionExerciseAutomaticFlowInteractor() {
      return new IsRepetitionExerciseAutomaticFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsRepetitionExerciseAutomaticInteractor isRepetitionExerciseAutomaticInteractor() {
      return new IsRepetitionExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsTimedExerciseAutomaticFlowInteractor isTimedExerciseAutomaticFlowInteractor() {
      return new IsTimedExerciseAutomaticFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsTimedExerciseAutomaticInteractor isTimedExerciseAutomaticInteractor() {
      return new IsTimedExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetRepetitionExerciseAutomaticInteractor setRepetitionExerciseAutomaticInteractor() {
      return new SetRepetitionExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetTimedExerciseAutomaticInteractor setTimedExerciseAutomaticInteractor() {
      return new SetTimedExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsInstructionEnabledFlowInteractor isInstructionEnabledFlowInteractor() {
      return new IsInstructionEnabledFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsMotivationEnabledFlowInteractor isMotivationEnabledFlowInteractor() {
      return new IsMotivationEnabledFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsRepCountingEnabledFlowInteractor isRepCountingEnabledFlowInteractor() {
      return new IsRepCountingEnabledFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsTipsEnabledFlowInteractor isTipsEnabledFlowInteractor() {
      return new IsTipsEnabledFlowInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetInstructionEnabledInteractor setInstructionEnabledInteractor() {
      return new SetInstructionEnabledInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetMotivationEnabledInteractor setMotivationEnabledInteractor() {
      return new SetMotivationEnabledInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetRepCountingEnabledInteractor setRepCountingEnabledInteractor() {
      return new SetRepCountingEnabledInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetTipsEnabledInteractor setTipsEnabledInteractor() {
      return new SetTipsEnabledInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetNeedToReloadPlayerDataInteractor setNeedToReloadPlayerDataInteractor() {
      return new SetNeedToReloadPlayerDataInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    /**
     * Male comes before female, which is the reverse of motivationProviderFactory.
     */
    ProblemZonesCProviderFactory problemZonesCProviderFactory() {
      return new ProblemZonesCProviderFactory(maleProblemZonesCProvider, femaleProblemZonesCProvider);
    }

    DownloadPersonalDataInteractor downloadPersonalDataInteractor() {
      return new DownloadPersonalDataInteractor(singletonCImpl.userDataRepositoryProvider.get());
    }

    ShowCancelSubscriptionWarningInteractor showCancelSubscriptionWarningInteractor() {
      return new ShowCancelSubscriptionWarningInteractor(singletonCImpl.paymentHelper());
    }

    /**
     * The subscription client and the billing manager come from two separate singleton providers.
     */
    ValidatePurchasesInteractor validatePurchasesInteractor() {
      return new ValidatePurchasesInteractor(singletonCImpl.provideSubscriptionManagerClientProvider.get(), singletonCImpl.provideBillingManagerProvider.get());
    }

    /**
     * SendRecipeReportMapper is built per call alongside the meal repository.
     */
    SendRecipeReportInteractor sendRecipeReportInteractor() {
      return new SendRecipeReportInteractor(singletonCImpl.mealRepositoryProvider.get(), new SendRecipeReportMapper());
    }

    /**
     * This interactor calls singletonCImpl.syncUserFeaturesInteractor(), as
     * syncAndTrackUserFeaturesInteractor does. Each of those builds calls it separately.
     */
    GetUserByTokenInteractor getUserByTokenInteractor() {
      return new GetUserByTokenInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.handleNewUserInteractor(), singletonCImpl.syncUserFeaturesInteractor());
    }

    /**
     * WebUserAnalyticsMapper is created per call, so each analytics interactor holds its own
     * mapper.
     */
    GetWebUserAnalyticsInteractor getWebUserAnalyticsInteractor() {
      return new GetWebUserAnalyticsInteractor(singletonCImpl.userDataRepositoryProvider.get(), new WebUserAnalyticsMapper());
    }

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

    com.zenlevan.domain.modules_environment.FeedbackDomainModuleEnvironmentImpl feedbackDomainModuleEnvironmentImpl() {
      return new com.zenlevan.domain.modules_environment.FeedbackDomainModuleEnvironmentImpl(singletonCImpl.getUserSignUpDateTimeInteractor(), getFeatureFlagsInteractor(), com.zenlevan.feature.feedback.di.UtilsProviderModule_ProvideResourceProviderFactory.provideResourceProvider(singletonCImpl.utilsProviderModule), singletonCImpl.remoteConfigProvider.get(), singletonCImpl.userPrefsManagerProvider.get());
    }

    /**
     * NpsDiFactory keeps one instance per process (getInstance), so every call returns the first one.
     */
    tech.torravel.fitapps_nps.NpsDiFactory npsDiFactory() {
      return com.zenlevan.domain.feedback.di.NpsModule_ProvideNpsFactoryFactory.provideNpsFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), feedbackDomainModuleEnvironmentImpl());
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

    /**
     * The provider fields are filled across initialize, initialize2 and initialize3. All three
     * must run before any provider is read, because each field stays null until its method assigns
     * it. This method assigns ids 0 to 24, initialize2 assigns 25 to 49 and initialize3 assigns 50
     * onward.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.bottomPanelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.calorieGoalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.cancelSubscriptionWarningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.changeDaysMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.clearCacheViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.coachingCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.cookbookFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.cookbookParentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.creatingBViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dailyRecipesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.debugMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.dietListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.emailAViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.exerciseDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.fastingCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.fitCookbookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.fitFastingHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.fitFastingMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.fitFastingPlansViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.fitRecipeDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.fitSearchRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.forceUpdateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.guidePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.guidesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.insightsMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.legalPopupPoliciesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.legalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.manageSubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.mealPlanAnalyticViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mealPlanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mealSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      // The ids here run 34, 35, then 33, because each id names one fixed binding and not a slot
      // in this list. The two motivation item providers are assigned before the motivation view
      // model that follows them. Giving a field the wrong id still compiles, since every
      // SwitchingProvider is built the same way and its type argument is taken from the field, so
      // a mistake only shows up when the wrong object is handed out.
      this.femaleMotivationItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.maleMotivationItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.motivationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.onBoardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.pdfGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.pedometerCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.planAdjustViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.planCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.planSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.planViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.playerSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      // This follows the same pattern as the motivation providers above: ids 45 and 46 are
      // assigned before 44, and each id stays tied to its own binding whatever order the lines are
      // in.
      this.maleProblemZonesCProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.femaleProblemZonesCProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.problemZonesCViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.profileSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.purchaseValidationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.quickReportFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.quickReportMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.reportRecipeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.setEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.startViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.trainingPlanSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.unlockC31ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.userDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.videoPlayerScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.waterTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.welcomeWorkoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.workoutDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.workoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.guidesCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.streaksInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.streakProgressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.streakSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.workoutShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.feedbackMviViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.goalReminderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
    }

    ImmutableMap hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder() {
        ImmutableMap.Builder builder = ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(68)
                .put(BottomPanelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) bottomPanelViewModelProvider))
                .put(CalorieGoalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) calorieGoalViewModelProvider))
                .put(CancelSubscriptionWarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) cancelSubscriptionWarningViewModelProvider))
                .put(ChangeDaysMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) changeDaysMviViewModelProvider))
                .put(ClearCacheViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) clearCacheViewModelProvider))
                .put(CoachingCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) coachingCardViewModelProvider))
                .put(CookbookFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) cookbookFilterViewModelProvider))
                .put(CookbookParentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) cookbookParentViewModelProvider))
                .put(CourseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) courseViewModelProvider))
                .put(CreatingBViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) creatingBViewModelProvider))
                .put(DailyRecipesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) dailyRecipesViewModelProvider))
                .put(DebugMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) debugMenuViewModelProvider))
                .put(DietListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) dietListViewModelProvider))
                .put(EmailAViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) emailAViewModelProvider))
                .put(ExerciseDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) exerciseDetailsViewModelProvider))
                .put(FastingCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) fastingCardViewModelProvider))
                .put(com.zenlevan.feature.feedback.nps.FeedbackMviViewModel_HiltModules.KeyModule.provide(), ((javax.inject.Provider) feedbackMviViewModelProvider))
                .put(com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel_HiltModules.KeyModule.provide(), ((javax.inject.Provider) goalReminderViewModelProvider))
                .put(FitCookbookViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) fitCookbookViewModelProvider))
                .put(FitFastingHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) fitFastingHistoryViewModelProvider))
                .put(FitFastingMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) fitFastingMviViewModelProvider))
                .put(FitFastingPlansViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) fitFastingPlansViewModelProvider))
                .put(FitRecipeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) fitRecipeDetailsViewModelProvider))
                .put(FitSearchRecipeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) fitSearchRecipeViewModelProvider))
                .put(ForceUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) forceUpdateViewModelProvider))
                .put(GuidePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) guidePaymentViewModelProvider))
                .put(GuidesCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) guidesCardViewModelProvider))
                .put(GuidesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) guidesListViewModelProvider))
                .put(InsightsMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) insightsMviViewModelProvider))
                .put(LegalPopupPoliciesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) legalPopupPoliciesViewModelProvider))
                .put(LegalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) legalViewModelProvider))
                .put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) mainViewModelProvider))
                .put(ManageSubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) manageSubscriptionViewModelProvider))
                .put(MealPlanAnalyticViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) mealPlanAnalyticViewModelProvider))
                .put(MealPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) mealPlanViewModelProvider))
                .put(MealSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) mealSettingsViewModelProvider))
                .put(MotivationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) motivationViewModelProvider))
                .put(OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) onBoardingViewModelProvider))
                .put(PdfGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) pdfGuideViewModelProvider))
                .put(PedometerCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) pedometerCardViewModelProvider))
                .put(PlanAdjustViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) planAdjustViewModelProvider))
                .put(PlanCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) planCompleteViewModelProvider))
                .put(PlanSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) planSetupViewModelProvider))
                .put(PlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) planViewModelProvider))
                .put(PlayerSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) playerSettingsViewModelProvider))
                .put(ProblemZonesCViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) problemZonesCViewModelProvider))
                .put(ProfileSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) profileSettingsViewModelProvider))
                .put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) profileViewModelProvider))
                .put(PurchaseValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) purchaseValidationViewModelProvider))
                .put(QuickReportFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) quickReportFeedbackViewModelProvider))
                .put(QuickReportMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) quickReportMviViewModelProvider))
                .put(ReportRecipeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) reportRecipeViewModelProvider))
                .put(SetEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) setEmailViewModelProvider))
                .put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) settingsViewModelProvider))
                .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) splashViewModelProvider))
                .put(StartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) startViewModelProvider))
                // The streak and workout share view models come with the older generated modules,
                // whose key is the class name that KeyModule.provide() returns.
                .put(StreakProgressViewModel_HiltModules.KeyModule.provide(), ((javax.inject.Provider) streakProgressViewModelProvider))
                .put(StreakSummaryViewModel_HiltModules.KeyModule.provide(), ((javax.inject.Provider) streakSummaryViewModelProvider))
                .put(StreaksInfoViewModel_HiltModules.KeyModule.provide(), ((javax.inject.Provider) streaksInfoViewModelProvider))
                .put(TrainingPlanSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) trainingPlanSetupViewModelProvider))
                .put(UnlockC31ViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) unlockC31ViewModelProvider))
                .put(UserDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) userDataViewModelProvider))
                .put(VideoPlayerScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) videoPlayerScreenViewModelProvider))
                .put(WaterTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) waterTrackerViewModelProvider))
                .put(WelcomeWorkoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) welcomeWorkoutViewModelProvider))
                .put(WorkoutDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) workoutDetailViewModelProvider))
                .put(WorkoutShareViewModel_HiltModules.KeyModule.provide(), ((javax.inject.Provider) workoutShareViewModelProvider))
                .put(WorkoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((javax.inject.Provider) workoutViewModelProvider));
        return builder.build();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new map wrapper is built on every call. LazyClassKeyMap matches keys by class name, so
      // building it does not force every view-model class to be loaded.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // This map is always empty. No view model here is registered for assisted creation, so a
      // lookup for any class returns null and the instance is created through getHiltViewModelMap
      // instead.
      return ImmutableMap.<Class<?>, Object>of();
    }

    // Provider whose binding is selected by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Both component references are kept so that one branch can mix app-wide dependencies with
       * ones from the view-model component.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Dependencies reached through this reference, such as savedStateHandle, belong to one
       * view-model component instance rather than to the whole app.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * This id must be unique across all three initialize methods. If two fields were given the
       * same id, both would yield the same kind of object.
       */
      private final int id;

      /**
       * The provider keeps all three scopes, so the binding its id selects can use singleton,
       * activity-retained or view-model-level objects. The constructor does not check the id
       * against any range.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Every branch uses new, so nothing is cached here. Two calls with the same id give two
       * distinct instances. Any sharing between view models has to come from the dependencies
       * passed in, not from this method.
       */
      @Override
      public T get() {
        // The id picks the branch, and the (T) cast in that branch is unchecked. Because generics
        // are erased, a provider whose id does not match its T does not fail here. It fails with a
        // ClassCastException where the caller first uses the result, so keep each id paired with
        // the class it builds when adding or moving cases.
        switch (id) {
          case 0: // com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel 
          return (T) new BottomPanelViewModel(singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.insightModuleConnectorImplProvider.get(), singletonCImpl.getUserFeaturesInteractor());

          case 1: // com.zenlevan.ui.meal_plan.settings.calorie_goal.CalorieGoalViewModel 
          return (T) new CalorieGoalViewModel(singletonCImpl.getCalorieGoalInteractor(), singletonCImpl.setCalorieGoalInteractor());

          case 2: // com.zenlevan.ui.settings.cancel_subscription_warning.CancelSubscriptionWarningViewModel 
          // The context comes from the application context module, so this view model holds the
          // application context rather than an activity's. Case 48 passes the same kind of
          // context.
          return (T) new CancelSubscriptionWarningViewModel(viewModelCImpl.deletePersonalDataInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.zenlevan.plan.ui.change_days.ChangeDaysMviViewModel 
          // The dispatcher and state logger come from static module methods called with
          // toolsModule. Each case that uses them, here and in cases 18, 25 and 47, calls the
          // method again.
          return (T) new ChangeDaysMviViewModel(viewModelCImpl.updateTrainingDaysInteractor(), singletonCImpl.getUserPlanSettingsInteractor(), singletonCImpl.planModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));

          case 4: // com.zenlevan.ui.settings.advanced.ClearCacheViewModel 
          return (T) new ClearCacheViewModel(viewModelCImpl.reloadCacheInteractor(), viewModelCImpl.reloadWorkManagerInteractor());

          case 5: // com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel 
          return (T) new CoachingCardViewModel(singletonCImpl.getUserFlowInteractor(), viewModelCImpl.getIntercomChatStatusInteractor(), viewModelCImpl.openIntercomFromPlanCardInteractor(), singletonCImpl.intercomManagerProvider.get());

          case 6: // com.zenlevan.ui.meal_plan.cookbook.filter.CookbookFilterViewModel 
          return (T) new CookbookFilterViewModel(singletonCImpl.getAllergensInteractor(), viewModelCImpl.getAllMealsInteractor(), singletonCImpl.getUserAllergiesInteractor());

          case 7: // com.zenlevan.ui.meal_plan.cookbook.CookbookParentViewModel 
          // savedStateHandle is a field of this ViewModelCImpl. Cases 7, 10, 31, 36, 52 and 63
          // built from the same component instance all receive that one handle.
          return (T) new CookbookParentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.setFavouriteRecipeInteractor());

          case 8: // com.zenlevan.ui.settings.courses.CourseViewModel 
          return (T) new CourseViewModel(singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.getCoursesInteractor(), viewModelCImpl.coursesPurchasedInteractor());

          case 9: // com.zenlevan.ui.onboarding.creating.b.CreatingBViewModel 
          // This view model has no dependencies, so the branch only constructs it.
          return (T) new CreatingBViewModel();

          case 10: // com.zenlevan.ui.meal_plan.main.daily.DailyRecipesViewModel 
          return (T) new DailyRecipesViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getUserMealSettingsFlowInteractor(), viewModelCImpl.getUserMealSettingsInteractor(), singletonCImpl.getUserPlannedMealsByDateFlowInteractor(), singletonCImpl.updateMealPlanRecipeInteractor(), singletonCImpl.syncUserPlannedMealsByDateInteractor(), singletonCImpl.getSavedRecipeIdsByDateFlowInteractor());

          case 11: // com.zenlevan.ui.debug_mode.DebugMenuViewModel 
          // DebugMenuViewModel takes 25 positional arguments. Adding or removing a constructor
          // parameter means inserting or deleting the matching call at the same position in this
          // list.
          return (T) new DebugMenuViewModel(singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.waterTrackerModuleConnectorImpl(), singletonCImpl.weightTrackerModuleConnectorImplProvider.get(), singletonCImpl.provideBillingManagerProvider.get(), singletonCImpl.provideTestaniaProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.remoteConfigProvider.get(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), viewModelCImpl.debugSetEmulateSignOutUser(), viewModelCImpl.debugGetEmulateSignOutUser(), singletonCImpl.debugRemoteConfigController(), singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.signUpInteractor(), viewModelCImpl.logoutAndDeleteLocalDataInteractor(), viewModelCImpl.deletePersonalDataInteractor(), singletonCImpl.getInternalFlowInteractor(), viewModelCImpl.getRetenoIdInteractor(), singletonCImpl.generateStepTrackerTodayStepsInteractor(), singletonCImpl.generateStepTrackerHistoryDataInteractor(), singletonCImpl.clearAllStepTrackerHistoryInteractor(), viewModelCImpl.actualizeFeatureFlagsInteractor(), viewModelCImpl.getUserFeatureStringForDebugInteractor(), singletonCImpl.policiesModuleConnectorImpl(), singletonCImpl.sessionTypeAnalyticsControllerProvider.get());

          case 12: // com.zenlevan.ui.meal_plan.settings.all_plans.DietListViewModel 
          return (T) new DietListViewModel(singletonCImpl.getDietsFlowInteractor(), singletonCImpl.syncDietsInteractor());

          case 13: // com.zenlevan.ui.payment.v28_c.email_guides.EmailAViewModel 
          return (T) new EmailAViewModel(singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 14: // com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel 
          return (T) new ExerciseDetailsViewModel(viewModelCImpl.getExerciseDetailsInteractor(), singletonCImpl.workoutModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 15: // com.zenlevan.fasting.ui.card.FastingCardViewModel 
          return (T) new FastingCardViewModel(singletonCImpl.getAllFastingPlansFlowInteractor());

          case 16: // com.zenlevan.ui.meal_plan.cookbook.page.FitCookbookViewModel 
          return (T) new FitCookbookViewModel(singletonCImpl.getRecipesInteractor(), singletonCImpl.cookbookFilterPropertyInteractor(), singletonCImpl.getRecipesWaveFlowInteractor());

          case 17: // com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel 
          return (T) new FitFastingHistoryViewModel(singletonCImpl.getAllFastingHistoryInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.deleteFastingHistoryInteractor());

          case 18: // com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel 
          return (T) new FitFastingMviViewModel(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.fastingModuleEnvironmentImpl(), viewModelCImpl.getFastingDataDomainInteractor(), singletonCImpl.getFastingStateInteractor(), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));

          case 19: // com.zenlevan.fasting.ui.plans.FitFastingPlansViewModel 
          return (T) new FitFastingPlansViewModel(singletonCImpl.getAllFastingPlansFlowInteractor(), singletonCImpl.fastingModuleEnvironmentImpl(), viewModelCImpl.getFastingDataDomainInteractor(), singletonCImpl.selectFastingPlanInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 20: // com.zenlevan.ui.meal_plan.recipe.FitRecipeDetailsViewModel 
          return (T) new FitRecipeDetailsViewModel(singletonCImpl.deleteSavedRecipeInteractor(), singletonCImpl.saveRecipeInteractor(), viewModelCImpl.sendRecipeRatingInteractor());

          case 21: // com.zenlevan.ui.meal_plan.cookbook.search.FitSearchRecipeViewModel 
          return (T) new FitSearchRecipeViewModel(singletonCImpl.setFavouriteRecipeInteractor());

          case 22: // com.zenlevan.ui.ForceUpdateViewModel 
          return (T) new ForceUpdateViewModel(viewModelCImpl.checkAppUpdateInteractor());

          case 23: // com.zenlevan.ui.payment.guides.GuidePaymentViewModel 
          // GuideOfferBuilder is created inline, one per GuidePaymentViewModel.
          // guidesPurchasedInteractor is also called in case 24, and each call gives that view
          // model the result of its own call.
          return (T) new GuidePaymentViewModel(viewModelCImpl.guidesPurchasedInteractor(), new GuideOfferBuilder());

          case 24: // com.zenlevan.ui.settings.guides.list.GuidesListViewModel 
          return (T) new GuidesListViewModel(viewModelCImpl.getGuidesInteractor(), viewModelCImpl.getGuideFilePathInteractor(), viewModelCImpl.isFileCachedInteractor(), viewModelCImpl.downloadFileInteractor(), viewModelCImpl.guidesPurchasedInteractor());

          case 25: // com.zenlevan.insight.ui.InsightsMviViewModel 
          return (T) new InsightsMviViewModel(viewModelCImpl.getStatisticsInsightsInteractor(), singletonCImpl.getWorkoutStatisticsInteractor(), singletonCImpl.clearInsightDataInteractor(), viewModelCImpl.getWeightStatisticInteractor(), viewModelCImpl.needToUpdateWeightDataInteractor(), viewModelCImpl.setNeedToUpdateWeightDataInteractor(), singletonCImpl.insightModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule));

          case 26: // com.zenlevan.ui.policies.LegalPopupPoliciesViewModel 
          return (T) new LegalPopupPoliciesViewModel(singletonCImpl.policiesModuleConnectorImpl(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 27: // com.zenlevan.ui.settings.legal.LegalViewModel 
          return (T) new LegalViewModel(singletonCImpl.getUserFlowInteractor());

          case 28: // com.zenlevan.ui.main.MainViewModel 
          // These 24 arguments are evaluated left to right before the constructor runs, so if any
          // of these calls throws, no MainViewModel is built. Their order must match the
          // constructor's parameter list exactly. ShouldPushManageSubShortcutInteractor is created
          // inline, so each MainViewModel gets its own instance.
          return (T) new MainViewModel(singletonCImpl.waterTrackerModuleConnectorImpl(), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.mainEntryPointController(), singletonCImpl.sessionTypeAnalyticsControllerProvider.get(), singletonCImpl.rateUsHelperImplProvider.get(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.syncUserInteractor(), viewModelCImpl.clearWorkoutMultimediaCacheWorkerInteractor(), viewModelCImpl.setUserSyncedAfterPlanSetupInteractor(), viewModelCImpl.scheduleSyncUserFeaturesInteractor(), singletonCImpl.deleteLocalPersonalDataInteractorProvider.get(), viewModelCImpl.preloadInternalFlowInteractor(), viewModelCImpl.sendFirebaseMessagingTokenInteractor(), singletonCImpl.updateStepGoalInteractor(), viewModelCImpl.registerIntercomUserIfNeedInteractor(), viewModelCImpl.getAuthTokenFlowInteractor(), viewModelCImpl.syncAndTrackUserFeaturesInteractor(), viewModelCImpl.setRateUsTriggeredWorkoutCompletedInteractor(), singletonCImpl.shortcutActionHandlerProvider.get(), singletonCImpl.shortcutsManagerImpl(), new ShouldPushManageSubShortcutInteractor(), viewModelCImpl.isRateUsTriggeredWorkoutCompletedFlowInteractor());

          case 29: // com.zenlevan.ui.settings.manage_subscription.ManageSubscriptionViewModel 
          return (T) new ManageSubscriptionViewModel(viewModelCImpl.loadCancelSubscriptionUrlInteractor());

          case 30: // com.zenlevan.ui.meal_plan.MealPlanAnalyticViewModel 
          return (T) new MealPlanAnalyticViewModel(viewModelCImpl.getMealPlanAnalyticDataInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 31: // com.zenlevan.ui.meal_plan.main.MealPlanViewModel 
          return (T) new MealPlanViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.rateUsHelperImplProvider.get(), singletonCImpl.getDietsFlowInteractor(), viewModelCImpl.getMealPlanOpenedInteractor(), viewModelCImpl.setMealPlanOpenedInteractor(), viewModelCImpl.getMealPlanAnalyticDataInteractor(), viewModelCImpl.isMealPlanSwipedTodayFlowInteraction(), viewModelCImpl.setMealPlanSwipedDateInteraction(), singletonCImpl.syncDietsInteractor());

          case 32: // com.zenlevan.ui.meal_plan.settings.meals.MealSettingsViewModel 
          return (T) new MealSettingsViewModel(singletonCImpl.getUserFlowInteractor(), viewModelCImpl.getUserMealSettingsInteractor(), viewModelCImpl.saveMealSettingsInteractor(), viewModelCImpl.getAllMealsInteractor());

          case 33: // com.zenlevan.ui.onboarding.motivation.MotivationViewModel 
          // The view model receives a factory object from this component rather than a concrete
          // item provider. Case 44 follows the same pattern for problem zones.
          return (T) new MotivationViewModel(viewModelCImpl.motivationProviderFactory());

          case 34: // com.zenlevan.ui.onboarding.motivation.FemaleMotivationItemProvider 
          // Cases 34, 35, 45 and 46 build item and zone providers rather than view models. They
          // use the same id range, so those ids cannot also be given to a view model.
          return (T) new FemaleMotivationItemProvider();

          case 35: // com.zenlevan.ui.onboarding.motivation.MaleMotivationItemProvider 
          return (T) new MaleMotivationItemProvider();

          case 36: // com.zenlevan.ui.onboarding.OnBoardingViewModel 
          return (T) new OnBoardingViewModel(viewModelCImpl.savedStateHandle);

          case 37: // com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel 
          return (T) new PdfGuideViewModel(viewModelCImpl.getGuideFilePathInteractor());

          case 38: // com.zenlevan.pedometer.PedometerCardViewModel 
          return (T) new PedometerCardViewModel(singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.getDailyStepsFlowInteractor(), singletonCImpl.pedometerModuleEnvironmentImpl(), singletonCImpl.updateStepGoalInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 39: // com.zenlevan.ui.plan.adjust.PlanAdjustViewModel 
          return (T) new PlanAdjustViewModel(singletonCImpl.getWorkoutSchedulesInteractor(), singletonCImpl.uploadWorkoutScheduleInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 40: // com.zenlevan.ui.plan.progress_done.PlanCompleteViewModel 
          return (T) new PlanCompleteViewModel(singletonCImpl.planModuleConnectorImplProvider.get(), viewModelCImpl.isRefundPossibleForUserInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.getUserFeaturesInteractor());

          case 41: // com.zenlevan.ui.plan.plan_setup.PlanSetupViewModel 
          // The two mappers take no arguments and are built inline. Each PlanSetupViewModel gets
          // its own pair.
          return (T) new PlanSetupViewModel(singletonCImpl.isWorkoutLibraryFeatureEnabledInteractor(), singletonCImpl.getWorkoutTypeFullDataInteractor(), singletonCImpl.getBodyPartGroupInteractor(), viewModelCImpl.getFullEquipmentGroupInteractor(), new EquipmentGroupComponentMapper(), viewModelCImpl.fetchWorkoutTypesInteractor(), singletonCImpl.getWorkoutTypeInteractor(), viewModelCImpl.getPurchasedPremiumWorkoutTypesInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), new RecommendedActivityMapper(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 42: // com.zenlevan.ui.plan.PlanViewModel 
          return (T) new PlanViewModel(singletonCImpl.getIsPlanSetupInteractor(), viewModelCImpl.hasWorkoutScheduleInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 43: // com.zenlevan.workout.ui.settings.PlayerSettingsViewModel 
          // Sixteen arguments in a fixed order pair each flow or read interactor with its setter.
          // Swapping two of the same type would compile and silently wire the wrong setting.
          return (T) new PlayerSettingsViewModel(viewModelCImpl.isRepetitionExerciseAutomaticFlowInteractor(), viewModelCImpl.isRepetitionExerciseAutomaticInteractor(), viewModelCImpl.isTimedExerciseAutomaticFlowInteractor(), viewModelCImpl.isTimedExerciseAutomaticInteractor(), viewModelCImpl.setRepetitionExerciseAutomaticInteractor(), viewModelCImpl.setTimedExerciseAutomaticInteractor(), viewModelCImpl.isInstructionEnabledFlowInteractor(), viewModelCImpl.isMotivationEnabledFlowInteractor(), viewModelCImpl.isRepCountingEnabledFlowInteractor(), viewModelCImpl.isTipsEnabledFlowInteractor(), viewModelCImpl.setInstructionEnabledInteractor(), viewModelCImpl.setMotivationEnabledInteractor(), viewModelCImpl.setRepCountingEnabledInteractor(), viewModelCImpl.setTipsEnabledInteractor(), viewModelCImpl.setNeedToReloadPlayerDataInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 44: // com.zenlevan.ui.onboarding.problem_zones.c.ProblemZonesCViewModel 
          return (T) new ProblemZonesCViewModel(viewModelCImpl.problemZonesCProviderFactory());

          case 45: // com.zenlevan.ui.onboarding.problem_zones.c.providers.MaleProblemZonesCProvider 
          return (T) new MaleProblemZonesCProvider();

          case 46: // com.zenlevan.ui.onboarding.problem_zones.c.providers.FemaleProblemZonesCProvider 
          return (T) new FemaleProblemZonesCProvider();

          case 47: // com.zenlevan.ui.settings.profile.ProfileSettingsViewModel 
          // updateUserAndTrackInteractor and deletePersonalDataInteractor are also called by cases
          // 48 and 53. Each view model receives the value from its own call, not one handed over
          // from another case.
          return (T) new ProfileSettingsViewModel(singletonCImpl.getUserFlowInteractor(), singletonCImpl.getUserInteractorProvider.get(), viewModelCImpl.updateUserAndTrackInteractor(), viewModelCImpl.downloadPersonalDataInteractor(), viewModelCImpl.deletePersonalDataInteractor(), singletonCImpl.updateStepGoalInteractor(), singletonCImpl.setWaterGoalInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.weightTrackerModuleConnectorImplProvider.get(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.showCancelSubscriptionWarningInteractor(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule));

          case 48: // com.zenlevan.ui.settings.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.getUserFlowInteractor(), viewModelCImpl.updateUserAndTrackInteractor(), viewModelCImpl.logoutAndDeleteLocalDataInteractor(), viewModelCImpl.deletePersonalDataInteractor(), singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), viewModelCImpl.showCancelSubscriptionWarningInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 49: // com.zenlevan.ui.main.PurchaseValidationViewModel 
          return (T) new PurchaseValidationViewModel(viewModelCImpl.validatePurchasesInteractor(), singletonCImpl.provideSubscriptionManagerClientProvider.get(), viewModelCImpl.syncAndTrackUserFeaturesInteractor());

          case 50: // com.zenlevan.workout.ui.video.player.reports.quick_report.feedback.QuickReportFeedbackViewModel 
          return (T) new QuickReportFeedbackViewModel(singletonCImpl.provideFCAnalyticsProvider.get());

          case 51: // com.zenlevan.workout.ui.video.player.reports.quick_report.QuickReportMviViewModel 
          return (T) new QuickReportMviViewModel(singletonCImpl.provideFCAnalyticsProvider.get());

          case 52: // com.zenlevan.ui.meal_plan.recipe.report.ReportRecipeViewModel 
          return (T) new ReportRecipeViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.sendRecipeReportInteractor());

          case 53: // com.zenlevan.ui.settings.set_email.SetEmailViewModel 
          return (T) new SetEmailViewModel(viewModelCImpl.updateUserAndTrackInteractor(), singletonCImpl.intercomManagerProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 54: // com.zenlevan.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.loadCancelSubscriptionUrlInteractor(), singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.getUserFlowInteractor());

          case 55: // com.zenlevan.ui.splash.SplashViewModel 
          // This argument list mixes provider lookups (…Provider.get()) with direct component
          // method calls. Argument order, not type, decides which parameter each one fills.
          return (T) new SplashViewModel(singletonCImpl.getAuthTokenInteractor(), viewModelCImpl.debugGetEmulateSignOutUser(), viewModelCImpl.actualizeFeatureFlagsInteractor(), viewModelCImpl.syncAndTrackUserFeaturesInteractor(), singletonCImpl.provideAppsflyerUdlHandlerProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.getUserByTokenInteractor(), singletonCImpl.provideRetenoClientProvider.get(), viewModelCImpl.trackSignInInteractor(), singletonCImpl.policiesModuleConnectorImpl(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.sessionTypeAnalyticsControllerProvider.get());

          case 56: // com.zenlevan.ui.onboarding.start.StartViewModel 
          return (T) new StartViewModel(viewModelCImpl.getOnBoardingFlowInteractor(), viewModelCImpl.getDeviceAndAdvertisingIdInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.createRetenoContactInteractor(), viewModelCImpl.actualizeFeatureFlagsInteractor(), singletonCImpl.policiesModuleConnectorImpl(), viewModelCImpl.getDebugGetStartedModificationFlow(), singletonCImpl.planModuleConnectorImplProvider.get());

          case 57: // com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupViewModel 
          return (T) new TrainingPlanSetupViewModel(singletonCImpl.isWorkoutLibraryFeatureEnabledInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.getUserFlowInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 58: // com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel 
          return (T) new UnlockC31ViewModel(singletonCImpl.onBoardingModuleConnectorImpl());

          case 59: // com.zenlevan.ui.onboarding.UserDataViewModel 
          return (T) new UserDataViewModel(viewModelCImpl.signUpInteractor(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.updateUserAndTrackInteractor(), singletonCImpl.updateUserFieldInteractor(), viewModelCImpl.updateRetenoContractInteractor(), viewModelCImpl.addRetenoEmailChannelInteractor(), singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.setDefaultUserFeatureInteractor(), viewModelCImpl.trackSignInInteractor(), viewModelCImpl.getOnBoardingUserBasedOnInAppDataInteractor());

          case 60: // com.zenlevan.workout.ui.video.player.screen.VideoPlayerScreenViewModel 
          return (T) new VideoPlayerScreenViewModel(singletonCImpl.workoutModuleEnvironmentImpl(), viewModelCImpl.needShowPrepareToWorkoutInteractor(), viewModelCImpl.quickReportBadgeVisibleInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 61: // com.zenlevan.water_tracker.ui.WaterTrackerViewModel 
          // The last argument passes the database invalidation tracker from this component, next
          // to the paging values it relates to. Position matters because all nine arguments are
          // positional.
          return (T) new WaterTrackerViewModel(viewModelCImpl.consumeWaterPortionInteractor(), viewModelCImpl.undoConsumeWaterPortionInteractor(), viewModelCImpl.isWaterTrackerInfoShowedInteractor(), viewModelCImpl.waterTrackerInfoShowedInteractor(), viewModelCImpl.todayConsumedWaterInteractor(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.getOldestPortionDateTimeFlowInteractor(), viewModelCImpl.getConsumedWaterPagingValuesInteractor(), viewModelCImpl.getDatabaseInvalidationTracker());

          case 62: // com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel 
          return (T) new WelcomeWorkoutViewModel(singletonCImpl.getUserFlowInteractor(), viewModelCImpl.getWelcomeUserWorkoutInteractor(), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.prepareAudioFilesInteractor());

          case 63: // com.zenlevan.workout.ui.detail.WorkoutDetailViewModel 
          return (T) new WorkoutDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.workoutModuleEnvironmentImpl(), viewModelCImpl.getWorkoutDetailsInteractor());

          case 64: // com.zenlevan.ui.main.WorkoutViewModel 
          // reloadCacheInteractor and reloadWorkManagerInteractor are the same pair passed to
          // ClearCacheViewModel in case 4. Changing either method affects both view models.
          return (T) new WorkoutViewModel(viewModelCImpl.setUpWorkoutPlanInteractor(), viewModelCImpl.loadWorkoutDataInteractor(), singletonCImpl.syncWorkoutScheduleInteractor(), viewModelCImpl.incrementWorkoutsLevelInteractor(), viewModelCImpl.dropWorkoutDataInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.getUserFlowInteractor(), viewModelCImpl.syncUserInteractor(), viewModelCImpl.isNeedToClearWorkoutCacheInteractor(), viewModelCImpl.reloadCacheInteractor(), viewModelCImpl.reloadWorkManagerInteractor(), viewModelCImpl.loadAudioTracksInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          case 65: // com.zenlevan.ui.plan.day_plan.items.guides.GuidesCardViewModel 
          return (T) new GuidesCardViewModel(singletonCImpl.planModuleConnectorImplProvider.get());

          case 66: // com.zenlevan.ui.workout.streaks.info.StreaksInfoViewModel 
          return (T) new StreaksInfoViewModel(singletonCImpl.provideFCAnalyticsProvider.get());

          case 67: // com.zenlevan.ui.workout.streaks.progress.StreakProgressViewModel 
          return (T) new StreakProgressViewModel(singletonCImpl.provideFCAnalyticsProvider.get(), new StreaksProgressTutorialInteractor(singletonCImpl.streaksPrefsManagerProvider.get()), new SetStreaksProgressOpenedInteractor(singletonCImpl.streaksPrefsManagerProvider.get()), new GetStreakInteractor(singletonCImpl.workoutsRepositoryProvider.get()), new GetClosestRequiredWorkoutDateInteractor(singletonCImpl.getUserWorkoutSchedulesInteractor()), new GetCompletedStreakInteractor(singletonCImpl.getUserWorkoutSchedulesInteractor(), singletonCImpl.workoutsRepositoryProvider.get()), viewModelCImpl.setRateUsTriggeredWorkoutCompletedInteractor());

          case 68: // com.zenlevan.ui.workout.streaks.summary.StreakSummaryViewModel 
          return (T) new StreakSummaryViewModel(singletonCImpl.provideFCAnalyticsProvider.get(), new GetStreakInteractor(singletonCImpl.workoutsRepositoryProvider.get()), new GetStreakCompletedDaysInteractor(singletonCImpl.workoutsRepositoryProvider.get()), singletonCImpl.getUserWorkoutSchedulesInteractor(), new GetGoalChangedDateInteractor(singletonCImpl.workoutsRepositoryProvider.get()));

          case 69: // com.zenlevan.ui.workout.share.WorkoutShareViewModel 
          return (T) new WorkoutShareViewModel(viewModelCImpl.savedStateHandle, new GetImagesInteractor(new StoriesRepository(singletonCImpl.providePersistenceDatabaseProvider.get(), singletonCImpl.storiesFileManagerProvider.get()), new StoriesImageMapper()), singletonCImpl.saveBitmapToFileInteractor(), singletonCImpl.deleteFileInteractor(), new CopyFileToExternalStorageInteractor(singletonCImpl.storiesFileManagerProvider.get()));

          case 70: // com.zenlevan.feature.feedback.nps.FeedbackMviViewModel 
          return (T) new com.zenlevan.feature.feedback.nps.FeedbackMviViewModel(new com.zenlevan.domain.feedback.nps.interactors.GetNpsSurveyInteractor(viewModelCImpl.feedbackDomainModuleEnvironmentImpl(), new com.zenlevan.domain.feedback.nps.mapper.NpsSurveyMapper()), singletonCImpl.updateUserFieldInteractor(), singletonCImpl.getUserFlowInteractor(), com.zenlevan.domain.feedback.di.NpsModule_ProvideGetCurrentActiveDayFlowInteractorFactory.provideGetCurrentActiveDayFlowInteractor(viewModelCImpl.npsDiFactory()), com.zenlevan.domain.feedback.di.NpsModule_ProvideGetPeriodInteractorFactory.provideGetPeriodInteractor(viewModelCImpl.npsDiFactory()), com.zenlevan.domain.feedback.di.NpsModule_ProvideEnqueueSendFeedbackWorkerInteractorFactory.provideEnqueueSendFeedbackWorkerInteractor(viewModelCImpl.npsDiFactory()), com.zenlevan.domain.feedback.di.NpsModule_ProvideNeedToSkipEmailFlowInteractorFactory.provideNeedToSkipEmailFlowInteractor(viewModelCImpl.npsDiFactory()), com.zenlevan.domain.feedback.di.NpsModule_ProvideGetEmailInteractorFactory.provideGetEmailInteractor(viewModelCImpl.npsDiFactory()), com.zenlevan.domain.feedback.di.NpsModule_ProvideSaveEmailInteractorFactory.provideSaveEmailInteractor(viewModelCImpl.npsDiFactory()), singletonCImpl.provideFCAnalyticsProvider.get(), viewModelCImpl.savedStateHandle);

          case 71: // com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel 
          return (T) new com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel(singletonCImpl.getUserInteractorProvider.get(), singletonCImpl.getTrainingGoalsInteractor(), singletonCImpl.planModuleConnectorImplProvider.get(), new com.zenlevan.workout.domain.interactors.workout.GetAllBodyPartsInteractor(singletonCImpl.workoutsRepositoryProvider.get(), new BodyPartMapper()), viewModelCImpl.getWelcomeUserWorkoutInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());

          // Only ids 0 to 71 have a branch. Any other id is reported as an AssertionError carrying
          // the bad id, rather than returning null or a default object.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-scoped component, the innermost level here. It keeps its full parent chain so bindings
   * from the singleton, activity-retained and activity scopes stay reachable from it.
   */
  private static final class ViewCImpl extends ZenleVanApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias of this, so code in this component can name itself the same way it names its parent
     * fields.
     */
    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      // All three parents are stored. If one were dropped, bindings from that scope could no
      // longer be reached from the view component.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for the view-scoped component. The three parents are fixed when the builder is made;
   * the View must be supplied before build().
   */
  private static final class ViewCBuilder implements ZenleVanApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    /**
     * The constructor is private, so only the enclosing component creates this builder. That fixes
     * the three parents to the chain that owns it.
     */
    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Parents are stored before any setter can run, so build() never sees them unset.
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at the call that supplies it, so the stack trace points to the caller rather
      // than to build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ViewC build() {
      // Fails with an IllegalStateException naming View if view(...) was never called, so a
      // missing view surfaces here and not later inside the component.
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view component is always built on the same parent chain this builder was created with.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Its only parents are the singleton and activity-retained components, with no activity. A view
   * model built here can therefore outlive any single activity without holding one.
   */
  private static final class ViewModelCBuilder implements ZenleVanApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      // Only these two parents are stored, so view models built here cannot reach activity-scoped
      // bindings.
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle right away, before build() checks that it was set at all.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as the handle: null is refused at once, and build() still requires a non-null
      // value.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ViewModelC build() {
      // Both values are required. If both are missing, the SavedStateHandle check runs first, so
      // its error is the one reported.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The builder's two values are passed in unchanged, and the parents come from the builder's
      // constructor.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Application-wide component. The Provider fields are not final and have no initializer, so each
   * stays null until it is assigned after the object is built. Reading one before that point fails
   * with a NullPointerException.
   */
  private static final class SingletonCImpl extends ZenleVanApp_HiltComponents.SingletonC {
    /**
     * Each field's type is the binding it delivers. A SwitchingProvider stored in one of these
     * fields must carry the id whose case returns that type, since get0 cannot check it.
     */
    Provider<AudioFileManager> audioFileManagerProvider;

    Provider<AuthRepository> authRepositoryProvider;

    /**
     * Assisted factory for a worker. Its dependencies come from this component, and the runtime
     * arguments come from WorkManager when the worker is created.
     */
    Provider<ClearWorkoutPlayerMediaCacheWorker_AssistedFactory> clearWorkoutPlayerMediaCacheWorker_AssistedFactoryProvider;

    Provider<CoursesRepository> coursesRepositoryProvider;

    Provider<DataRepository> dataRepositoryProvider;

    Provider<DataSaverPrefsManager> dataSaverPrefsManagerProvider;

    /**
     * These fields are not final because the initialize methods assign them after the object
     * exists. Their order in this list has no effect.
     */
    Provider<DeleteLocalPersonalDataInteractor> deleteLocalPersonalDataInteractorProvider;

    /**
     * The numeric suffixes on factoryProvider only keep same-named fields unique. They follow name
     * sorting, not meaning: factoryProvider10 comes before factoryProvider2. Find a field by its
     * type, not by its number.
     */
    Provider<BodyStatusViewModel.Factory> factoryProvider;

    Provider<PlanWorkoutViewModel.Factory> factoryProvider10;

    Provider<CourseHelper.Factory> factoryProvider11;

    Provider<GuidesHelper.Factory> factoryProvider12;

    Provider<WeightTrackerViewModel.Factory> factoryProvider13;

    Provider<WeightTrackerDialogViewModel.Factory> factoryProvider14;

    Provider<TargetWeightTrackerDialogViewModel.Factory> factoryProvider15;

    Provider<ShareWorkoutViewModel.Factory> factoryProvider16;

    Provider<WorkoutCompleteMviViewModel.Factory> factoryProvider17;

    Provider<PrepareToWorkoutMviViewModel.Factory> factoryProvider18;

    Provider<FastingCompleteMviViewModel.Factory> factoryProvider2;

    Provider<EatingWindowViewModel.Factory> factoryProvider3;

    Provider<ReminderManagerMviViewModel.Factory> factoryProvider4;

    Provider<UnlockC33ViewModel.Factory> factoryProvider5;

    Provider<QuickAdjustWorkoutViewModel.Factory> factoryProvider6;

    Provider<PlanAdjustSettingsViewModel.Factory> factoryProvider7;

    Provider<PlanSectionViewModel.Factory> factoryProvider8;

    Provider<HeaderGoalViewModel.Factory> factoryProvider9;

    Provider<FeedbackPrefsManager> feedbackPrefsManagerProvider;

    /**
     * None of these Provider fields is final or set in the constructor. Each must be assigned
     * before any factory method that reads it runs, otherwise get() on a null field throws
     * NullPointerException.
     */
    Provider<ZenleVanDebugPrefsManager> zenleVanDebugPrefsManagerProvider;

    Provider<GetUserIdFlowInteractor> getUserIdFlowInteractorProvider;

    /**
     * Package-private and non-final so the nested service and provider code can read these
     * providers directly through singletonCImpl.
     */
    Provider<GetUserInteractor> getUserInteractorProvider;

    Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractorProvider;

    Provider<GuidesFileManager> guidesFileManagerProvider;

    Provider<GuidesRepository> guidesRepositoryProvider;

    /**
     * Yields a function from Application to Unit. Calling get() only hands back the function;
     * nothing happens until it is invoked with an Application.
     */
    Provider<Function1<Application, Unit>> initPedometerModuleProvider;

    Provider<InsightModuleConnectorImpl> insightModuleConnectorImplProvider;

    Provider<InsightPrefsManager> insightPrefsManagerProvider;

    Provider<InsightRepository> insightRepositoryProvider;

    Provider<IntercomManager> intercomManagerProvider;

    Provider<IntercomPrefsManager> intercomPrefsManagerProvider;

    Provider<ComposeInternalFlowManager.InternalFlowManagerFactory> internalFlowManagerFactoryProvider;

    Provider<LoadAudioTracksWorker_AssistedFactory> loadAudioTracksWorker_AssistedFactoryProvider;

    Provider<MealPlanPrefsManager> mealPlanPrefsManagerProvider;

    Provider<MealRepository> mealRepositoryProvider;

    Provider<MultimediaRepository> multimediaRepositoryProvider;

    Provider<OnboardingPrefsManager> onboardingPrefsManagerProvider;

    Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider;

    Provider<PlanModuleConnectorImpl> planModuleConnectorImplProvider;

    Provider<PlanPrefsManager> planPrefsManagerProvider;

    Provider<PlanRepository> planRepositoryProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    Provider<AppsflyerUdlHandler> provideAppsflyerUdlHandlerProvider;

    Provider<AuthApiService> provideAuthServiceProvider;

    Provider<BillingManager> provideBillingManagerProvider;

    Provider<ChangePasswordInteractor> provideChangePasswordInteractorProvider;

    Provider<DebugToastHelper> provideDebugToastHelperProvider;

    Provider<FCAnalytics> provideFCAnalyticsProvider;

    Provider<FFMpegVideoGenerator> provideFFMpegVideoManagerProvider;

    /**
     * The worker factory that WorkManager can use to build workers. The *_AssistedFactory
     * providers below let a worker receive injected dependencies together with the arguments
     * WorkManager passes at creation.
     */
    Provider<HiltWorkerFactory> provideFactoryProvider;

    Provider<FastingDatabase> provideFastingDatabaseProvider;

    Provider<FastingPreferences> provideFastingPreferencesProvider;

    Provider<FastingRepository> provideFastingRepositoryProvider;

    Provider<FeatureFlagsPrefsManager> provideFeatureFlagsPrefsManagerProvider;

    Provider<FileManager> provideFileManagerProvider;

    Provider<InsightApi> provideInsightApiProvider;

    Provider<MealPlannerFactory> provideMealPlannerFactoryProvider;

    Provider<OldPreferencesMigrationHelper> provideOldPreferencesMigrationHelperProvider;

    Provider<PedometerDatabase> providePedometerDatabaseProvider;

    Provider<PedometerPrefsManager> providePedometerPrefsProvider;

    Provider<PedometerRepository> providePedometerRepositoryProvider;

    Provider<PermissionsManager> providePermissionsManagerProvider;

    Provider<PersistenceDatabase> providePersistenceDatabaseProvider;

    Provider<PlanApiService> providePlanApiProvider;

    Provider<PlanDatabase> providePlanDatabaseProvider;

    Provider<PoliciesPrefsManager> providePoliciesPrefsManagerProvider;

    Provider<RemoteConfigSource> provideRemoteConfigSourceProvider;

    Provider<ResetPasswordInteractor> provideResetPasswordInteractorProvider;

    Provider<RetenoClient> provideRetenoClientProvider;

    Provider<ReviewManager> provideReviewManagerProvider;

    Provider<SignInInteractor> provideSignInInteractorProvider;

    Provider<SubscriptionManagerClient> provideSubscriptionManagerClientProvider;

    Provider<Testania> provideTestaniaProvider;

    Provider<UserApiService> provideUserApiProvider;

    Provider<UserDatabase> provideUserDatabaseProvider;

    Provider<UserReachGoalCallbackHelper> provideUserUserReachGoalAnalyticHelperProvider;

    Provider<AuthViewModelsModule.ViewModelMap> provideViewModelsProvider;

    Provider<WaterTrackerDatabase> provideWaterTrackerDatabaseProvider;

    Provider<WaterTrackerPrefsManager> provideWaterTrackerPrefsManagerProvider;

    Provider<WeightTrackerPrefsManager> provideWeightTrackerPrefsManagerProvider;

    /**
     * The WorkManager instance that workers built through the factories above are scheduled on.
     */
    Provider<WorkManager> provideWorkManagerProvider;

    Provider<WorkoutApiService> provideWorkoutApiProvider;

    Provider<WorkoutPlayerFileManager> provideWorkoutPlayerFileManagerProvider;

    Provider<WorkoutPlayerDatabase> provideWorkoutPlayerPersistenceDatabaseProvider;

    Provider<WorkoutPlayerRepository> provideWorkoutPlayerRepositoryProvider;

    Provider<WorkoutSettingPrefsManager> provideWorkoutSettingPrefsManagerProvider;

    Provider<WorkoutsDatabase> provideWorkoutsDatabaseProvider;

    Provider<RateUsHelperImpl> rateUsHelperImplProvider;

    Provider<RemoteConfig> remoteConfigProvider;

    Provider<SendCoursePurchasedWorker_AssistedFactory> sendCoursePurchasedWorker_AssistedFactoryProvider;

    Provider<SendGuidePurchasedWorker_AssistedFactory> sendGuidePurchasedWorker_AssistedFactoryProvider;

    Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider;

    Provider<SetPlanProgressInteractor> setPlanProgressInteractorProvider;

    Provider<ShortcutActionHandler> shortcutActionHandlerProvider;

    Provider<StartFastingServiceWorker_AssistedFactory> startFastingServiceWorker_AssistedFactoryProvider;

    Provider<StartPedometerServiceWorker_AssistedFactory> startPedometerServiceWorker_AssistedFactoryProvider;

    Provider<StoriesFileManager> storiesFileManagerProvider;

    Provider<StreaksPrefsManager> streaksPrefsManagerProvider;

    Provider<SubmitPendingEventsWorker_AssistedFactory> submitPendingEventsWorker_AssistedFactoryProvider;

    Provider<SyncUserFeaturesWorker_AssistedFactory> syncUserFeaturesWorker_AssistedFactoryProvider;

    Provider<TrainingGoalsDataProvider> trainingGoalsDataProvider;

    Provider<UserDataRepository> userDataRepositoryProvider;

    Provider<UserModuleEnvironmentImpl> userModuleEnvironmentImplProvider;

    Provider<UserPrefsManager> userPrefsManagerProvider;

    Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

    Provider<WeightTrackerModuleConnectorImpl> weightTrackerModuleConnectorImplProvider;

    Provider<WorkoutsRepository> workoutsRepositoryProvider;

    /**
     * Alias of this, matching the self field the nested components keep for themselves.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These modules are held as instances, so their provide methods run on these objects and any
     * state they carry lives as long as the singleton component.
     */
    private final WorkoutPlayerModule workoutPlayerModule;

    /**
     * The module instance is kept because the context factory reads from it rather than from a
     * static method.
     */
    private final ApplicationContextModule applicationContextModule;

    private final DataSourceModule dataSourceModule;

    private final AnalyticsModule analyticsModule;

    /**
     * Two modules share the simple name DataSourceModule, one in com.zenlevan.di.data_source and
     * this one in com.zenlevan.plan.di, so this one is written fully qualified and its field
     * carries a trailing 2. Renaming or re-importing either must keep the two apart.
     */
    private final com.zenlevan.plan.di.DataSourceModule dataSourceModule2;

    /**
     * Kept as an instance because the fasting plan mapper is obtained through this module object.
     * The pedometer mapper factories take no module and are called statically.
     */
    private final MapperProvideModule mapperProvideModule;

    private final BillingModule billingModule;

    /**
     * Kept for the component's lifetime because the debug remote-config factory takes this module
     * instance as an argument, not just its static methods.
     */
    private final ToolsModule toolsModule;

    /**
     * Stateless; its resource provider backs the feedback domain environment of the NPS screens.
     */
    private final com.zenlevan.feature.feedback.di.UtilsProviderModule utilsProviderModule = new com.zenlevan.feature.feedback.di.UtilsProviderModule();

    private final TestaniaModule testaniaModule;

    private final AuthInteractorModule authInteractorModule;

    private final AuthDataSourceModule authDataSourceModule;

    private final com.zenlevan.policies.di.DataSourceModule dataSourceModule3;

    /**
     * The local reminders: NotificationScheduler over AlarmReceiver and its three strategies, from
     * com.zenlevan.di.notification.NotificationModule; their NotificationPreferences come from the
     * reminder feature's NotificationModule. Neither module holds state.
     */
    private final com.zenlevan.feature.reminder.di.NotificationModule notificationModule = new com.zenlevan.feature.reminder.di.NotificationModule();

    private final com.zenlevan.di.notification.NotificationModule notificationModule2 = new com.zenlevan.di.notification.NotificationModule();

    Provider<tech.torravel.fitapps_notification.data.NotificationPreferences> provideNotificationPreferencesProvider;

    Provider<com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy> provideNotificationsListProvider;

    Provider<tech.torravel.fitapps_notification.NotificationScheduler> provideNotificationSchedulerProvider;

    /**
     * These five pedometer interactors read the same providePedometerPrefsProvider. Whether they
     * see one prefs instance depends on how that provider is bound, not on this method.
     */
    SetUserUsesPedometerInteractor setUserUsesPedometerInteractor() {
      return new SetUserUsesPedometerInteractor(providePedometerPrefsProvider.get());
    }

    IsUserUsesPedometerBlockedInteractor isUserUsesPedometerBlockedInteractor() {
      return new IsUserUsesPedometerBlockedInteractor(providePedometerPrefsProvider.get());
    }

    UserReachStepGoalTodayInteractor userReachStepGoalTodayInteractor() {
      return new UserReachStepGoalTodayInteractor(providePedometerPrefsProvider.get());
    }

    UserReachStepGoalTodayFlowInteractor userReachStepGoalTodayFlowInteractor() {
      return new UserReachStepGoalTodayFlowInteractor(providePedometerPrefsProvider.get());
    }

    SetDateUserReachStepGoalInteractor setDateUserReachStepGoalInteractor() {
      return new SetDateUserReachStepGoalInteractor(providePedometerPrefsProvider.get());
    }

    /**
     * Goes through the PedometerFactory provision methods instead of a constructor, so whatever
     * those methods do when building the interactor applies here as well.
     */
    ClearAllStepTrackerHistoryInteractor clearAllStepTrackerHistoryInteractor() {
      return PedometerFactory_ProvideClearAllStepTrackerHistoryInteractorFactory.provideClearAllStepTrackerHistoryInteractor(providePedometerRepositoryProvider.get());
    }

    /**
     * Each call gets its own mapper from provideDailyStepsMapper(). The history interactor and the
     * daily-steps flow interactor therefore never share a mapper object.
     */
    GetStepTrackerHistoryFromPeriodInteractor getStepTrackerHistoryFromPeriodInteractor() {
      return PedometerFactory_ProvideGetStepTrackerHistoryFromPeriodInteractorFactory.provideGetStepTrackerHistoryFromPeriodInteractor(providePedometerRepositoryProvider.get(), PedometerFactory_ProvideDailyStepsMapperFactory.provideDailyStepsMapper());
    }

    GetLastWeekPedometerDataInteractor getLastWeekPedometerDataInteractor() {
      return new GetLastWeekPedometerDataInteractor(getStepTrackerHistoryFromPeriodInteractor());
    }

    GetDailyStepsFlowInteractor getDailyStepsFlowInteractor() {
      return PedometerFactory_ProvideGetDailyStepsFlowInteractorFactory.provideGetDailyStepsFlowInteractor(providePedometerRepositoryProvider.get(), PedometerFactory_ProvideDailyStepsMapperFactory.provideDailyStepsMapper());
    }

    GetTodayStepsInteractor getTodayStepsInteractor() {
      return new GetTodayStepsInteractor(getDailyStepsFlowInteractor());
    }

    /**
     * Arguments are positional and must follow the connector's constructor order. The prefs
     * manager is passed again at the end, besides reaching the connector indirectly through five
     * of the interactors.
     */
    PedometerModuleConnectorImpl pedometerModuleConnectorImpl() {
      return new PedometerModuleConnectorImpl(batteryOptimizationDialogWasShownInteractor(), setBatteryOptimizationDialogWasShownInteractor(), isUserUsesPedometerFlowInteractor(), isUserUsesPedometerInteractor(), setUserUsesPedometerInteractor(), isUserUsesPedometerBlockedInteractor(), userReachStepGoalTodayInteractor(), userReachStepGoalTodayFlowInteractor(), setDateUserReachStepGoalInteractor(), clearAllStepTrackerHistoryInteractor(), getLastWeekPedometerDataInteractor(), getTodayStepsInteractor(), providePedometerPrefsProvider.get());
    }

    WorkoutCompletedDataProvider workoutCompletedDataProvider() {
      return new WorkoutCompletedDataProvider(provideWorkoutApiProvider.get());
    }

    GetRequiredWorkoutsAmountByDateFlowInteractor getRequiredWorkoutsAmountByDateFlowInteractor(
        ) {
      return new GetRequiredWorkoutsAmountByDateFlowInteractor(workoutsRepositoryProvider.get());
    }

    UpdateUserSignUpVersionInteractor updateUserSignUpVersionInteractor() {
      return new UpdateUserSignUpVersionInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userPrefsManagerProvider.get());
    }

    HandleNewUserInteractor handleNewUserInteractor() {
      // userModuleEnvironmentImplProvider is handed over as a provider, not via get(). The
      // environment is then only created when the interactor asks for it. Switching to get() would
      // build it eagerly every time this interactor is made.
      return new HandleNewUserInteractor(provideFCAnalyticsProvider.get(), userPrefsManagerProvider.get(), updateUserSignUpVersionInteractor(), userDataRepositoryProvider.get(), dataSaverPrefsManagerProvider.get(), (javax.inject.Provider) userModuleEnvironmentImplProvider);
    }

    AppUserController appUserController() {
      return new AppUserController(userPrefsManagerProvider.get(), userDataRepositoryProvider.get(), handleNewUserInteractor());
    }

    GetUserFeaturesInteractor getUserFeaturesInteractor() {
      // The user environment is deferred here too. Every call also builds a new
      // GetUserFeaturesInteractor, so isWorkoutTypePurchasedInteractor and
      // isFastingFeatureEnabledInteractor each hold a separate one.
      return new GetUserFeaturesInteractor(provideSubscriptionManagerClientProvider.get(), (javax.inject.Provider) userModuleEnvironmentImplProvider);
    }

    IsWorkoutTypePurchasedInteractor isWorkoutTypePurchasedInteractor() {
      return new IsWorkoutTypePurchasedInteractor(getUserFeaturesInteractor());
    }

    GetUserWorkoutSchedulesInteractor getUserWorkoutSchedulesInteractor() {
      return new GetUserWorkoutSchedulesInteractor(workoutsRepositoryProvider.get(), new WorkoutScheduleMapper(), isWorkoutTypePurchasedInteractor());
    }

    GetRequiredWorkoutSchedulesByDateInteractor getRequiredWorkoutSchedulesByDateInteractor(
        ) {
      return new GetRequiredWorkoutSchedulesByDateInteractor(getUserWorkoutSchedulesInteractor());
    }

    GetCompletedWorkoutsByDateInteractor getCompletedWorkoutsByDateInteractor() {
      return new GetCompletedWorkoutsByDateInteractor(workoutsRepositoryProvider.get());
    }

    GetCompletedWorkoutsAmountByDateInteractor getCompletedWorkoutsAmountByDateInteractor(
        ) {
      // getUserWorkoutSchedulesInteractor() runs twice here: once directly and once inside
      // getRequiredWorkoutSchedulesByDateInteractor(). That gives two schedule interactors, two
      // WorkoutScheduleMappers and two feature interactors.
      return new GetCompletedWorkoutsAmountByDateInteractor(getUserWorkoutSchedulesInteractor(), getRequiredWorkoutSchedulesByDateInteractor(), getCompletedWorkoutsByDateInteractor());
    }

    IsFastingFeatureEnabledInteractor isFastingFeatureEnabledInteractor() {
      return new IsFastingFeatureEnabledInteractor(getUserFeaturesInteractor());
    }

    GetIsPlanSetupInteractor getIsPlanSetupInteractor() {
      return new GetIsPlanSetupInteractor(userPrefsManagerProvider.get(), getUserFlowInteractor());
    }

    WorkoutModuleEnvironmentImpl workoutModuleEnvironmentImpl() {
      // The plan and insight connectors are passed as providers, so building this environment
      // never creates them. This matters because planModuleEnvironmentImpl() reaches this method
      // through syncWorkoutScheduleInteractor().
      return new WorkoutModuleEnvironmentImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), getUserInteractorProvider.get(), zenleVanDebugPrefsManagerProvider.get(), (javax.inject.Provider) planModuleConnectorImplProvider, (javax.inject.Provider) insightModuleConnectorImplProvider, rateUsHelperImplProvider.get());
    }

    SyncWorkoutScheduleInteractor syncWorkoutScheduleInteractor() {
      // Builds a new WorkoutModuleEnvironmentImpl and a new WorkoutScheduleMapper on each call.
      return new SyncWorkoutScheduleInteractor(workoutsRepositoryProvider.get(), new WorkoutScheduleMapper(), workoutModuleEnvironmentImpl());
    }

    FilterPublishedWorkoutTypeInteractor filterPublishedWorkoutTypeInteractor() {
      return new FilterPublishedWorkoutTypeInteractor(workoutsRepositoryProvider.get());
    }

    GetSelectedFastingPlanInteractor getSelectedFastingPlanInteractor() {
      return InteractorModule_ProvideGetSelectedFastingPlanInteractorFactory.provideGetSelectedFastingPlanInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingPlanMapperFactory.provideFastingPlanMapper(mapperProvideModule));
    }

    GetSelectedFastingStateInteractor getSelectedFastingStateInteractor() {
      // Calls getSelectedFastingPlanInteractor() on its own. The state interactor and the plan
      // interactor passed beside it in planModuleEnvironmentImpl() are therefore two distinct
      // instances.
      return InteractorModule_ProvideGetSelectedFastingStateInteractorFactory.provideGetSelectedFastingStateInteractor(getSelectedFastingPlanInteractor(), InteractorModule_ProvideBuildFastingStateInteractorFactory.provideBuildFastingStateInteractor(), provideFastingPreferencesProvider.get());
    }

    PlanModuleEnvironmentImpl planModuleEnvironmentImpl() {
      // Each call builds a whole environment: pedometer connector, workout interactors, a fresh
      // WorkoutModuleEnvironmentImpl and two fasting plan interactors. Only the weight tracker
      // connector is deferred through its provider.
      return new PlanModuleEnvironmentImpl(fastingModuleConnectorImpl(), (javax.inject.Provider) weightTrackerModuleConnectorImplProvider, pedometerModuleConnectorImpl(), getRequiredWorkoutsAmountByDateFlowInteractor(), getCompletedWorkoutsAmountByDateInteractor(), isFastingFeatureEnabledInteractor(), getIsPlanSetupInteractor(), syncWorkoutScheduleInteractor(), getUserInteractorProvider.get(), filterPublishedWorkoutTypeInteractor(), getSelectedFastingStateInteractor(), getSelectedFastingPlanInteractor());
    }

    GetUserTrainingGoalInteractor getUserTrainingGoalInteractor() {
      // Takes its own PlanModuleEnvironmentImpl instead of sharing one with the caller.
      return new GetUserTrainingGoalInteractor(planRepositoryProvider.get(), planModuleEnvironmentImpl());
    }

    IsRequiredForUserGoalInteractor isRequiredForUserGoalInteractor() {
      return new IsRequiredForUserGoalInteractor(getUserTrainingGoalInteractor());
    }

    GetFastingDailyTaskFlowInteractor getFastingDailyTaskFlowInteractor() {
      // This interactor ends up with two PlanModuleEnvironmentImpl instances. One is passed
      // directly, the other is built inside isRequiredForUserGoalInteractor() via
      // getUserTrainingGoalInteractor(). The pedometer, workout and weight tracker variants below
      // do the same.
      return new GetFastingDailyTaskFlowInteractor(planModuleEnvironmentImpl(), getUserPlanSettingsInteractor(), isRequiredForUserGoalInteractor());
    }

    GetPedometerDailyTaskFlowInteractor getPedometerDailyTaskFlowInteractor() {
      return new GetPedometerDailyTaskFlowInteractor(planModuleEnvironmentImpl(), getUserPlanSettingsInteractor(), isRequiredForUserGoalInteractor());
    }

    GetWorkoutDailyTaskFlowInteractor getWorkoutDailyTaskFlowInteractor() {
      return new GetWorkoutDailyTaskFlowInteractor(planModuleEnvironmentImpl(), getUserPlanSettingsInteractor(), isRequiredForUserGoalInteractor());
    }

    GetWeightTrackerDailyTaskFlowInteractor getWeightTrackerDailyTaskFlowInteractor() {
      return new GetWeightTrackerDailyTaskFlowInteractor(planModuleEnvironmentImpl(), getUserPlanSettingsInteractor(), isRequiredForUserGoalInteractor());
    }

    SetUserDailyTaskInteractor setUserDailyTaskInteractor() {
      return new SetUserDailyTaskInteractor(planRepositoryProvider.get());
    }

    TrackUserCompleteGoalsInteractor trackUserCompleteGoalsInteractor() {
      return new TrackUserCompleteGoalsInteractor(getUserPlanProgressInteractorProvider.get(), provideFCAnalyticsProvider.get(), planRepositoryProvider.get());
    }

    TryIncrementPlanProgressInteractor tryIncrementPlanProgressInteractor() {
      return new TryIncrementPlanProgressInteractor(planRepositoryProvider.get(), planPrefsManagerProvider.get(), setPlanProgressInteractorProvider.get(), trackUserCompleteGoalsInteractor());
    }

    CompleteTodayTaskInteractor completeTodayTaskInteractor() {
      // Builds four daily task flow interactors with two plan environments each, so one call
      // creates 8 PlanModuleEnvironmentImpl instances. State kept inside an environment is not
      // shared among them.
      return new CompleteTodayTaskInteractor(getFastingDailyTaskFlowInteractor(), getPedometerDailyTaskFlowInteractor(), getWorkoutDailyTaskFlowInteractor(), getWeightTrackerDailyTaskFlowInteractor(), setUserDailyTaskInteractor(), tryIncrementPlanProgressInteractor(), planRepositoryProvider.get());
    }

    SetupDailyTasksInteractor setupDailyTasksInteractor() {
      // Takes the flow interactors in a different order than completeTodayTaskInteractor(): weight
      // tracker comes before workout. Each position must match this constructor's own parameter
      // list.
      return new SetupDailyTasksInteractor(getFastingDailyTaskFlowInteractor(), getPedometerDailyTaskFlowInteractor(), getWeightTrackerDailyTaskFlowInteractor(), getWorkoutDailyTaskFlowInteractor(), setUserDailyTaskInteractor());
    }

    SetUserPlanSettingsInteractor setUserPlanSettingsInteractor() {
      return new SetUserPlanSettingsInteractor(planRepositoryProvider.get());
    }

    GetUserPlanSettingAnalyticDataInteractor getUserPlanSettingAnalyticDataInteractor() {
      return new GetUserPlanSettingAnalyticDataInteractor(planRepositoryProvider.get());
    }

    NeedToSetupPlanInteractor needToSetupPlanInteractor() {
      return new NeedToSetupPlanInteractor(getUserPlanSettingsInteractor());
    }

    GetUserRequiredTasksKeysInteractor getUserRequiredTasksKeysInteractor() {
      // The training-goal interactor is built fresh for each call, so nothing from an earlier call
      // carries over.
      return new GetUserRequiredTasksKeysInteractor(getUserTrainingGoalInteractor());
    }

    GetTrainingGoalsInteractor getTrainingGoalsInteractor() {
      return new GetTrainingGoalsInteractor(planRepositoryProvider.get(), planModuleEnvironmentImpl());
    }

    SetupPersonalPlanInteractor setupPersonalPlanInteractor() {
      // A new PlanSetupRequestMapper is built per call, so mapper state is never shared between
      // setups.
      return new SetupPersonalPlanInteractor(planRepositoryProvider.get(), new PlanSetupRequestMapper(), resetPlanProgressInteractor());
    }

    SendUserPlanSettingsAnalyticInteractor sendUserPlanSettingsAnalyticInteractor() {
      // The three update interactors below each get their own instance of this analytics
      // interactor. They share only what provideFCAnalyticsProvider returns.
      return new SendUserPlanSettingsAnalyticInteractor(getUserPlanSettingAnalyticDataInteractor(), provideFCAnalyticsProvider.get());
    }

    UpdateUserTargetWeightStepGoalInteractor updateUserTargetWeightStepGoalInteractor() {
      return new UpdateUserTargetWeightStepGoalInteractor(planRepositoryProvider.get(), sendUserPlanSettingsAnalyticInteractor());
    }

    UpdateNotificationSettingsInteractor updateNotificationSettingsInteractor() {
      return new UpdateNotificationSettingsInteractor(planRepositoryProvider.get(), sendUserPlanSettingsAnalyticInteractor());
    }

    UpdateFastingDataInteractor updateFastingDataInteractor() {
      // Unlike the other two update interactors, this one also receives the plan-settings reader
      // alongside the repository and analytics sender.
      return new UpdateFastingDataInteractor(planRepositoryProvider.get(), sendUserPlanSettingsAnalyticInteractor(), getUserPlanSettingsInteractor());
    }

    ValidateBillingProductsInteractor validateBillingProductsInteractor() {
      // Both billing objects come from the billing module using the same BillingManager and
      // SubscriptionManagerClient providers. paymentHelper() below follows the same pattern.
      return BillingModule_ProvideValidateBillingProductsInteractorFactory.provideValidateBillingProductsInteractor(billingModule, provideBillingManagerProvider.get(), provideSubscriptionManagerClientProvider.get());
    }

    TestaniaValidator testaniaValidator() {
      // Product validation is wired in here, so building a TestaniaValidator also resolves the
      // billing manager and subscription client.
      return new TestaniaValidator(validateBillingProductsInteractor(), zenleVanDebugPrefsManagerProvider.get());
    }

    ClearFeedbackDataInteractor clearFeedbackDataInteractor() {
      return new ClearFeedbackDataInteractor(feedbackPrefsManagerProvider.get());
    }

    FeedbackModuleConnectorImpl feedbackModuleConnectorImpl() {
      return new FeedbackModuleConnectorImpl(clearFeedbackDataInteractor(), rateUsInfoInteractor());
    }

    SyncWaterGoalInteractor syncWaterGoalInteractor() {
      return new SyncWaterGoalInteractor(waterTrackerRepositoryProvider.get());
    }

    SetWaterGoalInteractor setWaterGoalInteractor() {
      return new SetWaterGoalInteractor(waterTrackerRepositoryProvider.get());
    }

    GenerateWaterTrackerDataInteractor generateWaterTrackerDataInteractor() {
      return new GenerateWaterTrackerDataInteractor(waterTrackerRepositoryProvider.get());
    }

    ConsumeWaterPortionForSomeDayInteractor consumeWaterPortionForSomeDayInteractor() {
      return new ConsumeWaterPortionForSomeDayInteractor(waterTrackerRepositoryProvider.get());
    }

    ClearWaterTrackerDataInteractor clearWaterTrackerDataInteractor() {
      return new ClearWaterTrackerDataInteractor(waterTrackerRepositoryProvider.get());
    }

    WaterTrackerModuleConnectorImpl waterTrackerModuleConnectorImpl() {
      // Each of the five water-tracker interactors is built separately, but all read
      // waterTrackerRepositoryProvider, so they act on whatever repository that provider returns.
      return new WaterTrackerModuleConnectorImpl(syncWaterGoalInteractor(), setWaterGoalInteractor(), generateWaterTrackerDataInteractor(), consumeWaterPortionForSomeDayInteractor(), clearWaterTrackerDataInteractor());
    }

    GetUnlock31TimerInitialValueInteractor getUnlock31TimerInitialValueInteractor() {
      return new GetUnlock31TimerInitialValueInteractor(onboardingPrefsManagerProvider.get());
    }

    GetTempUserInteractor getTempUserInteractor() {
      return new GetTempUserInteractor(onboardingPrefsManagerProvider.get());
    }

    SetTempUserInteractor setTempUserInteractor() {
      return new SetTempUserInteractor(onboardingPrefsManagerProvider.get());
    }

    GetTempUserInteractorFlow getTempUserInteractorFlow() {
      return new GetTempUserInteractorFlow(onboardingPrefsManagerProvider.get());
    }

    ClearTempUserInteractor clearTempUserInteractor() {
      return new ClearTempUserInteractor(onboardingPrefsManagerProvider.get());
    }

    OnBoardingModuleConnectorImpl onBoardingModuleConnectorImpl() {
      // The connector receives the prefs manager directly as well as five interactors built on
      // that same provider.
      return new OnBoardingModuleConnectorImpl(onboardingPrefsManagerProvider.get(), getUnlock31TimerInitialValueInteractor(), getTempUserInteractor(), setTempUserInteractor(), getTempUserInteractorFlow(), clearTempUserInteractor());
    }

    ClearWorkoutPlayerMultimediaCacheInteractor clearWorkoutPlayerMultimediaCacheInteractor() {
      return new ClearWorkoutPlayerMultimediaCacheInteractor(multimediaRepositoryProvider.get(), clearMediaCacheInteractor());
    }

    ClearWorkoutDataInteractor clearWorkoutDataInteractor() {
      // Constructing this also builds the multimedia-cache clearer and its media-cache interactor,
      // so clearing workout data reaches the player cache too.
      return new ClearWorkoutDataInteractor(clearWorkoutPlayerMultimediaCacheInteractor(), workoutsRepositoryProvider.get(), provideWorkoutSettingPrefsManagerProvider.get(), workoutModuleEnvironmentImpl());
    }

    DeleteMealPlannerDataInteractor deleteMealPlannerDataInteractor() {
      // The delete interactor is obtained through the meal planner factory, not constructed
      // directly, so it depends on provideMealPlannerFactoryProvider being ready.
      return MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory.provideDeleteMealPlannerDataInteractor(provideMealPlannerFactoryProvider.get());
    }

    ClearMealPlanDataInteractor clearMealPlanDataInteractor() {
      return new ClearMealPlanDataInteractor(mealPlanPrefsManagerProvider.get(), deleteMealPlannerDataInteractor());
    }

    ClearGuidesCacheInteractor clearGuidesCacheInteractor() {
      return new ClearGuidesCacheInteractor(guidesRepositoryProvider.get());
    }

    ClearUserDataInteractor clearUserDataInteractor() {
      // Clearing user data also takes the subscription client, so the user and subscription stores
      // are wired together.
      return new ClearUserDataInteractor(userDataRepositoryProvider.get(), provideSubscriptionManagerClientProvider.get());
    }

    ClearDataSaverPrefsInteractor clearDataSaverPrefsInteractor() {
      return new ClearDataSaverPrefsInteractor(dataSaverPrefsManagerProvider.get());
    }

    ShortcutHelperImpl shortcutHelperImpl() {
      // Receives the application Context from ApplicationContextModule, never an Activity context.
      return new ShortcutHelperImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    NeedClearSessionTypeInteractor needClearSessionTypeInteractor() {
      return new NeedClearSessionTypeInteractor(userPrefsManagerProvider.get(), userModuleEnvironmentImplProvider.get());
    }

    SessionTypeAnalyticsEventInterceptor sessionTypeAnalyticsEventInterceptor() {
      // The interceptor is handed the Provider itself, not an instance. The controller is resolved
      // only when the interceptor calls get(), not when the interceptor is created.
      return new SessionTypeAnalyticsEventInterceptor(sessionTypeAnalyticsControllerProvider);
    }

    AnalyticInterceptor analyticInterceptor() {
      return new AnalyticInterceptor(provideFCAnalyticsProvider.get());
    }

    ApiHeaderInterceptor apiHeaderInterceptor() {
      // Same deferred lookup as above. The repository is fetched from the provider at use time, so
      // building the header interceptor does not build the repository.
      return new ApiHeaderInterceptor(userDataRepositoryProvider);
    }

    SendCoursePurchasedInteractor sendCoursePurchasedInteractor() {
      return new SendCoursePurchasedInteractor(coursesRepositoryProvider.get());
    }

    SendPurchasedGuidesInteractor sendPurchasedGuidesInteractor() {
      return new SendPurchasedGuidesInteractor(guidesRepositoryProvider.get());
    }

    SetDefaultUserFeatureInteractor setDefaultUserFeatureInteractor() {
      return new SetDefaultUserFeatureInteractor(provideSubscriptionManagerClientProvider.get());
    }

    SyncUserFeaturesInteractor syncUserFeaturesInteractor() {
      // Each call builds its own default-feature interactor, while the subscription client and
      // user environment come from their providers.
      return new SyncUserFeaturesInteractor(provideSubscriptionManagerClientProvider.get(), setDefaultUserFeatureInteractor(), userModuleEnvironmentImplProvider.get());
    }

    /**
     * The raw (Provider) casts drop the element type so each field fits the map's value type. This
     * is unchecked: every field must hold the assisted factory for the worker named by its key.
     */
    @SuppressWarnings("unchecked")
    ImmutableMap<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOfBuilder(
        ) {
      // Keys are fully qualified worker class names, the name HiltWorkerFactory looks up. If a
      // worker class is renamed or moved without updating its key, the lookup misses and that
      // worker cannot be built. There are 8 entries to match the size hint, ordered by simple
      // class name. A duplicate key makes build() throw.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>builderWithExpectedSize(8).put("com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker", (Provider) clearWorkoutPlayerMediaCacheWorker_AssistedFactoryProvider).put("com.zenlevan.workers.LoadAudioTracksWorker", (Provider) loadAudioTracksWorker_AssistedFactoryProvider).put("com.zenlevan.workers.SendCoursePurchasedWorker", (Provider) sendCoursePurchasedWorker_AssistedFactoryProvider).put("com.zenlevan.workers.SendGuidePurchasedWorker", (Provider) sendGuidePurchasedWorker_AssistedFactoryProvider).put("com.zenlevan.fasting.worker.StartFastingServiceWorker", (Provider) startFastingServiceWorker_AssistedFactoryProvider).put("com.zenlevan.pedometer.worker.StartPedometerServiceWorker", (Provider) startPedometerServiceWorker_AssistedFactoryProvider).put("com.zenlevan.workers.SubmitPendingEventsWorker", (Provider) submitPendingEventsWorker_AssistedFactoryProvider).put("com.zenlevan.workers.SyncUserFeaturesWorker", (Provider) syncUserFeaturesWorker_AssistedFactoryProvider).build();
    }

    /**
     * Returns a fresh immutable map on each call.
     */
    Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return mapOfStringAndProviderOfWorkerAssistedFactoryOfBuilder();
    }

    GetAuthTokenBlockingInteractor getAuthTokenBlockingInteractor() {
      // This reads the token through the user prefs provider. Whether the call blocks is decided
      // inside the interactor, not here.
      return new GetAuthTokenBlockingInteractor(userPrefsManagerProvider.get());
    }

    GetUserPedometerFlowInteractor getUserPedometerFlowInteractor() {
      // A new UserPedometerDataMapper is built per call, alongside the user data repository.
      return new GetUserPedometerFlowInteractor(userDataRepositoryProvider.get(), new UserPedometerDataMapper());
    }

    PedometerModuleEnvironmentImpl pedometerModuleEnvironmentImpl() {
      // The pedometer environment depends on the plan connector, so a plan connector must be
      // available before pedometer setup.
      return new PedometerModuleEnvironmentImpl(planModuleConnectorImplProvider.get());
    }

    PaymentHelper paymentHelper() {
      return BillingModule_ProvidePaymentHelperFactory.providePaymentHelper(billingModule, provideBillingManagerProvider.get(), provideSubscriptionManagerClientProvider.get());
    }

    GetAllFastingPlansFlowInteractor getAllFastingPlansFlowInteractor() {
      // The module method name says "Live" while the return type is a Flow interactor. The
      // repository comes from its provider, while the mapper is created per call from
      // mapperProvideModule.
      return InteractorModule_ProvideGetAllFastingPlansLiveInteractorFactory.provideGetAllFastingPlansLiveInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingPlanMapperFactory.provideFastingPlanMapper(mapperProvideModule));
    }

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

    /**
     * Unscoped: every call builds a new PlayerAudioGenerator, so callers that need one shared
     * instance must keep their own reference.
     */
    PlayerAudioGenerator playerAudioGenerator() {
      return new PlayerAudioGenerator(generatePlayerAudioInteractor(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Unscoped: every call asks the module for a new ComputeVideoInteractor, but each one is
     * handed whatever provideFFMpegVideoManagerProvider.get() returns.
     */
    ComputeVideoInteractor computeVideoInteractor() {
      return WorkoutPlayerModule_ProvideComputeVideoInteractorFactory.provideComputeVideoInteractor(workoutPlayerModule,
          provideFFMpegVideoManagerProvider.get());
    }

    CanSendSwipeAnalyticInteractor canSendSwipeAnalyticInteractor() {
      return new CanSendSwipeAnalyticInteractor(planPrefsManagerProvider.get());
    }

    ClearInsightDataInteractor clearInsightDataInteractor() {
      return new ClearInsightDataInteractor(insightRepositoryProvider.get());
    }

    ClearMediaCacheInteractor clearMediaCacheInteractor() {
      return WorkoutPlayerModule_ProvideClearMediaCacheInteractorFactory.provideClearMediaCacheInteractor(workoutPlayerModule, provideWorkoutPlayerRepositoryProvider.get());
    }

    ClearWeightTrackerDataInteractor clearWeightTrackerDataInteractor() {
      return new ClearWeightTrackerDataInteractor(provideWeightTrackerPrefsManagerProvider.get());
    }

    CookbookFilterPropertyInteractor cookbookFilterPropertyInteractor() {
      return MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory.provideCookbookFilterPropertyInteractor(provideMealPlannerFactoryProvider.get());
    }

    DeleteSavedRecipeInteractor deleteSavedRecipeInteractor() {
      return MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory.provideDeleteSavedRecipeInteractor(provideMealPlannerFactoryProvider.get());
    }

    ExternalCustomerIdInterceptor externalCustomerIdInterceptor() {
      return new ExternalCustomerIdInterceptor(getUserInteractorProvider);
    }

    FastingModuleConnectorImpl fastingModuleConnectorImpl() {
      return new FastingModuleConnectorImpl(userStartFastingTodayInteractor(), clearFastingDataInteractor(), initFastingPlansInteractor());
    }

    GenerateStepTrackerHistoryDataInteractor generateStepTrackerHistoryDataInteractor() {
      return PedometerFactory_ProvideGenerateStepTrackerHistoryDataInteractorFactory.provideGenerateStepTrackerHistoryDataInteractor(providePedometerRepositoryProvider.get());
    }

    GenerateStepTrackerTodayStepsInteractor generateStepTrackerTodayStepsInteractor() {
      return PedometerFactory_ProvideGenerateStepTrackerTodayStepsInteractorFactory.provideGenerateStepTrackerTodayStepsInteractor(providePedometerRepositoryProvider.get());
    }

    GetAllFastingHistoryInteractor getAllFastingHistoryInteractor() {
      return InteractorModule_ProvideGetAllFastingHistoryInteractorFactory.provideGetAllFastingHistoryInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingMapperFactory.provideFastingMapper(mapperProvideModule));
    }

    GetBillingCurrencyCodeInteractor getBillingCurrencyCodeInteractor() {
      return BillingModule_ProvideGetBillingCurrencyCodeInteractorFactory.provideGetBillingCurrencyCodeInteractor(billingModule, provideBillingManagerProvider.get());
    }

    GetDietsFlowInteractor getDietsFlowInteractor() {
      return MealPlannerModule_ProvideGetDietsFlowInteractorFactory.provideGetDietsFlowInteractor(provideMealPlannerFactoryProvider.get());
    }

    GetFastingStateInteractor getFastingStateInteractor() {
      return InteractorModule_ProvideGetFastingStateInteractorFactory.provideGetFastingStateInteractor(getAllFastingPlansFlowInteractor(), provideFastingPreferencesProvider.get(), buildFastingStateInteractor(), provideFastingRepositoryProvider.get());
    }

    GetFirstTrackedWeightFlowInteractor getFirstTrackedWeightFlowInteractor() {
      return new GetFirstTrackedWeightFlowInteractor(provideWeightTrackerPrefsManagerProvider.get());
    }

    GetFirstTrackedWeightInteractor getFirstTrackedWeightInteractor() {
      return new GetFirstTrackedWeightInteractor(provideWeightTrackerPrefsManagerProvider.get());
    }

    GetLastTrackedWeightTimeInteractor getLastTrackedWeightTimeInteractor() {
      return new GetLastTrackedWeightTimeInteractor(provideWeightTrackerPrefsManagerProvider.get());
    }

    GetRecipesInteractor getRecipesInteractor() {
      return MealPlannerModule_ProvideGetRecipesInteractorFactory.provideGetRecipesInteractor(provideMealPlannerFactoryProvider.get());
    }

    GetRecipesWaveFlowInteractor getRecipesWaveFlowInteractor() {
      return MealPlannerModule_ProvideGetRecipesWaveFlowInteractorFactory.provideGetRecipesWaveFlowInteractor(provideMealPlannerFactoryProvider.get());
    }

    GetSessionTypeFlowInteractor getSessionTypeFlowInteractor() {
      return new GetSessionTypeFlowInteractor(userPrefsManagerProvider.get());
    }

    GetUserDailyTasksStatusFlowInteractor getUserDailyTasksStatusFlowInteractor() {
      return new GetUserDailyTasksStatusFlowInteractor(planRepositoryProvider.get());
    }

    GetUserFlowInteractor getUserFlowInteractor() {
      return new GetUserFlowInteractor(userDataRepositoryProvider.get());
    }

    GetUserMealPlanFlowInteractor getUserMealPlanFlowInteractor() {
      return MealPlannerModule_ProvideGetUserMealPlanFlowInteractorFactory.provideGetUserMealPlanFlowInteractor(provideMealPlannerFactoryProvider.get());
    }

    GetUserPlanSettingsInteractor getUserPlanSettingsInteractor() {
      return new GetUserPlanSettingsInteractor(planRepositoryProvider.get());
    }

    GetWorkoutStatisticsInteractor getWorkoutStatisticsInteractor() {
      return new GetWorkoutStatisticsInteractor(insightRepositoryProvider.get());
    }

    InsightModuleEnvironmentImpl insightModuleEnvironmentImpl() {
      return new InsightModuleEnvironmentImpl(planModuleConnectorImplProvider.get(), pedometerModuleConnectorImpl(), getUserInteractorProvider.get(), getTargetWeightByUserUnitsInteractor());
    }

    IntercomAnalyticsTracker intercomAnalyticsTracker() {
      return new IntercomAnalyticsTracker(intercomPrefsManagerProvider.get());
    }

    IntercomEventInterceptor intercomEventInterceptor() {
      return new IntercomEventInterceptor(intercomManagerProvider.get());
    }

    IsNeedShowProgressTabBadgeInteractor isNeedShowProgressTabBadgeInteractor() {
      return new IsNeedShowProgressTabBadgeInteractor(insightRepositoryProvider.get(), isExistingUserInteractor());
    }

    LoadAndTrackWorkoutInsightsInteractor loadAndTrackWorkoutInsightsInteractor() {
      return new LoadAndTrackWorkoutInsightsInteractor(getWorkoutStatisticsInteractor(), provideFCAnalyticsProvider.get());
    }

    LoadMediaInteractor loadMediaInteractor() {
      return WorkoutPlayerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(workoutPlayerModule, provideWorkoutPlayerRepositoryProvider.get(), mediaMapper());
    }

    PoliciesModuleConnectorImpl policiesModuleConnectorImpl() {
      return new PoliciesModuleConnectorImpl(getDateUserAcceptPoliciesInteractor(), getLegalPoliciesConfigInteractor(), isNeedToShowLegalPopupInteractor(), setDateUserAcceptPoliciesInteractor());
    }

    RateUsInfoInteractor rateUsInfoInteractor() {
      return new RateUsInfoInteractor(feedbackPrefsManagerProvider.get(), feedbackModuleEnvironmentImpl());
    }

    ResetMealPlanInteractor resetMealPlanInteractor() {
      return MealPlannerModule_ProvideResetMealPlanInteractorFactory.provideResetMealPlanInteractor(provideMealPlannerFactoryProvider.get());
    }

    ResetPlanProgressInteractor resetPlanProgressInteractor() {
      return new ResetPlanProgressInteractor(planPrefsManagerProvider.get(), planRepositoryProvider.get(), updateUserPlanProgressInteractor());
    }

    RetenoEventInterceptor retenoEventInterceptor() {
      return new RetenoEventInterceptor(getUserIdFlowInteractorProvider, provideRetenoClientProvider.get());
    }

    SaveRecipeInteractor saveRecipeInteractor() {
      return MealPlannerModule_ProvideSaveRecipeInteractorFactory.provideSaveRecipeInteractor(provideMealPlannerFactoryProvider.get());
    }

    SaveSessionMoveToBackgroundDateTimeInteractor saveSessionMoveToBackgroundDateTimeInteractor() {
      return new SaveSessionMoveToBackgroundDateTimeInteractor(userPrefsManagerProvider.get());
    }

    SelectFastingPlanInteractor selectFastingPlanInteractor() {
      return InteractorModule_ProvideSelectFastingPlanInteractorFactory.provideSelectFastingPlanInteractor(provideFastingRepositoryProvider.get());
    }

    SetFirstTrackedWeightInteractor setFirstTrackedWeightInteractor() {
      return new SetFirstTrackedWeightInteractor(provideWeightTrackerPrefsManagerProvider.get());
    }

    SetHasRateUsAnswerInteraction setHasRateUsAnswerInteraction() {
      return new SetHasRateUsAnswerInteraction(feedbackPrefsManagerProvider.get());
    }

    SetLastTrackedWeightTimeInteractor setLastTrackedWeightTimeInteractor() {
      return new SetLastTrackedWeightTimeInteractor(provideWeightTrackerPrefsManagerProvider.get(), weightTrackerEnvironmentImpl());
    }

    SetSessionTypeInteractor setSessionTypeInteractor() {
      return new SetSessionTypeInteractor(userPrefsManagerProvider.get());
    }

    SetSkipRateUsInteraction setSkipRateUsInteraction() {
      return new SetSkipRateUsInteraction(feedbackPrefsManagerProvider.get());
    }

    SetUserOpenedProgressTabInteractor setUserOpenedProgressTabInteractor() {
      return new SetUserOpenedProgressTabInteractor(insightRepositoryProvider.get());
    }

    ShortcutsManagerImpl shortcutsManagerImpl() {
      return new ShortcutsManagerImpl(shortcutHelperImpl(), shortcutsProvider());
    }

    StartFastingInteractor startFastingInteractor() {
      return InteractorModule_ProvideStartFastingInteractorFactory.provideStartFastingInteractor(provideFastingPreferencesProvider.get());
    }

    StopFastingInteractor stopFastingInteractor() {
      return InteractorModule_ProvideStopFastingInteractorFactory.provideStopFastingInteractor(provideFastingPreferencesProvider.get(), provideFastingRepositoryProvider.get());
    }

    SyncDietsInteractor syncDietsInteractor() {
      return MealPlannerModule_ProvideSyncActiveMealPlanInteractorFactory.provideSyncActiveMealPlanInteractor(provideMealPlannerFactoryProvider.get());
    }

    UpdateStepGoalInteractor updateStepGoalInteractor() {
      return PedometerFactory_ProvideUpdateStepGoalInteractorFactory.provideUpdateStepGoalInteractor(providePedometerRepositoryProvider.get());
    }

    UpdateUserPlanProgressInteractor updateUserPlanProgressInteractor() {
      return new UpdateUserPlanProgressInteractor(planRepositoryProvider.get());
    }

    UserIdAnalyticsEventInterceptor userIdAnalyticsEventInterceptor() {
      return new UserIdAnalyticsEventInterceptor(getUserIdFlowInteractorProvider);
    }

    UserStartFastingTodayInteractor userStartFastingTodayInteractor() {
      return InteractorModule_ProvideUserStartFastingTodayInteractorFactory.provideUserStartFastingTodayInteractor(provideFastingPreferencesProvider.get(), getFastingByDayInteractor());
    }

    WeightTrackerEnvironmentImpl weightTrackerEnvironmentImpl() {
      return new WeightTrackerEnvironmentImpl(planModuleConnectorImplProvider.get(), insightModuleConnectorImplProvider.get(), rateUsHelperImplProvider.get(), getTargetWeightByUserUnitsInteractor());
    }

    BatteryOptimizationDialogWasShownInteractor batteryOptimizationDialogWasShownInteractor() {
      return new BatteryOptimizationDialogWasShownInteractor(providePedometerPrefsProvider.get());
    }

    GeneratePlayerAudioInteractor generatePlayerAudioInteractor() {
      return new GeneratePlayerAudioInteractor(createExerciseAudioConfigInteractor(), multimediaRepositoryProvider.get(), new AudioTrackMapper(), generateAudioForRepetitionExerciseInteractor(), generateAudioForTimeExerciseInteractor());
    }

    IsUserUsesPedometerFlowInteractor isUserUsesPedometerFlowInteractor() {
      return new IsUserUsesPedometerFlowInteractor(providePedometerPrefsProvider.get());
    }

    IsUserUsesPedometerInteractor isUserUsesPedometerInteractor() {
      return new IsUserUsesPedometerInteractor(providePedometerPrefsProvider.get());
    }

    SetBatteryOptimizationDialogWasShownInteractor setBatteryOptimizationDialogWasShownInteractor() {
      return new SetBatteryOptimizationDialogWasShownInteractor(providePedometerPrefsProvider.get());
    }

    ClearFastingDataInteractor clearFastingDataInteractor() {
      return new ClearFastingDataInteractor(resetFastingInteractor());
    }

    InitFastingPlansInteractor initFastingPlansInteractor() {
      return InteractorModule_ProvideInitFastingPlansInteractorFactory.provideInitFastingPlansInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingPlanPojoMapperFactory.provideFastingPlanPojoMapper(mapperProvideModule));
    }

    BuildFastingStateInteractor buildFastingStateInteractor() {
      return InteractorModule_ProvideBuildFastingStateInteractorFactory.provideBuildFastingStateInteractor();
    }

    GetTargetWeightByUserUnitsInteractor getTargetWeightByUserUnitsInteractor() {
      return new GetTargetWeightByUserUnitsInteractor(getUserInteractorProvider.get(), planModuleConnectorImplProvider.get());
    }

    IsExistingUserInteractor isExistingUserInteractor() {
      return new IsExistingUserInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userPrefsManagerProvider.get());
    }

    MediaMapper mediaMapper() {
      return WorkoutPlayerModule_ProvideMediaMapperFactory.provideMediaMapper(workoutPlayerModule);
    }

    GetDateUserAcceptPoliciesInteractor getDateUserAcceptPoliciesInteractor() {
      return new GetDateUserAcceptPoliciesInteractor(providePoliciesPrefsManagerProvider.get());
    }

    GetLegalPoliciesConfigInteractor getLegalPoliciesConfigInteractor() {
      return new GetLegalPoliciesConfigInteractor(remoteConfigProvider.get(), new LegalPoliciesConfigMapper(), provideFCAnalyticsProvider.get());
    }

    IsNeedToShowLegalPopupInteractor isNeedToShowLegalPopupInteractor() {
      return new IsNeedToShowLegalPopupInteractor(getDateUserAcceptPoliciesInteractor(), getLegalPoliciesConfigInteractor());
    }

    SetDateUserAcceptPoliciesInteractor setDateUserAcceptPoliciesInteractor() {
      return new SetDateUserAcceptPoliciesInteractor(providePoliciesPrefsManagerProvider.get());
    }

    FeedbackModuleEnvironmentImpl feedbackModuleEnvironmentImpl() {
      return new FeedbackModuleEnvironmentImpl(getUserSignUpDateTimeInteractor(), userPrefsManagerProvider.get());
    }

    ShortcutsProvider shortcutsProvider() {
      return new ShortcutsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), shortcutIntentsProvider());
    }

    GetFastingByDayInteractor getFastingByDayInteractor() {
      return InteractorModule_ProvideGetFastingByDayInteractorFactory.provideGetFastingByDayInteractor(provideFastingRepositoryProvider.get(), MapperProvideModule_ProvideFastingMapperFactory.provideFastingMapper(mapperProvideModule));
    }

    CreateExerciseAudioConfigInteractor createExerciseAudioConfigInteractor() {
      return new CreateExerciseAudioConfigInteractor(isMotivationEnabledFlowInteractor(), isTipsEnabledFlowInteractor(), isInstructionEnabledFlowInteractor());
    }

    GenerateAudioForRepetitionExerciseInteractor generateAudioForRepetitionExerciseInteractor() {
      return new GenerateAudioForRepetitionExerciseInteractor(generateAudioForRepetitionExerciseBaseInteractor(), isRepCountingEnabledFlowInteractor());
    }

    GenerateAudioForTimeExerciseInteractor generateAudioForTimeExerciseInteractor() {
      return new GenerateAudioForTimeExerciseInteractor(generateAudioForTimeExerciseBaseInteractor());
    }

    ResetFastingInteractor resetFastingInteractor() {
      return InteractorModule_ProvideResetFastingInteractorFactory.provideResetFastingInteractor(initFastingPlansInteractor(), provideFastingPreferencesProvider.get(), provideFastingDatabaseProvider.get());
    }

    GetUserSignUpDateTimeInteractor getUserSignUpDateTimeInteractor() {
      return new GetUserSignUpDateTimeInteractor(userPrefsManagerProvider.get());
    }

    ShortcutIntentsProvider shortcutIntentsProvider() {
      return new ShortcutIntentsProvider(appIntentsImpl());
    }

    IsMotivationEnabledFlowInteractor isMotivationEnabledFlowInteractor() {
      return new IsMotivationEnabledFlowInteractor(provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsTipsEnabledFlowInteractor isTipsEnabledFlowInteractor() {
      return new IsTipsEnabledFlowInteractor(provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsInstructionEnabledFlowInteractor isInstructionEnabledFlowInteractor() {
      return new IsInstructionEnabledFlowInteractor(provideWorkoutSettingPrefsManagerProvider.get());
    }

    GenerateAudioForRepetitionExerciseBaseInteractor generateAudioForRepetitionExerciseBaseInteractor() {
      return new GenerateAudioForRepetitionExerciseBaseInteractor(generateWorkoutAudioInteractor(), generateAdditionalAudioInteractor(), new MergeAdjacentSilentAudioInteractor());
    }

    IsRepCountingEnabledFlowInteractor isRepCountingEnabledFlowInteractor() {
      return new IsRepCountingEnabledFlowInteractor(provideWorkoutSettingPrefsManagerProvider.get());
    }

    GenerateAudioForTimeExerciseBaseInteractor generateAudioForTimeExerciseBaseInteractor() {
      return new GenerateAudioForTimeExerciseBaseInteractor(generateWorkoutAudioInteractor(), generateAdditionalAudioInteractor2(), new MergeAdjacentSilentAudioInteractor());
    }

    AppIntentsImpl appIntentsImpl() {
      return new AppIntentsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    GenerateWorkoutAudioInteractor generateWorkoutAudioInteractor() {
      return new GenerateWorkoutAudioInteractor(new GenerateWorkoutIntroAudioInteractor(), new GenerateInstructionAudioInteractor());
    }

    GenerateAdditionalAudioInteractor generateAdditionalAudioInteractor() {
      return new GenerateAdditionalAudioInteractor(generateTipsAndMotivationInteractor(), new GenerateEndAudioInteractor(), new GenerateStartAudiosInteractor(), new GenerateCountAudiosWithPaddingInteractor());
    }

    com.zenlevan.domain.interactors.audio_generation.time.GenerateAdditionalAudioInteractor generateAdditionalAudioInteractor2() {
      return new com.zenlevan.domain.interactors.audio_generation.time.GenerateAdditionalAudioInteractor(generateTipsAndMotivationInteractor2());
    }

    GenerateTipsAndMotivationInteractor generateTipsAndMotivationInteractor() {
      return new GenerateTipsAndMotivationInteractor(new AddMinimumPlacePaddingInteractor());
    }

    com.zenlevan.domain.interactors.audio_generation.time.GenerateTipsAndMotivationInteractor generateTipsAndMotivationInteractor2() {
      return new com.zenlevan.domain.interactors.audio_generation.time.GenerateTipsAndMotivationInteractor(new AddMinimumPaddingAudiosInteractor());
    }

    /**
     * Wiring is split across three methods, each taking the same module parameters whether or not
     * it uses them. Lines here only store providers and build nothing, because SwitchingProvider
     * is lazy.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthDataSourceModule authDataSourceModuleParam,
        final AuthInteractorModule authInteractorModuleParam, final BillingModule billingModuleParam,
        final DataSourceModule dataSourceModuleParam,
        final com.zenlevan.plan.di.DataSourceModule dataSourceModuleParam2,
        final com.zenlevan.policies.di.DataSourceModule dataSourceModuleParam3,
        final MapperProvideModule mapperProvideModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam, final WorkoutPlayerModule workoutPlayerModuleParam) {
      // DoubleCheck memoizes with locking, so this component returns exactly one instance, even
      // when the first get() calls race across threads.
      this.provideWorkoutPlayerPersistenceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutPlayerDatabase>(singletonCImpl, 3));
      this.provideWorkoutPlayerFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutPlayerFileManager>(singletonCImpl, 4));
      this.provideWorkoutPlayerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutPlayerRepository>(singletonCImpl, 2));
      // SingleCheck also memoizes, but it has no lock. Concurrent first calls may each build a
      // factory before one is kept, so use it only where an extra short-lived instance does no
      // harm.
      this.clearWorkoutPlayerMediaCacheWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ClearWorkoutPlayerMediaCacheWorker_AssistedFactory>(singletonCImpl, 1));
      this.provideAppsflyerUdlHandlerProvider = DoubleCheck.provider(new SwitchingProvider<AppsflyerUdlHandler>(singletonCImpl, 11));
      // Placeholder that breaks a dependency cycle. Its delegate is set in initialize3, so
      // initialize must run before initialize3. A get() before then throws IllegalStateException.
      this.userDataRepositoryProvider = new DelegateFactory<>();
      this.userPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserPrefsManager>(singletonCImpl, 13));
      // Not wrapped in DoubleCheck, so every get() returns a new interactor.
      this.getUserIdFlowInteractorProvider = new SwitchingProvider<>(singletonCImpl, 12);
      // Unscoped like the line above: a new interactor on every get().
      this.getUserInteractorProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.provideRetenoClientProvider = DoubleCheck.provider(new SwitchingProvider<RetenoClient>(singletonCImpl, 14));
      this.provideOldPreferencesMigrationHelperProvider = DoubleCheck.provider(new SwitchingProvider<OldPreferencesMigrationHelper>(singletonCImpl, 18));
      this.intercomPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<IntercomPrefsManager>(singletonCImpl, 17));
      this.intercomManagerProvider = DoubleCheck.provider(new SwitchingProvider<IntercomManager>(singletonCImpl, 16));
      this.zenleVanDebugPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<ZenleVanDebugPrefsManager>(singletonCImpl, 21));
      this.providePlanDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PlanDatabase>(singletonCImpl, 24));
      this.planPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PlanPrefsManager>(singletonCImpl, 25));
      this.providePlanApiProvider = DoubleCheck.provider(new SwitchingProvider<PlanApiService>(singletonCImpl, 26));
      this.trainingGoalsDataProvider = DoubleCheck.provider(new SwitchingProvider<TrainingGoalsDataProvider>(singletonCImpl, 27));
      this.planRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PlanRepository>(singletonCImpl, 23));
      // Unscoped: a new SetPlanProgressInteractor on every get().
      this.setPlanProgressInteractorProvider = new SwitchingProvider<>(singletonCImpl, 28);
      // Unscoped: a new GetUserPlanProgressInteractor on every get().
      this.getUserPlanProgressInteractorProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.provideFastingPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<FastingPreferences>(singletonCImpl, 30));
      this.provideFastingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<FastingDatabase>(singletonCImpl, 32));
      this.provideFastingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FastingRepository>(singletonCImpl, 31));
      this.provideWeightTrackerPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<WeightTrackerPrefsManager>(singletonCImpl, 34));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthDataSourceModule authDataSourceModuleParam,
        final AuthInteractorModule authInteractorModuleParam, final BillingModule billingModuleParam,
        final DataSourceModule dataSourceModuleParam,
        final com.zenlevan.plan.di.DataSourceModule dataSourceModuleParam2,
        final com.zenlevan.policies.di.DataSourceModule dataSourceModuleParam3,
        final MapperProvideModule mapperProvideModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam, final WorkoutPlayerModule workoutPlayerModuleParam) {
      // Placeholder for a cycle inside this method. It must exist before the providers below
      // capture it, and it is filled further down in initialize2. setDelegate may be called only
      // once.
      this.planModuleConnectorImplProvider = new DelegateFactory<>();
      this.insightPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<InsightPrefsManager>(singletonCImpl, 37));
      this.provideInsightApiProvider = DoubleCheck.provider(new SwitchingProvider<InsightApi>(singletonCImpl, 38));
      this.insightRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InsightRepository>(singletonCImpl, 36));
      // Placeholder filled at the end of initialize3. That is why initialize2 has to run before
      // initialize3.
      this.provideFCAnalyticsProvider = new DelegateFactory<>();
      // Unscoped: each get() builds a new connector.
      this.insightModuleConnectorImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.provideReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewManager>(singletonCImpl, 40));
      this.feedbackPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackPrefsManager>(singletonCImpl, 41));
      this.rateUsHelperImplProvider = DoubleCheck.provider(new SwitchingProvider<RateUsHelperImpl>(singletonCImpl, 39));
      // Unscoped: each get() builds a new connector.
      this.weightTrackerModuleConnectorImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.providePedometerPrefsProvider = DoubleCheck.provider(new SwitchingProvider<PedometerPrefsManager>(singletonCImpl, 42));
      this.providePedometerDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PedometerDatabase>(singletonCImpl, 44));
      this.providePedometerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PedometerRepository>(singletonCImpl, 43));
      // Placeholder filled in initialize3. Anything that resolves the workout API before then
      // throws.
      this.provideWorkoutApiProvider = new DelegateFactory<>();
      this.provideWorkoutsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutsDatabase>(singletonCImpl, 46));
      this.workoutsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WorkoutsRepository>(singletonCImpl, 45));
      this.dataSaverPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<DataSaverPrefsManager>(singletonCImpl, 48));
      // Placeholder filled in initialize3 once the providers it needs exist.
      this.userModuleEnvironmentImplProvider = new DelegateFactory<>();
      this.provideSubscriptionManagerClientProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionManagerClient>(singletonCImpl, 47));
      // The delegate is a bare SwitchingProvider with no DoubleCheck. Even through the
      // placeholder, each get() yields a new PlanModuleConnectorImpl.
      DelegateFactory.setDelegate(planModuleConnectorImplProvider, new SwitchingProvider<PlanModuleConnectorImpl>(singletonCImpl, 22));
      this.provideBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 51));
      this.provideTestaniaProvider = DoubleCheck.provider(new SwitchingProvider<Testania>(singletonCImpl, 50));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 53));
      this.providePersistenceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PersistenceDatabase>(singletonCImpl, 54));
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(singletonCImpl, 52));
    }

    /**
     * Last wiring step. The setDelegate calls here fill placeholders that the two earlier methods
     * created. Running this method first would pass uninitialized fields to setDelegate.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthDataSourceModule authDataSourceModuleParam,
        final AuthInteractorModule authInteractorModuleParam, final BillingModule billingModuleParam,
        final DataSourceModule dataSourceModuleParam,
        final com.zenlevan.plan.di.DataSourceModule dataSourceModuleParam2,
        final com.zenlevan.policies.di.DataSourceModule dataSourceModuleParam3,
        final MapperProvideModule mapperProvideModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam, final WorkoutPlayerModule workoutPlayerModuleParam) {
      this.provideWaterTrackerDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 56));
      this.provideWaterTrackerPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 57));
      this.waterTrackerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      this.onboardingPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingPrefsManager>(singletonCImpl, 58));
      // Placeholder filled at the end of this method. Providers assigned between here and there
      // may capture it before it has a delegate.
      this.multimediaRepositoryProvider = new DelegateFactory<>();
      this.provideWorkoutSettingPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 59));
      this.mealPlanPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<MealPlanPrefsManager>(singletonCImpl, 60));
      this.provideMealPlannerFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MealPlannerFactory>(singletonCImpl, 61));
      this.guidesFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<GuidesFileManager>(singletonCImpl, 63));
      this.guidesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GuidesRepository>(singletonCImpl, 62));
      this.deleteLocalPersonalDataInteractorProvider = DoubleCheck.provider(new SwitchingProvider<DeleteLocalPersonalDataInteractor>(singletonCImpl, 49));
      // Fills the placeholder from initialize2 with an unscoped provider, so each get() builds a
      // new UserModuleEnvironmentImpl.
      DelegateFactory.setDelegate(userModuleEnvironmentImplProvider, new SwitchingProvider<UserModuleEnvironmentImpl>(singletonCImpl, 20));
      this.sessionTypeAnalyticsControllerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
      this.provideRemoteConfigSourceProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      this.remoteConfigProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 64));
      // Unscoped: get() asks the binding again each time rather than caching the result here.
      this.provideWorkManagerProvider = new SwitchingProvider<>(singletonCImpl, 67);
      this.pendingEventsFlushSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<PendingEventsFlushScheduler>(singletonCImpl, 66));
      // Scoping sits inside the delegate: DoubleCheck wraps the SwitchingProvider, so FCAnalytics
      // stays a single instance even though the placeholder itself caches nothing.
      DelegateFactory.setDelegate(provideFCAnalyticsProvider, DoubleCheck.provider(new SwitchingProvider<FCAnalytics>(singletonCImpl, 10)));
      this.provideUserApiProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
      this.provideUserDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      // Fills the placeholder created in initialize. The DoubleCheck inside keeps
      // UserDataRepository a single instance for all holders of the placeholder.
      DelegateFactory.setDelegate(userDataRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<UserDataRepository>(singletonCImpl, 8)));
      // Fills the placeholder from initialize2. Calling setDelegate a second time on the same
      // placeholder throws.
      DelegateFactory.setDelegate(provideWorkoutApiProvider, DoubleCheck.provider(new SwitchingProvider<WorkoutApiService>(singletonCImpl, 7)));
      this.audioFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<AudioFileManager>(singletonCImpl, 69));
      // Fills the placeholder created earlier in this method. MultimediaRepository becomes a
      // single instance.
      DelegateFactory.setDelegate(multimediaRepositoryProvider, DoubleCheck.provider(new SwitchingProvider<MultimediaRepository>(singletonCImpl, 6)));
      // SingleCheck again. An extra factory built during a concurrent first get() is discarded,
      // and one instance is kept after that.
      this.loadAudioTracksWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<LoadAudioTracksWorker_AssistedFactory>(singletonCImpl, 5));
    }

    SingletonCImpl(AnalyticsModule analyticsModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AuthDataSourceModule authDataSourceModuleParam,
        AuthInteractorModule authInteractorModuleParam, BillingModule billingModuleParam,
        DataSourceModule dataSourceModuleParam,
        com.zenlevan.plan.di.DataSourceModule dataSourceModuleParam2,
        com.zenlevan.policies.di.DataSourceModule dataSourceModuleParam3,
        MapperProvideModule mapperProvideModuleParam, TestaniaModule testaniaModuleParam,
        ToolsModule toolsModuleParam, WorkoutPlayerModule workoutPlayerModuleParam) {
      this.workoutPlayerModule = workoutPlayerModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.dataSourceModule = dataSourceModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.dataSourceModule2 = dataSourceModuleParam2;
      this.mapperProvideModule = mapperProvideModuleParam;
      this.billingModule = billingModuleParam;
      this.toolsModule = toolsModuleParam;
      this.testaniaModule = testaniaModuleParam;
      this.authInteractorModule = authInteractorModuleParam;
      this.authDataSourceModule = authDataSourceModuleParam;
      this.dataSourceModule3 = dataSourceModuleParam3;
      initialize(analyticsModuleParam, applicationContextModuleParam, authDataSourceModuleParam, authInteractorModuleParam, billingModuleParam, dataSourceModuleParam, dataSourceModuleParam2, dataSourceModuleParam3, mapperProvideModuleParam, testaniaModuleParam, toolsModuleParam, workoutPlayerModuleParam);
      initialize2(analyticsModuleParam, applicationContextModuleParam, authDataSourceModuleParam, authInteractorModuleParam, billingModuleParam, dataSourceModuleParam, dataSourceModuleParam2, dataSourceModuleParam3, mapperProvideModuleParam, testaniaModuleParam, toolsModuleParam, workoutPlayerModuleParam);
      initialize3(analyticsModuleParam, applicationContextModuleParam, authDataSourceModuleParam, authInteractorModuleParam, billingModuleParam, dataSourceModuleParam, dataSourceModuleParam2, dataSourceModuleParam3, mapperProvideModuleParam, testaniaModuleParam, toolsModuleParam, workoutPlayerModuleParam);
      initialize4(analyticsModuleParam, applicationContextModuleParam, authDataSourceModuleParam, authInteractorModuleParam, billingModuleParam, dataSourceModuleParam, dataSourceModuleParam2, dataSourceModuleParam3, mapperProvideModuleParam, testaniaModuleParam, toolsModuleParam, workoutPlayerModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize4(final AnalyticsModule analyticsModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AuthDataSourceModule authDataSourceModuleParam,
        final AuthInteractorModule authInteractorModuleParam, final BillingModule billingModuleParam,
        final DataSourceModule dataSourceModuleParam,
        final com.zenlevan.plan.di.DataSourceModule dataSourceModuleParam2,
        final com.zenlevan.policies.di.DataSourceModule dataSourceModuleParam3,
        final MapperProvideModule mapperProvideModuleParam, final TestaniaModule testaniaModuleParam,
        final ToolsModule toolsModuleParam, final WorkoutPlayerModule workoutPlayerModuleParam) {
      this.coursesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CoursesRepository>(singletonCImpl, 71));
      this.sendCoursePurchasedWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendCoursePurchasedWorker_AssistedFactory>(singletonCImpl, 70));
      this.sendGuidePurchasedWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendGuidePurchasedWorker_AssistedFactory>(singletonCImpl, 72));
      this.startFastingServiceWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StartFastingServiceWorker_AssistedFactory>(singletonCImpl, 73));
      this.startPedometerServiceWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StartPedometerServiceWorker_AssistedFactory>(singletonCImpl, 74));
      this.submitPendingEventsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SubmitPendingEventsWorker_AssistedFactory>(singletonCImpl, 75));
      this.syncUserFeaturesWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SyncUserFeaturesWorker_AssistedFactory>(singletonCImpl, 76));
      this.provideFactoryProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.provideUserUserReachGoalAnalyticHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserReachGoalCallbackHelper>(singletonCImpl, 78));
      this.initPedometerModuleProvider = DoubleCheck.provider(new SwitchingProvider<Function1<Application, Unit>>(singletonCImpl, 77));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthApiService>(singletonCImpl, 82));
      this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 81));
      this.provideResetPasswordInteractorProvider = new SwitchingProvider<>(singletonCImpl, 80);
      this.provideSignInInteractorProvider = new SwitchingProvider<>(singletonCImpl, 83);
      this.provideChangePasswordInteractorProvider = new SwitchingProvider<>(singletonCImpl, 84);
      this.provideViewModelsProvider = new SwitchingProvider<>(singletonCImpl, 79);
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<BodyStatusViewModel.Factory>(singletonCImpl, 85));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<FastingCompleteMviViewModel.Factory>(singletonCImpl, 86));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<EatingWindowViewModel.Factory>(singletonCImpl, 87));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<ReminderManagerMviViewModel.Factory>(singletonCImpl, 88));
      this.internalFlowManagerFactoryProvider = SingleCheck.provider(new SwitchingProvider<ComposeInternalFlowManager.InternalFlowManagerFactory>(singletonCImpl, 89));
      this.provideDebugToastHelperProvider = DoubleCheck.provider(new SwitchingProvider<DebugToastHelper>(singletonCImpl, 90));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<UnlockC33ViewModel.Factory>(singletonCImpl, 91));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<QuickAdjustWorkoutViewModel.Factory>(singletonCImpl, 92));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<PlanAdjustSettingsViewModel.Factory>(singletonCImpl, 93));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<PlanSectionViewModel.Factory>(singletonCImpl, 94));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<HeaderGoalViewModel.Factory>(singletonCImpl, 95));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<PlanWorkoutViewModel.Factory>(singletonCImpl, 96));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<CourseHelper.Factory>(singletonCImpl, 97));
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<GuidesHelper.Factory>(singletonCImpl, 98));
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<WeightTrackerViewModel.Factory>(singletonCImpl, 99));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<WeightTrackerDialogViewModel.Factory>(singletonCImpl, 100));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<TargetWeightTrackerDialogViewModel.Factory>(singletonCImpl, 101));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<ShareWorkoutViewModel.Factory>(singletonCImpl, 102));
      this.storiesFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<StoriesFileManager>(singletonCImpl, 103));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<WorkoutCompleteMviViewModel.Factory>(singletonCImpl, 104));
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<PrepareToWorkoutMviViewModel.Factory>(singletonCImpl, 105));
      this.providePermissionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionsManager>(singletonCImpl, 106));
      this.provideAppUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateManager>(singletonCImpl, 107));
      this.mealRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MealRepository>(singletonCImpl, 108));
      this.provideFeatureFlagsPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagsPrefsManager>(singletonCImpl, 109));
      this.providePoliciesPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<PoliciesPrefsManager>(singletonCImpl, 110));
      this.provideFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<FileManager>(singletonCImpl, 111));
      this.shortcutActionHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ShortcutActionHandler>(singletonCImpl, 112));
      this.provideFFMpegVideoManagerProvider = DoubleCheck.provider(new SwitchingProvider<FFMpegVideoGenerator>(singletonCImpl, 113));
      this.streaksPrefsManagerProvider = DoubleCheck.provider(new SwitchingProvider<StreaksPrefsManager>(singletonCImpl, 114));
      this.provideNotificationPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<tech.torravel.fitapps_notification.data.NotificationPreferences>(singletonCImpl, 115));
      this.provideNotificationsListProvider = DoubleCheck.provider(new SwitchingProvider<com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy>(singletonCImpl, 116));
      this.provideNotificationSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<tech.torravel.fitapps_notification.NotificationScheduler>(singletonCImpl, 117));
    }

    @Override
    public void injectZenleVanApp(ZenleVanApp zenleVanApp) {
      injectZenleVanApp2(zenleVanApp);
    }

    @Override
    public Set<Function1<Application, Unit>> getInitializersSet() {
      return ImmutableSet.<Function1<Application, Unit>>of(initPedometerModuleProvider.get());
    }

    @Override
    public FCAnalytics getFcAnalytics() {
      return provideFCAnalyticsProvider.get();
    }

    @Override
    public AuthViewModelFactory getAuthViewModelFactory() {
      return new AuthViewModelFactory(provideViewModelsProvider.get());
    }

    @Override
    public BillingViewModel.Factory getBillingViewModelFactory() {
      return BillingModule_ProvideBillingViewModelFactoryFactory.provideBillingViewModelFactory(billingModule, paymentHelper());
    }

    @Override
    public FastingNavigator getFastingNavigator() {
      return new FastingNavigatorImpl();
    }

    @Override
    public BodyStatusViewModel.Factory getBodyStatusViewModelFactory() {
      return factoryProvider.get();
    }

    @Override
    public FastingCompleteMviViewModel.Factory getFastingCompleteMviViewModelAssistedFactory() {
      return factoryProvider2.get();
    }

    @Override
    public EatingWindowViewModel.Factory getEatingWindowViewModelFactory() {
      return factoryProvider3.get();
    }

    @Override
    public ReminderManagerMviViewModel.Factory getReminderManagerMviViewModelAssistedFactory() {
      return factoryProvider4.get();
    }

    @Override
    public void injectRebootReceiver(RebootReceiver rebootReceiver) {
      injectRebootReceiver2(rebootReceiver);
    }

    @Override
    public void injectAlarmReceiver(com.zenlevan.receivers.AlarmReceiver alarmReceiver) {
      injectAlarmReceiver2(alarmReceiver);
    }

    @Override
    public void injectLocaleChangedReceiver(
        com.zenlevan.receivers.LocaleChangedReceiver localeChangedReceiver) {
      injectLocaleChangedReceiver2(localeChangedReceiver);
    }

    @Override
    public ComposeInternalFlowManager.InternalFlowManagerFactory getInternalFlowManagerFactory() {
      return internalFlowManagerFactoryProvider.get();
    }

    @Override
    public UnlockC33ViewModel.Factory getUC33AssistedFactory() {
      return factoryProvider5.get();
    }

    @Override
    public QuickAdjustWorkoutViewModel.Factory getQuickAdjustWorkoutViewModelFactory() {
      return factoryProvider6.get();
    }

    @Override
    public PlanAdjustSettingsViewModel.Factory getPlanAdjustSettingsViewModelFactory() {
      return factoryProvider7.get();
    }

    @Override
    public PlanSectionViewModel.Factory getSectionViewModelAssistedFactory() {
      return factoryProvider8.get();
    }

    @Override
    public HeaderGoalViewModel.Factory getHeaderGoalViewModelAssistedFactory() {
      return factoryProvider9.get();
    }

    @Override
    public PlanWorkoutViewModel.Factory getAssistedFactory() {
      return factoryProvider10.get();
    }

    @Override
    public CourseHelper.Factory getCourseHelperFactory() {
      return factoryProvider11.get();
    }

    @Override
    public GuidesHelper.Factory getFactory() {
      return factoryProvider12.get();
    }

    @Override
    public WeightTrackerViewModel.Factory getWeightTrackerAssistedFactory() {
      return factoryProvider13.get();
    }

    @Override
    public WeightTrackerDialogViewModel.Factory getWeightDialogVmFactoryEntryPoint() {
      return factoryProvider14.get();
    }

    @Override
    public TargetWeightTrackerDialogViewModel.Factory getTargetDialogVmFactoryEntryPoint() {
      return factoryProvider15.get();
    }

    @Override
    public ShareWorkoutViewModel.Factory getShareWorkoutViewModel() {
      return factoryProvider16.get();
    }

    @Override
    public PrepareToWorkoutMviViewModel.Factory getPrepareToWorkoutMviViewModel() {
      return factoryProvider18.get();
    }

    @Override
    public WorkoutCompleteMviViewModel.Factory getWorkoutCompleteMviViewModel() {
      return factoryProvider17.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private ZenleVanApp injectZenleVanApp2(ZenleVanApp instance) {
      ZenleVanApp_MembersInjector.injectWorkerFactory(instance, provideFactoryProvider);
      ZenleVanApp_MembersInjector.injectFastingModuleConnector(instance, fastingModuleConnectorImpl());
      ZenleVanApp_MembersInjector.injectPendingEventsFlushScheduler(instance, pendingEventsFlushSchedulerProvider.get());
      ZenleVanApp_MembersInjector.injectSessionTypeAnalyticsController(instance, sessionTypeAnalyticsControllerProvider.get());
      return instance;
    }

    private RebootReceiver injectRebootReceiver2(RebootReceiver instance) {
      RebootReceiver_MembersInjector.injectPedometerModuleConnector(instance, pedometerModuleConnectorImpl());
      return instance;
    }

    private com.zenlevan.receivers.AlarmReceiver injectAlarmReceiver2(
        com.zenlevan.receivers.AlarmReceiver instance) {
      com.zenlevan.receivers.AlarmReceiver_MembersInjector.injectNotificationScheduler(instance, provideNotificationSchedulerProvider.get());
      return instance;
    }

    private com.zenlevan.receivers.LocaleChangedReceiver injectLocaleChangedReceiver2(
        com.zenlevan.receivers.LocaleChangedReceiver instance) {
      com.zenlevan.receivers.LocaleChangedReceiver_MembersInjector.injectNotificationScheduler(instance, provideNotificationSchedulerProvider.get());
      return instance;
    }

    com.zenlevan.domain.reminder.NotificationHelper notificationHelper() {
      return com.zenlevan.di.notification.NotificationModule_ProvideNotificationHelperFactory.provideNotificationHelper(notificationModule2, provideFCAnalyticsProvider.get(), getAuthTokenInteractor());
    }

    com.zenlevan.workout.notification.TrainingNotificationStrategy trainingNotificationStrategy() {
      return new com.zenlevan.workout.notification.TrainingNotificationStrategy(provideNotificationPreferencesProvider.get(), notificationHelper(), getWorkoutsByDateInteractor());
    }

    com.zenlevan.fasting.notification.strategy.StartFastingNotificationStrategy startFastingNotificationStrategy() {
      return new com.zenlevan.fasting.notification.strategy.StartFastingNotificationStrategy(provideNotificationPreferencesProvider.get(), notificationHelper(), getUserFeaturesInteractor(), getSelectedFastingStateInteractor(), getSelectedFastingPlanInteractor());
    }

    com.zenlevan.fasting.notification.strategy.EndFastingNotificationStrategy endFastingNotificationStrategy() {
      return new com.zenlevan.fasting.notification.strategy.EndFastingNotificationStrategy(provideNotificationPreferencesProvider.get(), notificationHelper(), getUserFeaturesInteractor(), getSelectedFastingStateInteractor());
    }

    // Builds the binding selected by id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The owning component. Every dependency a case needs is fetched through it at get time.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the branch in get0. The valid values are 0 through 99.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The (T) casts are unchecked. Because of erasure nothing is tested here, so an id paired
       * with a Provider field of the wrong type only fails, with a ClassCastException, where the
       * caller uses the returned object.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // Nothing in this switch caches a result. Each call returns whatever its constructor or
        // module method yields, so repeated get() calls on one SwitchingProvider can produce
        // separate objects.
        switch (id) {
          case 0:  {
            // WorkerFactory backed by the map of worker assisted factories. It can only create
            // workers whose factory that map holds.
            return (T) WorkerFactoryModule_ProvideFactoryFactory.provideFactory(singletonCImpl.mapOfStringAndProviderOfWorkerAssistedFactoryOf());
          }

          // WorkManager supplies appContext and workerParams when it creates a worker. All other
          // constructor arguments are resolved inside create, so each new worker gets dependencies
          // fetched at that moment rather than when this factory was built.
          case 1:  {
            return (T) new ClearWorkoutPlayerMediaCacheWorker_AssistedFactory() {
              @Override
              public ClearWorkoutPlayerMediaCacheWorker create(Context appContext, WorkerParameters workerParams) {
                return new ClearWorkoutPlayerMediaCacheWorker(appContext, workerParams, singletonCImpl.clearMediaCacheInteractor());
              }
            };
          }

          // Needs the player database (case 3) and file manager (case 4). Both are read through
          // their provider fields, which must be set before this runs.
          case 2:  {
            return (T) WorkoutPlayerModule_ProvideWorkoutPlayerRepositoryFactory.provideWorkoutPlayerRepository(singletonCImpl.workoutPlayerModule, singletonCImpl.provideWorkoutPlayerPersistenceDatabaseProvider.get(), singletonCImpl.provideWorkoutPlayerFileManagerProvider.get());
          }

          case 3:  {
            // Opened with the application Context from ApplicationContextModule, the same Context
            // every other case here uses.
            return (T) WorkoutPlayerModule_ProvideWorkoutPlayerPersistenceDatabaseFactory.provideWorkoutPlayerPersistenceDatabase(singletonCImpl.workoutPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 4:  {
            // The same provider field also feeds MultimediaRepository in case 6.
            return (T) WorkoutPlayerModule_ProvideWorkoutPlayerFileManagerFactory.provideWorkoutPlayerFileManager(singletonCImpl.workoutPlayerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 5:  {
            return (T) new LoadAudioTracksWorker_AssistedFactory() {
              @Override
              public LoadAudioTracksWorker create(Context appContext, WorkerParameters workerParams) {
                // MultimediaRepository is fetched through its provider on each create, not once
                // per factory.
                return new LoadAudioTracksWorker(appContext, workerParams, singletonCImpl.multimediaRepositoryProvider.get());
              }
            };
          }

          case 6:  {
            // AudioTrackEntityMapper takes no arguments and is created new for each repository
            // built here.
            return (T) new MultimediaRepository(singletonCImpl.provideWorkoutApiProvider.get(), singletonCImpl.provideWorkoutsDatabaseProvider.get(), new AudioTrackEntityMapper(), singletonCImpl.audioFileManagerProvider.get(), singletonCImpl.provideWorkoutPlayerFileManagerProvider.get());
          }

          case 7:  {
            // The workout API gets both the header and the analytic interceptor, as do the user,
            // plan, insight and general API clients (cases 9, 26, 38, 53). The auth service (82),
            // meal planner (61) and subscription client (47) get only the header interceptor.
            return (T) DataSourceModule_ProvideWorkoutApiFactory.provideWorkoutApi(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 8:  {
            // Also needs FCAnalytics (case 10), which in turn pulls in the analytics interceptors
            // and the flush scheduler.
            return (T) new UserDataRepository(singletonCImpl.provideUserApiProvider.get(), singletonCImpl.provideUserDatabaseProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.userPrefsManagerProvider.get());
          }

          case 9:  {
            return (T) DataSourceModule_ProvideUserApiFactory.provideUserApi(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 10:  {
            // RemoteConfig is passed as DoubleCheck.lazy, so it is not built while FCAnalytics is
            // being constructed. It is created on the first Lazy.get(), and later get() calls on
            // that same Lazy return that one instance. PendingEventsFlushScheduler, by contrast,
            // is fetched eagerly here.
            return (T) AnalyticsModule_ProvideFCAnalyticsFactory.provideFCAnalytics(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAppsflyerUdlHandlerProvider.get(), singletonCImpl.userIdAnalyticsEventInterceptor(), singletonCImpl.retenoEventInterceptor(), singletonCImpl.intercomEventInterceptor(), singletonCImpl.sessionTypeAnalyticsEventInterceptor(), DoubleCheck.lazy(singletonCImpl.remoteConfigProvider), singletonCImpl.pendingEventsFlushSchedulerProvider.get());
          }

          case 11:  {
            return (T) AnalyticsModule_ProvideAppsflyerUdlHandlerFactory.provideAppsflyerUdlHandler(singletonCImpl.analyticsModule);
          }

          case 12:  {
            return (T) new GetUserIdFlowInteractor(singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.userPrefsManagerProvider.get());
          }

          case 13:  {
            return (T) new UserPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 14:  {
            return (T) DataSourceModule_ProvideRetenoClientFactory.provideRetenoClient(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.externalCustomerIdInterceptor());
          }

          case 15:  {
            return (T) new GetUserInteractor(singletonCImpl.getUserFlowInteractor());
          }

          case 16:  {
            // IntercomPrefsManager (case 17) in turn needs the old-preferences migration helper
            // (case 18). That chain is built before IntercomManager's constructor runs.
            return (T) new IntercomManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.intercomPrefsManagerProvider.get(), singletonCImpl.intercomAnalyticsTracker());
          }

          case 17:  {
            // The migration helper from case 18 must be available before this prefs manager is
            // first requested.
            return (T) new IntercomPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideOldPreferencesMigrationHelperProvider.get());
          }

          case 18:  {
            return (T) DataSourceModule_ProvideOldPreferencesMigrationHelperFactory.provideOldPreferencesMigrationHelper(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 19:  {
            return (T) new SessionTypeAnalyticsController(singletonCImpl.setSessionTypeInteractor(), singletonCImpl.saveSessionMoveToBackgroundDateTimeInteractor(), singletonCImpl.getSessionTypeFlowInteractor(), singletonCImpl.needClearSessionTypeInteractor());
          }

          case 20:  {
            // Building this environment also builds DeleteLocalPersonalDataInteractor (case 49),
            // which itself reaches most feature stores. A first get() here therefore constructs a
            // wide part of the graph.
            return (T) new UserModuleEnvironmentImpl(singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.insightModuleConnectorImplProvider.get(), singletonCImpl.deleteLocalPersonalDataInteractorProvider.get());
          }

          case 21:  {
            return (T) new ZenleVanDebugPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 22:  {
            // The set and get plan-progress interactors are handed over as Providers, not
            // instances. PlanModuleConnectorImpl resolves them only when it calls get(), while
            // every other argument here is built before the constructor runs.
            return (T) new PlanModuleConnectorImpl(singletonCImpl.getUserDailyTasksStatusFlowInteractor(), singletonCImpl.resetPlanProgressInteractor(), singletonCImpl.setPlanProgressInteractorProvider, singletonCImpl.getUserPlanProgressInteractorProvider, singletonCImpl.canSendSwipeAnalyticInteractor(), singletonCImpl.planPrefsManagerProvider.get(), singletonCImpl.planRepositoryProvider.get(), singletonCImpl.completeTodayTaskInteractor(), singletonCImpl.setupDailyTasksInteractor(), singletonCImpl.getUserPlanSettingsInteractor(), singletonCImpl.setUserPlanSettingsInteractor(), singletonCImpl.getUserPlanSettingAnalyticDataInteractor(), singletonCImpl.needToSetupPlanInteractor(), singletonCImpl.getUserTrainingGoalInteractor(), singletonCImpl.getUserRequiredTasksKeysInteractor(), singletonCImpl.getTrainingGoalsInteractor(), singletonCImpl.isRequiredForUserGoalInteractor(), singletonCImpl.setupPersonalPlanInteractor(), singletonCImpl.updateUserTargetWeightStepGoalInteractor(), singletonCImpl.updateNotificationSettingsInteractor(), singletonCImpl.updateFastingDataInteractor());
          }

          case 23:  {
            // UserPlanSettingsApiMapper is created new here. The training-goals provider comes
            // from case 27.
            return (T) new PlanRepository(singletonCImpl.providePlanDatabaseProvider.get(), singletonCImpl.planPrefsManagerProvider.get(), singletonCImpl.providePlanApiProvider.get(), new UserPlanSettingsApiMapper(), singletonCImpl.trainingGoalsDataProvider.get());
          }

          case 24:  {
            // Uses dataSourceModule2, the plan package's module, not the app-level
            // dataSourceModule used by the other database cases.
            return (T) DataSourceModule_ProvidePlanDatabaseFactory.providePlanDatabase(singletonCImpl.dataSourceModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 25:  {
            return (T) new PlanPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 26:  {
            return (T) DataSourceModule_ProvidePlanApiFactory.providePlanApi(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 27:  {
            return (T) new TrainingGoalsDataProvider();
          }

          case 28:  {
            return (T) new SetPlanProgressInteractor(singletonCImpl.updateUserPlanProgressInteractor(), singletonCImpl.planPrefsManagerProvider.get());
          }

          case 29:  {
            return (T) new GetUserPlanProgressInteractor(singletonCImpl.getUserPlanSettingsInteractor());
          }

          case 30:  {
            // The fasting provide methods are static and take no module instance, only the
            // application Context.
            return (T) FastingDataSourceModule_ProvideFastingPreferencesFactory.provideFastingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 31:  {
            return (T) FastingDataSourceModule_ProvideFastingRepositoryFactory.provideFastingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFastingDatabaseProvider.get());
          }

          case 32:  {
            return (T) FastingDataSourceModule_ProvideFastingDatabaseFactory.provideFastingDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 33:  {
            return (T) new WeightTrackerModuleConnectorImpl(singletonCImpl.clearWeightTrackerDataInteractor(), singletonCImpl.getLastTrackedWeightTimeInteractor(), singletonCImpl.getFirstTrackedWeightInteractor(), singletonCImpl.setFirstTrackedWeightInteractor(), singletonCImpl.getFirstTrackedWeightFlowInteractor(), singletonCImpl.setLastTrackedWeightTimeInteractor());
          }

          case 34:  {
            return (T) DataSourceModule_ProvideWeightTrackerPrefsManagerFactory.provideWeightTrackerPrefsManager(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 35:  {
            return (T) new InsightModuleConnectorImpl(singletonCImpl.insightRepositoryProvider.get(), singletonCImpl.clearInsightDataInteractor(), singletonCImpl.loadAndTrackWorkoutInsightsInteractor(), singletonCImpl.isNeedShowProgressTabBadgeInteractor(), singletonCImpl.setUserOpenedProgressTabInteractor(), singletonCImpl.insightPrefsManagerProvider.get());
          }

          case 36:  {
            // The three statistic data providers take no arguments and are created new for each
            // repository.
            return (T) new InsightRepository(new InsightsDataProvider(), new WorkoutDurationStatisticDataProvider(), new WeightStatisticDataProvider(), singletonCImpl.insightPrefsManagerProvider.get(), singletonCImpl.provideInsightApiProvider.get());
          }

          case 37:  {
            return (T) new InsightPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 38:  {
            return (T) DataSourceModule_ProvideInsightApiFactory.provideInsightApi(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 39:  {
            return (T) new RateUsHelperImpl(singletonCImpl.provideReviewManagerProvider.get(), singletonCImpl.rateUsInfoInteractor(), singletonCImpl.setHasRateUsAnswerInteraction(), singletonCImpl.setSkipRateUsInteraction());
          }

          case 40:  {
            return (T) ToolsModule_ProvideReviewManagerFactory.provideReviewManager(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 41:  {
            return (T) new FeedbackPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 42:  {
            return (T) DataSourceModule_ProvidePedometerPrefsFactory.providePedometerPrefs(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 43:  {
            // This repository, the module init (case 77) and the goal helper (case 78) all read
            // the same PedometerDatabase provider field (case 44).
            return (T) PedometerFactory_ProvidePedometerRepositoryFactory.providePedometerRepository(singletonCImpl.providePedometerDatabaseProvider.get());
          }

          case 44:  {
            return (T) PedometerFactory_ProvidePedometerDatabaseFactory.providePedometerDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 45:  {
            // The argument order must match the WorkoutsRepository constructor exactly. All
            // mappers and WorkoutTypesDataProvider are new objects per call, while
            // workoutCompletedDataProvider() comes from a helper.
            return (T) new WorkoutsRepository(singletonCImpl.provideWorkoutApiProvider.get(), singletonCImpl.provideWorkoutsDatabaseProvider.get(), new WorkoutBlockEntityMapper(), new ExerciseEntityMapper(), new WorkoutToBodyPartMapper(), new WorkoutToBodyPartGroupMapper(), new UserWorkoutToEquipmentMapper(), new WorkoutScheduleEntityMapper(), new UserWorkoutEntityMapper(), new com.zenlevan.workout.data.db.mapper.EquipmentMapper(), new com.zenlevan.workout.data.db.mapper.EquipmentGroupMapper(), new com.zenlevan.workout.data.db.mapper.BodyPartMapper(), new com.zenlevan.workout.data.db.mapper.BodyPartGroupMapper(), singletonCImpl.workoutCompletedDataProvider(), new WelcomeWorkoutEntityMapper(), new WorkoutTypesDataProvider());
          }

          case 46:  {
            return (T) DataSourceModule_ProvideWorkoutsDatabaseFactory.provideWorkoutsDatabase(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 47:  {
            // Gets the header interceptor but not the analytic one, unlike the API clients.
            return (T) BillingModule_ProvideSubscriptionManagerClientFactory.provideSubscriptionManagerClient(singletonCImpl.billingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appUserController(), singletonCImpl.apiHeaderInterceptor());
          }

          case 48:  {
            return (T) new DataSaverPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 49:  {
            // Testania, Reteno, Intercom, DataRepository and the weight-tracker and plan
            // connectors come through their providers. The fasting, feedback, water-tracker,
            // pedometer and onboarding connectors and all the clear interactors are built by
            // helper calls each time this case runs.
            return (T) new DeleteLocalPersonalDataInteractor(singletonCImpl.provideTestaniaProvider.get(), singletonCImpl.provideRetenoClientProvider.get(), singletonCImpl.intercomManagerProvider.get(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.fastingModuleConnectorImpl(), singletonCImpl.feedbackModuleConnectorImpl(), singletonCImpl.waterTrackerModuleConnectorImpl(), singletonCImpl.weightTrackerModuleConnectorImplProvider.get(), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.planModuleConnectorImplProvider.get(), singletonCImpl.onBoardingModuleConnectorImpl(), singletonCImpl.clearWorkoutDataInteractor(), singletonCImpl.clearMealPlanDataInteractor(), singletonCImpl.clearGuidesCacheInteractor(), singletonCImpl.clearUserDataInteractor(), singletonCImpl.clearDataSaverPrefsInteractor(), singletonCImpl.shortcutHelperImpl());
          }

          case 50:  {
            return (T) TestaniaModule_ProvideTestaniaFactory.provideTestania(singletonCImpl.testaniaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.testaniaValidator());
          }

          case 51:  {
            return (T) BillingModule_ProvideBillingManagerFactory.provideBillingManager(singletonCImpl.billingModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 52:  {
            return (T) new DataRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providePersistenceDatabaseProvider.get());
          }

          case 53:  {
            return (T) DataSourceModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.dataSourceModule, singletonCImpl.apiHeaderInterceptor(), singletonCImpl.analyticInterceptor());
          }

          case 54:  {
            return (T) DataSourceModule_ProvidePersistenceDatabaseFactory.providePersistenceDatabase(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 55:  {
            return (T) new WaterTrackerRepository(singletonCImpl.provideWaterTrackerDatabaseProvider.get(), singletonCImpl.provideWaterTrackerPrefsManagerProvider.get());
          }

          case 56:  {
            return (T) DataSourceModule_ProvideWaterTrackerDatabaseFactory.provideWaterTrackerDatabase(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 57:  {
            return (T) DataSourceModule_ProvideWaterTrackerPrefsManagerFactory.provideWaterTrackerPrefsManager(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 58:  {
            return (T) new OnboardingPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 59:  {
            return (T) DataSourceModule_ProvideWorkoutSettingPrefsManagerFactory.provideWorkoutSettingPrefsManager(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 60:  {
            return (T) new MealPlanPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 61:  {
            return (T) MealPlannerModule_ProvideMealPlannerFactoryFactory.provideMealPlannerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiHeaderInterceptor());
          }

          case 62:  {
            return (T) new GuidesRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.guidesFileManagerProvider.get());
          }

          case 63:  {
            return (T) new GuidesFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 64:  {
            return (T) new RemoteConfig(singletonCImpl.provideRemoteConfigSourceProvider.get());
          }

          case 65:  {
            return (T) DataSourceModule_ProvideRemoteConfigSourceFactory.provideRemoteConfigSource(singletonCImpl.dataSourceModule, singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
          }

          case 66:  {
            // WorkManager is wrapped in DoubleCheck.lazy, so it is only obtained when the
            // scheduler first calls get(). Building FCAnalytics (case 10), which takes this
            // scheduler, therefore does not require WorkManager to be created.
            return (T) new PendingEventsFlushScheduler(DoubleCheck.lazy(singletonCImpl.provideWorkManagerProvider));
          }

          case 67:  {
            return (T) ToolsModule_ProvideWorkManagerFactory.provideWorkManager(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 68:  {
            return (T) DataSourceModule_ProvideUserDatabaseFactory.provideUserDatabase(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 69:  {
            return (T) new AudioFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 70:  {
            return (T) new SendCoursePurchasedWorker_AssistedFactory() {
              @Override
              public SendCoursePurchasedWorker create(Context appContext, WorkerParameters workerParams) {
                return new SendCoursePurchasedWorker(appContext, workerParams, singletonCImpl.sendCoursePurchasedInteractor());
              }
            };
          }

          case 71:  {
            return (T) new CoursesRepository(singletonCImpl.provideApiServiceProvider.get());
          }

          case 72:  {
            return (T) new SendGuidePurchasedWorker_AssistedFactory() {
              @Override
              public SendGuidePurchasedWorker create(Context appContext, WorkerParameters workerParams) {
                return new SendGuidePurchasedWorker(appContext, workerParams, singletonCImpl.sendPurchasedGuidesInteractor());
              }
            };
          }

          case 73:  {
            return (T) new StartFastingServiceWorker_AssistedFactory() {
              // The fasting and pedometer service workers need nothing beyond the context and
              // parameters WorkManager passes in.
              @Override
              public StartFastingServiceWorker create(Context appContext, WorkerParameters params) {
                return new StartFastingServiceWorker(appContext, params);
              }
            };
          }

          case 74:  {
            return (T) new StartPedometerServiceWorker_AssistedFactory() {
              @Override
              public StartPedometerServiceWorker create(Context appContext, WorkerParameters params) {
                return new StartPedometerServiceWorker(appContext, params);
              }
            };
          }

          case 75:  {
            return (T) new SubmitPendingEventsWorker_AssistedFactory() {
              @Override
              public SubmitPendingEventsWorker create(Context appContext, WorkerParameters params) {
                // FCAnalytics (case 10) is fetched per worker. FCAnalytics itself holds the
                // PendingEventsFlushScheduler from case 66.
                return new SubmitPendingEventsWorker(appContext, params, singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 76:  {
            return (T) new SyncUserFeaturesWorker_AssistedFactory() {
              @Override
              public SyncUserFeaturesWorker create(Context appContext, WorkerParameters params) {
                return new SyncUserFeaturesWorker(appContext, params, singletonCImpl.syncUserFeaturesInteractor());
              }
            };
          }

          case 77:  {
            // Shares the PedometerDatabase provider with cases 43 and 78, and takes the goal
            // helper from case 78.
            return (T) PedometerFactory_InitPedometerModuleFactory.initPedometerModule(singletonCImpl.getAuthTokenBlockingInteractor(), singletonCImpl.getUserPedometerFlowInteractor(), singletonCImpl.providePedometerDatabaseProvider.get(), singletonCImpl.provideUserUserReachGoalAnalyticHelperProvider.get(), singletonCImpl.pedometerModuleEnvironmentImpl());
          }

          case 78:  {
            return (T) PedometerFactory_ProvideUserUserReachGoalAnalyticHelperFactory.provideUserUserReachGoalAnalyticHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.pedometerModuleConnectorImpl(), singletonCImpl.pedometerModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get());
          }

          case 79:  {
            // The three auth interactors are passed as Providers, so each one, and the
            // AuthRepository behind it (case 81), is only built when that interactor is requested.
            return (T) AuthViewModelsModule_ProvideViewModelsFactory.provideViewModels(singletonCImpl.provideResetPasswordInteractorProvider, singletonCImpl.provideSignInInteractorProvider, singletonCImpl.provideChangePasswordInteractorProvider);
          }

          case 80:  {
            return (T) AuthInteractorModule_ProvideResetPasswordInteractorFactory.provideResetPasswordInteractor(singletonCImpl.authInteractorModule, singletonCImpl.authRepositoryProvider.get());
          }

          case 81:  {
            // handleNewUserInteractor() and syncUserFeaturesInteractor() are built by helper calls
            // each time. The sync interactor is also what SyncUserFeaturesWorker receives in case
            // 76.
            return (T) new AuthRepository(singletonCImpl.provideAuthServiceProvider.get(), singletonCImpl.userDataRepositoryProvider.get(), singletonCImpl.handleNewUserInteractor(), singletonCImpl.syncUserFeaturesInteractor());
          }

          case 82:  {
            return (T) AuthDataSourceModule_ProvideAuthServiceFactory.provideAuthService(singletonCImpl.authDataSourceModule, singletonCImpl.apiHeaderInterceptor());
          }

          case 83:  {
            return (T) AuthInteractorModule_ProvideSignInInteractorFactory.provideSignInInteractor(singletonCImpl.authInteractorModule, singletonCImpl.authRepositoryProvider.get());
          }

          case 84:  {
            return (T) AuthInteractorModule_ProvideChangePasswordInteractorFactory.provideChangePasswordInteractor(singletonCImpl.authInteractorModule, singletonCImpl.authRepositoryProvider.get());
          }

          case 85:  {
            // In the view-model factories below, the runtime argument comes from the caller and is
            // passed first. Component dependencies are fetched on every create, so each view model
            // gets its own helper-built interactors.
            return (T) new BodyStatusViewModel.Factory() {
              @Override
              public BodyStatusViewModel create(int fastingPlanId) {
                return new BodyStatusViewModel(fastingPlanId, singletonCImpl.getAllFastingPlansFlowInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 86:  {
            return (T) new FastingCompleteMviViewModel.Factory() {
              @Override
              public FastingCompleteMviViewModel create(int fastingId) {
                // The StateLogger is taken straight from the ToolsModule method on each create,
                // not through a Provider field.
                return new FastingCompleteMviViewModel(fastingId, singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.fastingModuleEnvironmentImpl(), singletonCImpl.getFastingByIdInteractor(), singletonCImpl.getSelectedFastingPlanInteractor(), singletonCImpl.deleteFastingHistoryInteractor(), singletonCImpl.updateFastingInteractor(), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));
              }
            };
          }

          case 87:  {
            return (T) new EatingWindowViewModel.Factory() {
              @Override
              public EatingWindowViewModel create(int fastingPlanId) {
                return new EatingWindowViewModel(fastingPlanId, singletonCImpl.getAllFastingPlansFlowInteractor(), singletonCImpl.updateFastingPlanInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 88:  {
            return (T) new ReminderManagerMviViewModel.Factory() {
              @Override
              public ReminderManagerMviViewModel create(NotificationItemType notificationType) {
                // The dispatcher and StateLogger also come directly from ToolsModule on each
                // create.
                return new ReminderManagerMviViewModel(notificationType, singletonCImpl.isFastingFeatureEnabledInteractor(), singletonCImpl.reminderModuleEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get(), ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule), ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));
              }
            };
          }

          case 89:  {
            return (T) new ComposeInternalFlowManager.InternalFlowManagerFactory() {
              @Override
              public ComposeInternalFlowManager create(ActivityResultLauncher<Bundle> activityResultLauncher,
                  SavedStateRegistry savedStateRegistry) {
                // The launcher and registry come from the calling screen and are passed last,
                // after the component dependencies.
                return new ComposeInternalFlowManager(singletonCImpl.provideDebugToastHelperProvider.get(), singletonCImpl.getInternalFlowInteractor(), singletonCImpl.internalFlowConditionResolver(), singletonCImpl.provideFCAnalyticsProvider.get(), activityResultLauncher, savedStateRegistry);
              }
            };
          }

          case 90:  {
            return (T) ToolsModule_ProvideDebugToastHelperFactory.provideDebugToastHelper(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          }

          case 91:  {
            return (T) new UnlockC33ViewModel.Factory() {
              @Override
              public UnlockC33ViewModel create(UnlockC33Config unlockConfig) {
                // Needs only the caller's config and takes nothing from the component.
                return new UnlockC33ViewModel(unlockConfig);
              }
            };
          }

          case 92:  {
            return (T) new QuickAdjustWorkoutViewModel.Factory() {
              @Override
              public QuickAdjustWorkoutViewModel create(WorkoutSchedule originWorkoutSchedule) {
                return new QuickAdjustWorkoutViewModel(originWorkoutSchedule, singletonCImpl.getWorkoutSchedulesInteractor(), singletonCImpl.uploadWorkoutScheduleInteractor());
              }
            };
          }

          case 93:  {
            return (T) new PlanAdjustSettingsViewModel.Factory() {
              @Override
              public PlanAdjustSettingsViewModel create(WorkoutSchedule workoutSchedule, String sourceName) {
                // EquipmentGroupComponentMapper is created new for each view model.
                return new PlanAdjustSettingsViewModel(workoutSchedule, sourceName, singletonCImpl.getWorkoutTypeFullDataInteractor(), singletonCImpl.getBodyPartGroupInteractor(), singletonCImpl.getEquipmentGroupByIdInteractor(), new EquipmentGroupComponentMapper(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 94:  {
            return (T) new PlanSectionViewModel.Factory() {
              @Override
              public PlanSectionViewModel create(LocalDate date) {
                // The date comes from the caller. PlanModuleConnectorImpl comes from case 22.
                return new PlanSectionViewModel(date, singletonCImpl.getUserFeaturesInteractor(), singletonCImpl.isWorkoutLibraryFeatureEnabledInteractor(), singletonCImpl.planModuleConnectorImplProvider.get());
              }
            };
          }

          case 95:  {
            return (T) new HeaderGoalViewModel.Factory() {
              @Override
              public HeaderGoalViewModel create(LocalDate date) {
                return new HeaderGoalViewModel(date, singletonCImpl.planModuleConnectorImplProvider.get());
              }
            };
          }

          case 96:  {
            return (T) new PlanWorkoutViewModel.Factory() {
              @Override
              public PlanWorkoutViewModel create(LocalDate date) {
                return new PlanWorkoutViewModel(date, singletonCImpl.getUserWorkoutSchedulesFlowInteractor(), singletonCImpl.getWorkoutsByDateInteractor(), singletonCImpl.getWorkoutsWithCompletedByDateInteractor(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          case 97:  {
            return (T) new CourseHelper.Factory() {
              @Override
              public CourseHelper create(Lifecycle lifecycle, CourseViewModel coursesViewModel, BillingViewModel billingViewModel) {
                // The argument order differs from create: coursesViewModel goes before lifecycle
                // here. Both orders must keep matching their own signatures if either one changes.
                return new CourseHelper(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.getUserInteractorProvider.get(), coursesViewModel, lifecycle, billingViewModel);
              }
            };
          }

          case 98:  {
            return (T) new GuidesHelper.Factory() {
              @Override
              public GuidesHelper create(Lifecycle lifecycle, Activity activity, String screenName,
                  GuidesListViewModel guidesViewModel, BillingViewModel billingViewModel) {
                // Caller arguments are passed in the same order as create declares them, after
                // analytics and GetUserInteractor.
                return new GuidesHelper(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.getUserInteractorProvider.get(), lifecycle, activity, screenName, guidesViewModel, billingViewModel);
              }
            };
          }

          case 99:  {
            return (T) new WeightTrackerViewModel.Factory() {
              @Override
              public WeightTrackerViewModel create(LocalDate date, boolean isToday) {
                // The date and isToday come from the caller. GetUserFlowInteractor is built by a
                // helper call on each create.
                return new WeightTrackerViewModel(date, isToday, singletonCImpl.getUserFlowInteractor(), singletonCImpl.weightTrackerModuleConnectorImplProvider.get(), singletonCImpl.weightTrackerEnvironmentImpl(), singletonCImpl.provideFCAnalyticsProvider.get());
              }
            };
          }

          // Any id outside 0 to 99 fails at once, with the id as the error message.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Java integer division truncates toward zero. For example, 113 / 100 = 1 goes to
       * get1(), 42 goes to get0(), and -7 / 100 = 0 also goes to get0(). Ids of 200 and above
       * hit the default and throw.
       */
      @Override
      public T get() {
        // Provider ids are split into blocks of one hundred per getter
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          // Only ids outside every known block reach here. An AssertionError marks an id the
          // switch was never built for, not a runtime condition to recover from.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Every case casts to T without a check. The id must stay paired with the type its
       * caller asks for; a mismatch compiles but fails with ClassCastException where the
       * result is used.
       */
      private T get1() {
        switch (id) {
          case 100: // com.zenlevan.weight_tracker.ui.dialogs.current.WeightTrackerDialogViewModel.Factory
          // Assisted factory: the caller supplies source, and the other dependencies are
          // resolved on each create() call rather than once when the factory is made. Two
          // create() calls give two separate view models.
          return (T) new WeightTrackerDialogViewModel.Factory() {
            @Override
            public WeightTrackerDialogViewModel create(final String source) {
              return new WeightTrackerDialogViewModel(singletonCImpl.getUserFlowInteractor(),source,singletonCImpl.weightTrackerEnvironmentImpl(),singletonCImpl.updateUserFieldInteractor(),singletonCImpl.setLastTrackedWeightTimeInteractor(),singletonCImpl.provideFCAnalyticsProvider.get());

            }
          };

          case 101: // com.zenlevan.weight_tracker.ui.dialogs.target_unkown.TargetWeightTrackerDialogViewModel.Factory
          return (T) new TargetWeightTrackerDialogViewModel.Factory() {
            @Override
            public TargetWeightTrackerDialogViewModel create(final String source) {
              // The arguments follow this constructor's own parameter order. The environment
              // comes after the weight-time interactor here but before the update interactor
              // in case 100, so the two lines cannot be copied into each other.
              return new TargetWeightTrackerDialogViewModel(singletonCImpl.getUserFlowInteractor(),source,singletonCImpl.updateUserFieldInteractor(),singletonCImpl.setLastTrackedWeightTimeInteractor(),singletonCImpl.weightTrackerEnvironmentImpl(),singletonCImpl.provideFCAnalyticsProvider.get());

            }
          };

          case 102: // com.zenlevan.workout.ui.share.ShareWorkoutViewModel.Factory
          return (T) new ShareWorkoutViewModel.Factory() {
            @Override
            public ShareWorkoutViewModel create(final boolean isRequired,
                final WorkoutComplete workoutComplete) {
              // The dispatcher is obtained from ToolsModule on each create(), next to the
              // caller's isRequired and workoutComplete values.
              return new ShareWorkoutViewModel(isRequired,workoutComplete,singletonCImpl.saveBitmapToFileInteractor(),singletonCImpl.deleteFileInteractor(),singletonCImpl.provideFCAnalyticsProvider.get(),singletonCImpl.getUserInteractorProvider.get(),ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule));

            }
          };

          case 103: // com.zenlevan.workout.util.StoriesFileManager
          return (T) new StoriesFileManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 104: // com.zenlevan.workout.ui.complete.WorkoutCompleteMviViewModel.Factory
          return (T) new WorkoutCompleteMviViewModel.Factory() {
            @Override
            public WorkoutCompleteMviViewModel create(final WorkoutComplete workoutComplete,
                final WorkoutSchedule workoutSchedule, final boolean isWelcomeWorkout) {
              // The three caller values come first and in this order. The two booleans
              // elsewhere in these factories make it easy to pass a flag into the wrong slot
              // when editing.
              return new WorkoutCompleteMviViewModel(workoutComplete,workoutSchedule,isWelcomeWorkout,singletonCImpl.provideFCAnalyticsProvider.get(),singletonCImpl.getWorkoutScheduleByWorkoutIdInteractor(),singletonCImpl.updateWorkoutLevelInteractor(),singletonCImpl.getWorkoutFinishAudioInteractor(),singletonCImpl.workoutModuleEnvironmentImpl(),ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));

            }
          };

          case 105: // com.zenlevan.workout.ui.prepare.PrepareToWorkoutMviViewModel.Factory
          return (T) new PrepareToWorkoutMviViewModel.Factory() {
            @Override
            public PrepareToWorkoutMviViewModel create(final int workoutId) {
              // workoutId is an int from the caller. Nothing here checks its range; whatever
              // value is passed goes straight into the view model.
              return new PrepareToWorkoutMviViewModel(workoutId,singletonCImpl.getUserInteractorProvider.get(),singletonCImpl.getPrepareWorkoutByIdInteractor(),singletonCImpl.provideFCAnalyticsProvider.get(),ToolsModule_ProvideViewModelDispatcherFactory.provideViewModelDispatcher(singletonCImpl.toolsModule),ToolsModule_ProvideStateLoggerFactory.provideStateLogger(singletonCImpl.toolsModule));

            }
          };

          case 106: // com.zenlevan.di.pedometer.PedometerFactory_ProvidePermissionsManagerFactory
          return (T) PedometerFactory_ProvidePermissionsManagerFactory.providePermissionsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 107: // com.zenlevan.di.ToolsModule_ProvideAppUpdateManagerFactory
          return (T) ToolsModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 108: // com.zenlevan.data.repository.MealRepository
          // A fresh MealSettingsEntityMapper is built with every repository this case returns.
          // The API service and database come from their own providers.
          return (T) new MealRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.providePersistenceDatabaseProvider.get(), new MealSettingsEntityMapper());

          case 109: // com.zenlevan.di.data_source.DataSourceModule_ProvideFeatureFlagsPrefsManagerFactory
          return (T) DataSourceModule_ProvideFeatureFlagsPrefsManagerFactory.provideFeatureFlagsPrefsManager(singletonCImpl.dataSourceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 110: // com.zenlevan.policies.di.DataSourceModule_ProvidePoliciesPrefsManagerFactory
          return (T) DataSourceModule_ProvidePoliciesPrefsManagerFactory.providePoliciesPrefsManager(singletonCImpl.dataSourceModule3, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 111: // com.zenlevan.di.ToolsModule_ProvideFileManagerFactory
          return (T) ToolsModule_ProvideFileManagerFactory.provideFileManager(singletonCImpl.toolsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 112: // com.zenlevan.ui.main.external_start.shortcut.ShortcutActionHandler
          // No constructor arguments, so this case depends on nothing else in the graph.
          return (T) new ShortcutActionHandler();

          case 113: // com.zenlevan.di.player.WorkoutPlayerModule_ProvideFFMpegVideoManagerFactory
          // The workout player file manager is taken from its provider on each call, while the
          // audio generator comes from a singleton method.
          return (T) WorkoutPlayerModule_ProvideFFMpegVideoManagerFactory.provideFFMpegVideoManager(singletonCImpl.workoutPlayerModule, singletonCImpl.provideWorkoutPlayerFileManagerProvider.get(), singletonCImpl.playerAudioGenerator());

          case 114: // com.zenlevan.workout.data.local.StreaksPrefsManager
          return (T) new StreaksPrefsManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 115: // com.zenlevan.feature.reminder.di.NotificationModule_ProvideNotificationPreferencesFactory
          return (T) com.zenlevan.feature.reminder.di.NotificationModule_ProvideNotificationPreferencesFactory.provideNotificationPreferences(singletonCImpl.notificationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 116: // com.zenlevan.di.notification.NotificationModule_ProvideNotificationsListFactory
          return (T) com.zenlevan.di.notification.NotificationModule_ProvideNotificationsListFactory.provideNotificationsList(singletonCImpl.notificationModule2, singletonCImpl.trainingNotificationStrategy(), singletonCImpl.startFastingNotificationStrategy(), singletonCImpl.endFastingNotificationStrategy());

          case 117: // com.zenlevan.di.notification.NotificationModule_ProvideNotificationSchedulerFactory
          return (T) com.zenlevan.di.notification.NotificationModule_ProvideNotificationSchedulerFactory.provideNotificationScheduler(singletonCImpl.notificationModule2, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNotificationsListProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Every factory method here builds new objects on each call and keeps none of them. Only
   * what singletonCImpl hands back can be shared between services.
   */
  private static final class ServiceCImpl extends ZenleVanApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the singleton graph is stored. The bindings in this component do not reach the
     * service instance.
     */
    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }

    GetUserFontScaleInteractor getUserFontScaleInteractor() {
      return new GetUserFontScaleInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    UpdateUserAndTrackInteractor updateUserAndTrackInteractor() {
      return new UpdateUserAndTrackInteractor(singletonCImpl.provideFCAnalyticsProvider.get(), singletonCImpl.updateUserFieldInteractor(), getUserFontScaleInteractor());
    }

    GetFirebaseTokenInteractor getFirebaseTokenInteractor() {
      return new GetFirebaseTokenInteractor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Building this also builds an UpdateUserAndTrackInteractor, which in turn builds a
     * GetUserFontScaleInteractor, so one call creates that whole chain anew.
     */
    SendFirebaseMessagingTokenInteractor sendFirebaseMessagingTokenInteractor() {
      return new SendFirebaseMessagingTokenInteractor(singletonCImpl.userPrefsManagerProvider.get(), updateUserAndTrackInteractor(), getFirebaseTokenInteractor(), singletonCImpl.provideRetenoClientProvider.get());
    }

    RetenoPushTracking retenoPushTracking() {
      return new RetenoPushTracking(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideRetenoClientProvider.get(), singletonCImpl.provideFCAnalyticsProvider.get());
    }

    SetRetenoCustomDataInteractor setRetenoCustomDataInteractor() {
      return new SetRetenoCustomDataInteractor(singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
    }

    WorkoutAnalyticTracker workoutAnalyticTracker() {
      return new WorkoutAnalyticTracker(singletonCImpl.provideFCAnalyticsProvider.get());
    }

    LoadPlayerDataInteractor loadPlayerDataInteractor() {
      return new LoadPlayerDataInteractor(singletonCImpl.workoutsRepositoryProvider.get());
    }

    LoadExerciseMediaDataInteractor loadExerciseMediaDataInteractor() {
      return new LoadExerciseMediaDataInteractor(singletonCImpl.workoutsRepositoryProvider.get());
    }

    IsTimedExerciseAutomaticInteractor isTimedExerciseAutomaticInteractor() {
      return new IsTimedExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsRepetitionExerciseAutomaticInteractor isRepetitionExerciseAutomaticInteractor() {
      return new IsRepetitionExerciseAutomaticInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    IsNeedToReloadPlayerDataInteractor isNeedToReloadPlayerDataInteractor() {
      return new IsNeedToReloadPlayerDataInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    SetNeedToReloadPlayerDataInteractor setNeedToReloadPlayerDataInteractor() {
      return new SetNeedToReloadPlayerDataInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get());
    }

    TryToRemoveQuickReportBadgeInteractor tryToRemoveQuickReportBadgeInteractor() {
      return new TryToRemoveQuickReportBadgeInteractor(singletonCImpl.provideWorkoutSettingPrefsManagerProvider.get(), singletonCImpl.workoutsRepositoryProvider.get());
    }

    CompleteWorkoutInteractor completeWorkoutInteractor() {
      return new CompleteWorkoutInteractor(singletonCImpl.workoutsRepositoryProvider.get(), singletonCImpl.workoutModuleEnvironmentImpl());
    }

    /**
     * Creates its own CompleteWorkoutInteractor and TryToRemoveQuickReportBadgeInteractor.
     */
    WorkoutCompleteManager workoutCompleteManager() {
      return new WorkoutCompleteManager(completeWorkoutInteractor(), singletonCImpl.workoutModuleEnvironmentImpl(), tryToRemoveQuickReportBadgeInteractor());
    }

    IsTodayCompletedWorkoutInteractor isTodayCompletedWorkoutInteractor() {
      return new IsTodayCompletedWorkoutInteractor(singletonCImpl.workoutsRepositoryProvider.get());
    }

    FitWorkoutPlayerController fitWorkoutPlayerController() {
      // tryToRemoveQuickReportBadgeInteractor() runs twice in this call: once for this
      // argument list and once inside workoutCompleteManager(). The controller and its
      // complete manager therefore hold two distinct badge interactors.
      return new FitWorkoutPlayerController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.loadMediaInteractor(), singletonCImpl.computeVideoInteractor(), workoutAnalyticTracker(), singletonCImpl.getWorkoutTypeInteractor(), loadPlayerDataInteractor(), loadExerciseMediaDataInteractor(), singletonCImpl.getWorkoutScheduleByWorkoutIdInteractor(), isTimedExerciseAutomaticInteractor(), isRepetitionExerciseAutomaticInteractor(), isNeedToReloadPlayerDataInteractor(), setNeedToReloadPlayerDataInteractor(), tryToRemoveQuickReportBadgeInteractor(), new WorkoutDurationManager(), new WorkoutBlockTitleBuilder(), workoutCompleteManager(), isTodayCompletedWorkoutInteractor(), new FitAudioFocusController());
    }

    /**
     * Each public inject method hands off to a private one that returns the same instance it
     * was given.
     */
    @Override
    public void injectFastingService(FastingService fastingService) {
      injectFastingService2(fastingService);
    }

    @Override
    public void injectCloudMessageService(CloudMessageService cloudMessageService) {
      injectCloudMessageService2(cloudMessageService);
    }

    @Override
    public void injectVideoPlayerService(VideoPlayerService videoPlayerService) {
      injectVideoPlayerService2(videoPlayerService);
    }

    /**
     * Fields are set in the order listed. Injecting the same service again swaps every field
     * for newly built interactors.
     */
    private FastingService injectFastingService2(FastingService instance) {
      FastingService_MembersInjector.injectInteractorStop(instance, singletonCImpl.stopFastingInteractor());
      FastingService_MembersInjector.injectStartFastingInteractor(instance, singletonCImpl.startFastingInteractor());
      FastingService_MembersInjector.injectStateInteractorGet(instance, singletonCImpl.getFastingStateInteractor());
      FastingService_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      FastingService_MembersInjector.injectEnvironment(instance, singletonCImpl.fastingModuleEnvironmentImpl());
      FastingService_MembersInjector.injectUserStartFastingTodayInteractor(instance, singletonCImpl.userStartFastingTodayInteractor());
      return instance;
    }

    private CloudMessageService injectCloudMessageService2(CloudMessageService instance) {
      // Each call builds a new interactor graph for the token sender, the push tracking and
      // the custom data interactor.
      CloudMessageService_MembersInjector.injectSendPushTokenInteractor(instance, sendFirebaseMessagingTokenInteractor());
      CloudMessageService_MembersInjector.injectRetenoPushTracking(instance, retenoPushTracking());
      CloudMessageService_MembersInjector.injectRetenoCustomDataInteractor(instance, setRetenoCustomDataInteractor());
      return instance;
    }

    private VideoPlayerService injectVideoPlayerService2(VideoPlayerService instance) {
      // The controller built here carries its own newly created interactors. It is not shared
      // with any other VideoPlayerService.
      VideoPlayerService_MembersInjector.injectWorkoutVideoController(instance, fitWorkoutPlayerController());
      // A new WorkoutNavigationImpl per injection, with no dependencies from the graph.
      VideoPlayerService_MembersInjector.injectNavigator(instance, new WorkoutNavigationImpl());
      VideoPlayerService_MembersInjector.injectWorkoutModuleEnvironment(instance, singletonCImpl.workoutModuleEnvironmentImpl());
      return instance;
    }
  }

  private static final class ServiceCBuilder implements ZenleVanApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null at once with a NullPointerException, so build() never sees an explicitly
      // passed null.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Every build() returns a new ServiceCImpl tied to the same singleton graph.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends ZenleVanApp_HiltComponents.FragmentC {
    /**
     * Package-private so the fragment component's own wiring can read these provider fields
     * directly.
     */
    Provider<FemaleActualBodyTypeAItemProvider> femaleActualBodyTypeAItemProvider;

    Provider<FemaleFeedbackProvider> femaleFeedbackProvider;

    Provider<FemaleGoalsAItemProvider> femaleGoalsAItemProvider;

    Provider<FemalePlanReadyFProvider> femalePlanReadyFProvider;

    Provider<FemaleTargetBodyTypeAItemProvider> femaleTargetBodyTypeAItemProvider;

    /**
     * Source of app-wide bindings such as the user flow interactor and the meal planner factory
     * provider.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Points at this same object; it is passed into every SwitchingProvider so each one can reach
     * this fragment's bindings. Field initializers run before the constructor body, so it is
     * already set when initialize() reads it.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment this component was created for. Module methods that need a fragment, such as
     * the view model factories, receive this instance.
     */
    private final Fragment fragment;

    Provider<MaleActualBodyTypeAItemProvider> maleActualBodyTypeAItemProvider;

    Provider<MaleFeedbackProvider> maleFeedbackProvider;

    Provider<MaleGoalsAItemProvider> maleGoalsAItemProvider;

    Provider<MalePlanReadyFProvider> malePlanReadyFProvider;

    Provider<MaleTargetBodyTypeAItemProvider> maleTargetBodyTypeAItemProvider;

    /**
     * Called once per fragment. The fragment passed in is stored and used for every fragment-bound
     * binding in this component.
     */
    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // These four assignments must come before initialize(). initialize() passes singletonCImpl,
      // activityRetainedCImpl and activityCImpl into every SwitchingProvider, and any still unset
      // would be captured as null.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragment = fragmentParam;
      // After this call all ten item-provider fields are non-null, so the factory methods below
      // may run at any point after construction.
      initialize(fragmentParam);
    }

    /**
     * Not cached: each call makes a new interactor around the user flow interactor held by the
     * singleton component.
     */
    FitGetIsMetricSystemInteractor fitGetIsMetricSystemInteractor() {
      return new FitGetIsMetricSystemInteractor(singletonCImpl.getUserFlowInteractor());
    }

    /**
     * Binds the recipe detail factory to this component's fragment. It calls get() on the
     * singleton meal planner provider each time, so whether callers share one meal planner object
     * depends on how that provider is scoped. The unit-system interactor is rebuilt for every
     * call.
     */
    RecipeDetailViewModel.Factory recipeDetailViewModelFactory() {
      return MealPlannerFragmentModule_ProvideRecipeDetailViewModelFactoryFactory.provideRecipeDetailViewModelFactory(fragment, singletonCImpl.provideMealPlannerFactoryProvider.get(), fitGetIsMetricSystemInteractor());
    }

    /**
     * Unlike recipeDetailViewModelFactory(), this takes no unit-system interactor, only the
     * fragment and the meal planner from the singleton component.
     */
    DietDetailViewModel.Factory dietDetailViewModelFactory() {
      return MealPlannerFragmentModule_ProvideDietDetailViewModelFactoryFactory.provideDietDetailViewModelFactory(fragment, singletonCImpl.provideMealPlannerFactoryProvider.get());
    }

    /**
     * Builds a new factory on every call and hands it Providers rather than instances. No female
     * or male item provider is created here; one is obtained only when the factory calls get() on
     * it.
     */
    ActualBodyTypeAProviderFactory actualBodyTypeAProviderFactory() {
      return new ActualBodyTypeAProviderFactory(femaleActualBodyTypeAItemProvider, maleActualBodyTypeAItemProvider);
    }

    /**
     * Same pattern as actualBodyTypeAProviderFactory(): a new factory per call, given the female
     * and male Providers without resolving either.
     */
    FeedbackProviderFactory feedbackProviderFactory() {
      return new FeedbackProviderFactory(femaleFeedbackProvider, maleFeedbackProvider);
    }

    /**
     * A new factory per call, wired to the goals item Providers made at indices 4 and 5 in
     * initialize().
     */
    GoalAProviderFactory goalAProviderFactory() {
      return new GoalAProviderFactory(femaleGoalsAItemProvider, maleGoalsAItemProvider);
    }

    /**
     * A new factory per call, wired to the plan-ready Providers made at indices 6 and 7 in
     * initialize().
     */
    PlanReadyFProviderFactory planReadyFProviderFactory() {
      return new PlanReadyFProviderFactory(femalePlanReadyFProvider, malePlanReadyFProvider);
    }

    /**
     * A new factory per call, wired to the target-body-type Providers made at indices 8 and 9 in
     * initialize().
     */
    TargetBodyTypeAProviderFactory targetBodyTypeAProviderFactory() {
      return new TargetBodyTypeAProviderFactory(femaleTargetBodyTypeAItemProvider, maleTargetBodyTypeAItemProvider);
    }

    // Each provider is served by a SwitchingProvider keyed by its index.
    private void initialize(final Fragment fragmentParam) {
      // Each index is the only thing that tells these providers apart, and it decides which type
      // get() returns. Swapping two numbers would hand, say, a male item provider to a field typed
      // for the female one. New entries need a fresh index, not one already in use from 0 to 9.
      this.femaleActualBodyTypeAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      this.maleActualBodyTypeAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1);
      this.femaleFeedbackProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      this.maleFeedbackProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
      this.femaleGoalsAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
      this.maleGoalsAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5);
      this.femalePlanReadyFProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
      this.malePlanReadyFProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7);
      this.femaleTargetBodyTypeAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8);
      this.maleTargetBodyTypeAItemProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9);
    }

    /**
     * Each FragmentC entry point below forwards to a matching private helper that fills that
     * fragment's injected members. Hilt calls the public method, so its name and parameter type
     * must stay in step with the FragmentC declaration it overrides.
     */
    @Override
    public void injectInsightsFragment(InsightsFragment insightsFragment) {
      injectInsightsFragment2(insightsFragment);
    }

    @Override
    public void injectCookbookFragment(CookbookFragment cookbookFragment) {
      injectCookbookFragment2(cookbookFragment);
    }

    @Override
    public void injectCookbookPageFragment(CookbookPageFragment cookbookPageFragment) {
      injectCookbookPageFragment2(cookbookPageFragment);
    }

    @Override
    public void injectSearchRecipeFragment(SearchRecipeFragment searchRecipeFragment) {
      injectSearchRecipeFragment2(searchRecipeFragment);
    }

    @Override
    public void injectMealPlanFragment(MealPlanFragment mealPlanFragment) {
      injectMealPlanFragment2(mealPlanFragment);
    }

    @Override
    public void injectDailyRecipesFragment(DailyRecipesFragment dailyRecipesFragment) {
      injectDailyRecipesFragment2(dailyRecipesFragment);
    }

    @Override
    public void injectChangeRecipeDialog(ChangeRecipeDialog changeRecipeDialog) {
      injectChangeRecipeDialog2(changeRecipeDialog);
    }

    @Override
    public void injectRateUsEDialog(com.zenlevan.feature.feedback.rate_us.RateUsEDialog rateUsEDialog) {
      injectRateUsEDialog2(rateUsEDialog);
    }

    @Override
    public void injectChangeRecipeFragment(ChangeRecipeFragment changeRecipeFragment) {
      injectChangeRecipeFragment2(changeRecipeFragment);
    }

    @Override
    public void injectRecipeDetailsFragment(RecipeDetailsFragment recipeDetailsFragment) {
      injectRecipeDetailsFragment2(recipeDetailsFragment);
    }

    @Override
    public void injectReportRecipeFragment(ReportRecipeFragment reportRecipeFragment) {
      injectReportRecipeFragment2(reportRecipeFragment);
    }

    @Override
    public void injectMealPlanDetailFragment(MealPlanDetailFragment mealPlanDetailFragment) {
      injectMealPlanDetailFragment2(mealPlanDetailFragment);
    }

    @Override
    public void injectAllergiesSettingsFragment(
        AllergiesSettingsFragment allergiesSettingsFragment) {
      injectAllergiesSettingsFragment2(allergiesSettingsFragment);
    }

    @Override
    public void injectMealSettingsFragment(MealSettingsFragment mealSettingsFragment) {
      injectMealSettingsFragment2(mealSettingsFragment);
    }

    @Override
    public void injectMealPlanSettingsFragment(MealPlanSettingsFragment mealPlanSettingsFragment) {
      injectMealPlanSettingsFragment2(mealPlanSettingsFragment);
    }

    @Override
    public void injectAccountExistAFragment(AccountExistAFragment accountExistAFragment) {
      injectAccountExistAFragment2(accountExistAFragment);
    }

    /**
     * Onboarding screens with separate female and male variants are served through the provider
     * factories above rather than by direct instances.
     */
    @Override
    public void injectActualBodyTypeAFragment(ActualBodyTypeAFragment actualBodyTypeAFragment) {
      injectActualBodyTypeAFragment2(actualBodyTypeAFragment);
    }

    @Override
    public void injectAgeBFragment(AgeBFragment ageBFragment) {
      injectAgeBFragment2(ageBFragment);
    }

    @Override
    public void injectAttitudeFragment(AttitudeFragment attitudeFragment) {
      injectAttitudeFragment2(attitudeFragment);
    }

    @Override
    public void injectBadHabitsFragment(BadHabitsFragment badHabitsFragment) {
      injectBadHabitsFragment2(badHabitsFragment);
    }

    @Override
    public void injectCreatingCFragment(CreatingCFragment creatingCFragment) {
      injectCreatingCFragment2(creatingCFragment);
    }

    @Override
    public void injectCreatingBFragment(CreatingBFragment creatingBFragment) {
      injectCreatingBFragment2(creatingBFragment);
    }

    @Override
    public void injectUserDietFragment(UserDietFragment userDietFragment) {
      injectUserDietFragment2(userDietFragment);
    }

    @Override
    public void injectDiscountFragment(DiscountFragment discountFragment) {
      injectDiscountFragment2(discountFragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    @Override
    public void injectFitnessLevelAFragment(FitnessLevelAFragment fitnessLevelAFragment) {
      injectFitnessLevelAFragment2(fitnessLevelAFragment);
    }

    @Override
    public void injectFitnessLevelBq1Fragment(FitnessLevelBq1Fragment fitnessLevelBq1Fragment) {
      injectFitnessLevelBq1Fragment2(fitnessLevelBq1Fragment);
    }

    @Override
    public void injectFitnessLevelBq5Fragment(FitnessLevelBq5Fragment fitnessLevelBq5Fragment) {
      injectFitnessLevelBq5Fragment2(fitnessLevelBq5Fragment);
    }

    @Override
    public void injectFitnessLevelBq6Fragment(FitnessLevelBq6Fragment fitnessLevelBq6Fragment) {
      injectFitnessLevelBq6Fragment2(fitnessLevelBq6Fragment);
    }

    @Override
    public void injectFortunatelyFragment(FortunatelyFragment fortunatelyFragment) {
      injectFortunatelyFragment2(fortunatelyFragment);
    }

    @Override
    public void injectGenderFragment(GenderFragment genderFragment) {
      injectGenderFragment2(genderFragment);
    }

    @Override
    public void injectGoalPlanFragment(GoalPlanFragment goalPlanFragment) {
      injectGoalPlanFragment2(goalPlanFragment);
    }

    @Override
    public void injectSetGoalsAFragment(SetGoalsAFragment setGoalsAFragment) {
      injectSetGoalsAFragment2(setGoalsAFragment);
    }

    @Override
    public void injectHappyWeightFragment(HappyWeightFragment happyWeightFragment) {
      injectHappyWeightFragment2(happyWeightFragment);
    }

    @Override
    public void injectHeightBFragment(HeightBFragment heightBFragment) {
      injectHeightBFragment2(heightBFragment);
    }

    @Override
    public void injectObInterestsAFragment(ObInterestsAFragment obInterestsAFragment) {
      injectObInterestsAFragment2(obInterestsAFragment);
    }

    @Override
    public void injectMealsFragment(MealsFragment mealsFragment) {
      injectMealsFragment2(mealsFragment);
    }

    @Override
    public void injectMotivationFragment(MotivationFragment motivationFragment) {
      injectMotivationFragment2(motivationFragment);
    }

    @Override
    public void injectOccasionFragment(OccasionFragment occasionFragment) {
      injectOccasionFragment2(occasionFragment);
    }

    @Override
    public void injectOccasionResultFragment(OccasionResultFragment occasionResultFragment) {
      injectOccasionResultFragment2(occasionResultFragment);
    }

    @Override
    public void injectPlanReadyFFragment(PlanReadyFFragment planReadyFFragment) {
      injectPlanReadyFFragment2(planReadyFFragment);
    }

    @Override
    public void injectPlanReadyGFragment(PlanReadyGFragment planReadyGFragment) {
      injectPlanReadyGFragment2(planReadyGFragment);
    }

    @Override
    public void injectPolicyConsentFragment(PolicyConsentFragment policyConsentFragment) {
      injectPolicyConsentFragment2(policyConsentFragment);
    }

    @Override
    public void injectProblemZonesCFragment(ProblemZonesCFragment problemZonesCFragment) {
      injectProblemZonesCFragment2(problemZonesCFragment);
    }

    @Override
    public void injectProblemZonesDFragment(ProblemZonesDFragment problemZonesDFragment) {
      injectProblemZonesDFragment2(problemZonesDFragment);
    }

    @Override
    public void injectRestrictiveDietFragment(RestrictiveDietFragment restrictiveDietFragment) {
      injectRestrictiveDietFragment2(restrictiveDietFragment);
    }

    @Override
    public void injectBehaveChoiceAFragment(BehaveChoiceAFragment behaveChoiceAFragment) {
      injectBehaveChoiceAFragment2(behaveChoiceAFragment);
    }

    @Override
    public void injectBehaveEatingAFragment(BehaveEatingAFragment behaveEatingAFragment) {
      injectBehaveEatingAFragment2(behaveEatingAFragment);
    }

    @Override
    public void injectBehaveImpulseAFragment(BehaveImpulseAFragment behaveImpulseAFragment) {
      injectBehaveImpulseAFragment2(behaveImpulseAFragment);
    }

    @Override
    public void injectBehaveIntroAFragment(BehaveIntroAFragment behaveIntroAFragment) {
      injectBehaveIntroAFragment2(behaveIntroAFragment);
    }

    @Override
    public void injectBehaveIntroBFragment(BehaveIntroBFragment behaveIntroBFragment) {
      injectBehaveIntroBFragment2(behaveIntroBFragment);
    }

    @Override
    public void injectBehaveMultitaskingAFragment(
        BehaveMultitaskingAFragment behaveMultitaskingAFragment) {
      injectBehaveMultitaskingAFragment2(behaveMultitaskingAFragment);
    }

    @Override
    public void injectBehaveOldHabitsAFragment(BehaveOldHabitsAFragment behaveOldHabitsAFragment) {
      injectBehaveOldHabitsAFragment2(behaveOldHabitsAFragment);
    }

    @Override
    public void injectBehaveRoutinesAFragment(BehaveRoutinesAFragment behaveRoutinesAFragment) {
      injectBehaveRoutinesAFragment2(behaveRoutinesAFragment);
    }

    @Override
    public void injectBehaveResultAFragment(BehaveResultAFragment behaveResultAFragment) {
      injectBehaveResultAFragment2(behaveResultAFragment);
    }

    @Override
    public void injectBehaveResultBFragment(BehaveResultBFragment behaveResultBFragment) {
      injectBehaveResultBFragment2(behaveResultBFragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectSleepFragment(SleepFragment sleepFragment) {
      injectSleepFragment2(sleepFragment);
    }

    @Override
    public void injectStepGoalFragment(StepGoalFragment stepGoalFragment) {
      injectStepGoalFragment2(stepGoalFragment);
    }

    @Override
    public void injectTagsFragment(TagsFragment tagsFragment) {
      injectTagsFragment2(tagsFragment);
    }

    @Override
    public void injectTargetBodyTypeAFragment(TargetBodyTypeAFragment targetBodyTypeAFragment) {
      injectTargetBodyTypeAFragment2(targetBodyTypeAFragment);
    }

    @Override
    public void injectTrainingDurationFragment(TrainingDurationFragment trainingDurationFragment) {
      injectTrainingDurationFragment2(trainingDurationFragment);
    }

    @Override
    public void injectTrainingFrequencyFragment(
        TrainingFrequencyFragment trainingFrequencyFragment) {
      injectTrainingFrequencyFragment2(trainingFrequencyFragment);
    }

    @Override
    public void injectUnfortunatelyFragment(UnfortunatelyFragment unfortunatelyFragment) {
      injectUnfortunatelyFragment2(unfortunatelyFragment);
    }

    @Override
    public void injectWaterFragment(WaterFragment waterFragment) {
      injectWaterFragment2(waterFragment);
    }

    @Override
    public void injectWeightBFragment(WeightBFragment weightBFragment) {
      injectWeightBFragment2(weightBFragment);
    }

    @Override
    public void injectTargetWeightBFragment(TargetWeightBFragment targetWeightBFragment) {
      injectTargetWeightBFragment2(targetWeightBFragment);
    }

    @Override
    public void injectUnlockC28Fragment(UnlockC28Fragment unlockC28Fragment) {
    }

    @Override
    public void injectUnlockC29Fragment(UnlockC29Fragment unlockC29Fragment) {
    }

    @Override
    public void injectUnlockC30Fragment(UnlockC30Fragment unlockC30Fragment) {
    }

    @Override
    public void injectUnlockC31Fragment(UnlockC31Fragment unlockC31Fragment) {
    }

    @Override
    public void injectUnlockC32Fragment(UnlockC32Fragment unlockC32Fragment) {
    }

    @Override
    public void injectUnlockC33Fragment(UnlockC33Fragment unlockC33Fragment) {
    }

    @Override
    public void injectPlanScreenFragment(PlanScreenFragment planScreenFragment) {
      injectPlanScreenFragment2(planScreenFragment);
    }

    @Override
    public void injectLegalPopupPoliciesFragment(
        LegalPopupPoliciesFragment legalPopupPoliciesFragment) {
      injectLegalPopupPoliciesFragment2(legalPopupPoliciesFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectWorkoutDetailFragment(WorkoutDetailFragment workoutDetailFragment) {
      injectWorkoutDetailFragment2(workoutDetailFragment);
    }

    @Override
    public void injectWaterTrackerFragment(WaterTrackerFragment waterTrackerFragment) {
      injectWaterTrackerFragment2(waterTrackerFragment);
    }

    @Override
    public void injectPlanWeightTrackerDialog(PlanWeightTrackerDialog planWeightTrackerDialog) {
    }

    @Override
    public void injectVideoPlayerFragment(VideoPlayerFragment videoPlayerFragment) {
      injectVideoPlayerFragment2(videoPlayerFragment);
    }

    @Override
    public void injectWelcomeWorkoutFragment(WelcomeWorkoutFragment welcomeWorkoutFragment) {
      injectWelcomeWorkoutFragment2(welcomeWorkoutFragment);
    }

    // h20a: the settings, plan and fasting fragments of the first commit that nothing routes to.
    // Each is joined as the fragments above are: its own members injector, or nothing to inject.
    @Override
    public void injectAccountSettingsFragment(com.zenlevan.ui.settings.account.AccountSettingsFragment accountSettingsFragment) {
      com.zenlevan.ui.settings.account.AccountSettingsFragment_MembersInjector.injectAnalyticsTracker(accountSettingsFragment, singletonCImpl.provideFCAnalyticsProvider.get());
    }

    @Override
    public void injectChangePasswordFragment(com.zenlevan.ui.settings.account.change_password.ChangePasswordFragment changePasswordFragment) {
      com.zenlevan.ui.settings.account.change_password.ChangePasswordFragment_MembersInjector.injectAuthViewModelFactory(changePasswordFragment, singletonCImpl.getAuthViewModelFactory());
    }

    @Override
    public void injectAdvancedSettingsFragment(com.zenlevan.ui.settings.advanced.AdvancedSettingsFragment advancedSettingsFragment) {
    }

    @Override
    public void injectAccurateStepCountingFragment(com.zenlevan.ui.settings.advanced.battery.AccurateStepCountingFragment accurateStepCountingFragment) {
    }

    @Override
    public void injectClearCacheFragment(com.zenlevan.ui.settings.advanced.cache.ClearCacheFragment clearCacheFragment) {
    }

    @Override
    public void injectCoursesFragment(com.zenlevan.ui.settings.courses.CoursesFragment coursesFragment) {
      com.zenlevan.ui.settings.courses.CoursesFragment_MembersInjector.injectAnalyticsTracker(coursesFragment, singletonCImpl.provideFCAnalyticsProvider.get());
      com.zenlevan.ui.settings.courses.CoursesFragment_MembersInjector.injectFactory(coursesFragment, singletonCImpl.getCourseHelperFactory());
    }

    @Override
    public void injectGuidesListFragment(com.zenlevan.ui.settings.guides.list.GuidesListFragment guidesListFragment) {
    }

    @Override
    public void injectChangeLanguageFragment(com.zenlevan.ui.settings.language.ChangeLanguageFragment changeLanguageFragment) {
    }

    @Override
    public void injectLegalFragment(com.zenlevan.ui.settings.legal.LegalFragment legalFragment) {
    }

    @Override
    public void injectMethodologySourcesFragment(com.zenlevan.ui.settings.methodology_sources.MethodologySourcesFragment methodologySourcesFragment) {
    }

    @Override
    public void injectProfileFragment(com.zenlevan.ui.settings.profile.ProfileFragment profileFragment) {
      com.zenlevan.ui.settings.profile.ProfileFragment_MembersInjector.injectAnalyticsTracker(profileFragment, singletonCImpl.provideFCAnalyticsProvider.get());
    }

    @Override
    public void injectSetEmailFragment(com.zenlevan.ui.settings.set_email.SetEmailFragment setEmailFragment) {
      com.zenlevan.ui.settings.set_email.SetEmailFragment_MembersInjector.injectAnalyticsTracker(setEmailFragment, singletonCImpl.provideFCAnalyticsProvider.get());
    }

    @Override
    public void injectSignUpEmailFragment(com.zenlevan.ui.settings.set_email.SignUpEmailFragment signUpEmailFragment) {
      com.zenlevan.ui.settings.set_email.SignUpEmailFragment_MembersInjector.injectAnalyticsTracker(signUpEmailFragment, singletonCImpl.provideFCAnalyticsProvider.get());
    }

    @Override
    public void injectPlanAdjustFragment(com.zenlevan.ui.plan.adjust.PlanAdjustFragment planAdjustFragment) {
      com.zenlevan.ui.plan.adjust.PlanAdjustFragment_MembersInjector.injectAnalyticsTracker(planAdjustFragment, singletonCImpl.provideFCAnalyticsProvider.get());
    }

    @Override
    public void injectQuickAdjustWorkoutFragment(com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutFragment quickAdjustWorkoutFragment) {
      com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutFragment_MembersInjector.injectAnalyticsTracker(quickAdjustWorkoutFragment, singletonCImpl.provideFCAnalyticsProvider.get());
    }

    @Override
    public void injectPlanAdjustSettingFragment(com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingFragment planAdjustSettingFragment) {
      com.zenlevan.ui.plan.adjust.settings.PlanAdjustSettingFragment_MembersInjector.injectAnalyticsTracker(planAdjustSettingFragment, singletonCImpl.provideFCAnalyticsProvider.get());
    }

    @Override
    public void injectBaseSetupFragment(com.zenlevan.ui.plan.plan_setup.BaseSetupFragment baseSetupFragment) {
    }

    @Override
    public void injectTrainingPlanSetupFragment(com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupFragment trainingPlanSetupFragment) {
      com.zenlevan.ui.plan.plan_setup.setting.TrainingPlanSetupFragment_MembersInjector.injectAnalyticsTracker(trainingPlanSetupFragment, singletonCImpl.provideFCAnalyticsProvider.get());
    }

    @Override
    public void injectFastingCompleteFragment(com.zenlevan.fasting.ui.complete.FastingCompleteFragment fastingCompleteFragment) {
      com.zenlevan.fasting.ui.complete.FastingCompleteFragment_MembersInjector.injectNavigator(fastingCompleteFragment, singletonCImpl.getFastingNavigator());
    }

    @Override
    public void injectFastingHistoryFragment(com.zenlevan.fasting.ui.history.FastingHistoryFragment fastingHistoryFragment) {
    }

    @Override
    public void injectFastingPlansFragment(com.zenlevan.fasting.ui.plans.FastingPlansFragment fastingPlansFragment) {
      com.zenlevan.fasting.ui.plans.FastingPlansFragment_MembersInjector.injectAnalyticsTracker(fastingPlansFragment, singletonCImpl.provideFCAnalyticsProvider.get());
      com.zenlevan.fasting.ui.plans.FastingPlansFragment_MembersInjector.injectNavigator(fastingPlansFragment, singletonCImpl.getFastingNavigator());
    }

    // /h20a

    @Override
    public void injectStreakInfoFragment(StreakInfoFragment streakInfoFragment) {
    }

    @Override
    public void injectStreakProgressFragment(StreakProgressFragment streakProgressFragment) {
    }

    @Override
    public void injectStreakSummaryFragment(StreakSummaryFragment streakSummaryFragment) {
    }

    @Override
    public void injectPlayerSettingsFragment(PlayerSettingsFragment playerSettingsFragment) {
    }

    @Override
    public void injectWorkoutShareFragment(WorkoutShareFragment workoutShareFragment) {
      injectWorkoutShareFragment2(workoutShareFragment);
    }

    @Override
    public void injectChooseAppDialogFragment(ChooseAppDialogFragment chooseAppDialogFragment) {
    }

    @Override
    public void injectGiveUsFeedbackFragment(
        com.zenlevan.feature.feedback.nps.fragments.GiveUsFeedbackFragment giveUsFeedbackFragment) {
    }

    @Override
    public void injectGoalReminderFragment(
        com.zenlevan.ui.onboarding.goal_reminder.GoalReminderFragment goalReminderFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private InsightsFragment injectInsightsFragment2(InsightsFragment instance) {
      InsightsFragment_MembersInjector.injectNavigator(instance, new InsightsNavigatorImpl());
      return instance;
    }

    private CookbookFragment injectCookbookFragment2(CookbookFragment instance) {
      CookbookFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private CookbookPageFragment injectCookbookPageFragment2(CookbookPageFragment instance) {
      CookbookPageFragment_MembersInjector.injectInternalFlowManager(instance, activityCImpl.internalFlowManager());
      return instance;
    }

    private SearchRecipeFragment injectSearchRecipeFragment2(SearchRecipeFragment instance) {
      SearchRecipeFragment_MembersInjector.injectFactory(instance, MealPlannerModule_ProvideSearchRecipeViewModelFactoryFactory.provideSearchRecipeViewModelFactory(singletonCImpl.provideMealPlannerFactoryProvider.get()));
      SearchRecipeFragment_MembersInjector.injectInternalFlowManager(instance, activityCImpl.internalFlowManager());
      return instance;
    }

    private MealPlanFragment injectMealPlanFragment2(MealPlanFragment instance) {
      MealPlanFragment_MembersInjector.injectFactory(instance, MealPlannerModule_ProvideUserMealPlanViewModelFactoryFactory.provideUserMealPlanViewModelFactory(singletonCImpl.provideMealPlannerFactoryProvider.get()));
      return instance;
    }

    private DailyRecipesFragment injectDailyRecipesFragment2(DailyRecipesFragment instance) {
      DailyRecipesFragment_MembersInjector.injectInternalFlowManager(instance, activityCImpl.internalFlowManager());
      return instance;
    }

    private ChangeRecipeDialog injectChangeRecipeDialog2(ChangeRecipeDialog instance) {
      ChangeRecipeDialog_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private com.zenlevan.feature.feedback.rate_us.RateUsEDialog injectRateUsEDialog2(
        com.zenlevan.feature.feedback.rate_us.RateUsEDialog instance) {
      com.zenlevan.feature.feedback.rate_us.RateUsEDialog_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ChangeRecipeFragment injectChangeRecipeFragment2(ChangeRecipeFragment instance) {
      ChangeRecipeFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      ChangeRecipeFragment_MembersInjector.injectInternalFlowManager(instance, activityCImpl.internalFlowManager());
      return instance;
    }

    private RecipeDetailsFragment injectRecipeDetailsFragment2(RecipeDetailsFragment instance) {
      RecipeDetailsFragment_MembersInjector.injectFactory(instance, recipeDetailViewModelFactory());
      RecipeDetailsFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ReportRecipeFragment injectReportRecipeFragment2(ReportRecipeFragment instance) {
      ReportRecipeFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private MealPlanDetailFragment injectMealPlanDetailFragment2(MealPlanDetailFragment instance) {
      MealPlanDetailFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      MealPlanDetailFragment_MembersInjector.injectFactory(instance, dietDetailViewModelFactory());
      return instance;
    }

    private AllergiesSettingsFragment injectAllergiesSettingsFragment2(
        AllergiesSettingsFragment instance) {
      AllergiesSettingsFragment_MembersInjector.injectFactory(instance, MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory.provideAllergiesSettingsViewModelFactory(singletonCImpl.provideMealPlannerFactoryProvider.get()));
      AllergiesSettingsFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private MealSettingsFragment injectMealSettingsFragment2(MealSettingsFragment instance) {
      MealSettingsFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private MealPlanSettingsFragment injectMealPlanSettingsFragment2(
        MealPlanSettingsFragment instance) {
      MealPlanSettingsFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private AccountExistAFragment injectAccountExistAFragment2(AccountExistAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ActualBodyTypeAFragment injectActualBodyTypeAFragment2(
        ActualBodyTypeAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      ActualBodyTypeAFragment_MembersInjector.injectProviderFactory(instance, actualBodyTypeAProviderFactory());
      return instance;
    }

    private AgeBFragment injectAgeBFragment2(AgeBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private AttitudeFragment injectAttitudeFragment2(AttitudeFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BadHabitsFragment injectBadHabitsFragment2(BadHabitsFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private CreatingCFragment injectCreatingCFragment2(CreatingCFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private CreatingBFragment injectCreatingBFragment2(CreatingBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private UserDietFragment injectUserDietFragment2(UserDietFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private DiscountFragment injectDiscountFragment2(DiscountFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      FeedbackFragment_MembersInjector.injectProviderFactory(instance, feedbackProviderFactory());
      return instance;
    }

    private FitnessLevelAFragment injectFitnessLevelAFragment2(FitnessLevelAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private FitnessLevelBq1Fragment injectFitnessLevelBq1Fragment2(
        FitnessLevelBq1Fragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private FitnessLevelBq5Fragment injectFitnessLevelBq5Fragment2(
        FitnessLevelBq5Fragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private FitnessLevelBq6Fragment injectFitnessLevelBq6Fragment2(
        FitnessLevelBq6Fragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private FortunatelyFragment injectFortunatelyFragment2(FortunatelyFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private GenderFragment injectGenderFragment2(GenderFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private GoalPlanFragment injectGoalPlanFragment2(GoalPlanFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private SetGoalsAFragment injectSetGoalsAFragment2(SetGoalsAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      SetGoalsAFragment_MembersInjector.injectProviderFactory(instance, goalAProviderFactory());
      return instance;
    }

    /**
     * Fills the two members every onboarding screen inherits from BaseObBuilderFragment. It
     * returns the same instance it was given, so injection mutates the fragment in place. The
     * methods down to injectTargetWeightBFragment2 repeat this pattern for other fragment types.
     * Only PlanReadyF and TargetBodyTypeA add a step of their own.
     */
    private HappyWeightFragment injectHappyWeightFragment2(HappyWeightFragment instance) {
      // A fresh FlowControllerFactory is built on every injection. No two onboarding screens, and
      // no two injections of the same screen, share a factory through this component. Any state
      // kept in it stays with one fragment instance.
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      // The tracker is fetched from the app-wide component's provider at injection time and is not
      // stored in FragmentCImpl. Whether repeated calls yield the same object depends on how that
      // provider is scoped.
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private HeightBFragment injectHeightBFragment2(HeightBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ObInterestsAFragment injectObInterestsAFragment2(ObInterestsAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private MealsFragment injectMealsFragment2(MealsFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private MotivationFragment injectMotivationFragment2(MotivationFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private OccasionFragment injectOccasionFragment2(OccasionFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private OccasionResultFragment injectOccasionResultFragment2(OccasionResultFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private PlanReadyFFragment injectPlanReadyFFragment2(PlanReadyFFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      // Runs after the two base-class injections, so every field from BaseObBuilderFragment and
      // from PlanReadyFFragment is set by the time the instance is returned.
      // planReadyFProviderFactory() is called once per injection, at this point.
      PlanReadyFFragment_MembersInjector.injectProviderFactory(instance, planReadyFProviderFactory());
      return instance;
    }

    private PlanReadyGFragment injectPlanReadyGFragment2(PlanReadyGFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private PolicyConsentFragment injectPolicyConsentFragment2(PolicyConsentFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ProblemZonesCFragment injectProblemZonesCFragment2(ProblemZonesCFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private ProblemZonesDFragment injectProblemZonesDFragment2(ProblemZonesDFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private RestrictiveDietFragment injectRestrictiveDietFragment2(RestrictiveDietFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveChoiceAFragment injectBehaveChoiceAFragment2(BehaveChoiceAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveEatingAFragment injectBehaveEatingAFragment2(BehaveEatingAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveImpulseAFragment injectBehaveImpulseAFragment2(BehaveImpulseAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveIntroAFragment injectBehaveIntroAFragment2(BehaveIntroAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveIntroBFragment injectBehaveIntroBFragment2(BehaveIntroBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveMultitaskingAFragment injectBehaveMultitaskingAFragment2(
        BehaveMultitaskingAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveOldHabitsAFragment injectBehaveOldHabitsAFragment2(
        BehaveOldHabitsAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveRoutinesAFragment injectBehaveRoutinesAFragment2(BehaveRoutinesAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveResultAFragment injectBehaveResultAFragment2(BehaveResultAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private BehaveResultBFragment injectBehaveResultBFragment2(BehaveResultBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private SleepFragment injectSleepFragment2(SleepFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private StepGoalFragment injectStepGoalFragment2(StepGoalFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private TagsFragment injectTagsFragment2(TagsFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private TargetBodyTypeAFragment injectTargetBodyTypeAFragment2(TargetBodyTypeAFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      // This follows the same layering as PlanReadyFFragment. The inherited onboarding fields are
      // filled first, then the one member that only TargetBodyTypeAFragment injects. Dropping
      // either step leaves that field unset after injection.
      TargetBodyTypeAFragment_MembersInjector.injectProviderFactory(instance, targetBodyTypeAProviderFactory());
      return instance;
    }

    private TrainingDurationFragment injectTrainingDurationFragment2(
        TrainingDurationFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private TrainingFrequencyFragment injectTrainingFrequencyFragment2(
        TrainingFrequencyFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private UnfortunatelyFragment injectUnfortunatelyFragment2(UnfortunatelyFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private WaterFragment injectWaterFragment2(WaterFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private WeightBFragment injectWeightBFragment2(WeightBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private TargetWeightBFragment injectTargetWeightBFragment2(TargetWeightBFragment instance) {
      BaseObBuilderFragment_MembersInjector.injectFlowControllerFactory(instance, new FlowControllerFactory());
      BaseObBuilderFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private PlanScreenFragment injectPlanScreenFragment2(PlanScreenFragment instance) {
      // PlanScreenFragment is set up through its own injector rather than BaseObBuilderFragment's.
      // It gets only an analytics tracker and no FlowControllerFactory.
      PlanScreenFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private LegalPopupPoliciesFragment injectLegalPopupPoliciesFragment2(
        LegalPopupPoliciesFragment instance) {
      // As with PlanScreenFragment, only the analytics tracker is injected here, through this
      // fragment's own injector.
      LegalPopupPoliciesFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private WorkoutDetailFragment injectWorkoutDetailFragment2(WorkoutDetailFragment instance) {
      WorkoutDetailFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      // Each injection gets its own WorkoutNavigationImpl. The workout screens below that take a
      // navigator never share one through this component.
      WorkoutDetailFragment_MembersInjector.injectNavigator(instance, new WorkoutNavigationImpl());
      return instance;
    }

    private WaterTrackerFragment injectWaterTrackerFragment2(WaterTrackerFragment instance) {
      WaterTrackerFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private VideoPlayerFragment injectVideoPlayerFragment2(VideoPlayerFragment instance) {
      // VideoPlayerFragment receives only a new navigator. No analytics tracker is injected into
      // it here.
      VideoPlayerFragment_MembersInjector.injectNavigator(instance, new WorkoutNavigationImpl());
      return instance;
    }

    private WelcomeWorkoutFragment injectWelcomeWorkoutFragment2(WelcomeWorkoutFragment instance) {
      // As with VideoPlayerFragment, only a new navigator is injected. This screen gets no
      // analytics tracker from this component.
      WelcomeWorkoutFragment_MembersInjector.injectNavigator(instance, new WorkoutNavigationImpl());
      return instance;
    }

    private WorkoutShareFragment injectWorkoutShareFragment2(WorkoutShareFragment instance) {
      WorkoutShareFragment_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      // ShareModule makes the manager on the fragment's activity, which it registers its result
      // launcher with.
      WorkoutShareFragment_MembersInjector.injectShareManager(instance, new ShareModule().provideShareManager(activityCImpl.activity));
      return instance;
    }

    /**
     * These overrides have empty bodies. The listed fragments receive no members from this
     * component, so calling any of them leaves the fragment unchanged.
     */
    @Override
    public void injectAllMealPlansListFragment(AllMealPlansListFragment allMealPlansListFragment) {
    }

    @Override
    public void injectBodyStatusFragment(BodyStatusFragment bodyStatusFragment) {
    }

    @Override
    public void injectBottomPanelFragment(BottomPanelFragment bottomPanelFragment) {
    }

    @Override
    public void injectCalorieGoalFragment(CalorieGoalFragment calorieGoalFragment) {
    }

    @Override
    public void injectCookbookFilterFragment(CookbookFilterFragment cookbookFilterFragment) {
    }

    @Override
    public void injectFastingFragment(FastingFragment fastingFragment) {
    }

    @Override
    public void injectGuidesPaymentFragment(GuidesPaymentFragment guidesPaymentFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectManageSubscriptionFragment(
        ManageSubscriptionFragment manageSubscriptionFragment) {
    }

    @Override
    public void injectPlanNavigationFragment(PlanNavigationFragment planNavigationFragment) {
    }

    @Override
    public void injectPlanTargetWeightTrackerDialog(
        PlanTargetWeightTrackerDialog planTargetWeightTrackerDialog) {
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenlevan.ui.onboarding.actual_body_type.a.FemaleActualBodyTypeAItemProvider 
          return (T) new FemaleActualBodyTypeAItemProvider();

          case 1: // com.zenlevan.ui.onboarding.actual_body_type.a.MaleActualBodyTypeAItemProvider 
          return (T) new MaleActualBodyTypeAItemProvider();

          case 2: // com.zenlevan.ui.onboarding.feedback.provider.FemaleFeedbackProvider 
          return (T) new FemaleFeedbackProvider();

          case 3: // com.zenlevan.ui.onboarding.feedback.provider.MaleFeedbackProvider 
          return (T) new MaleFeedbackProvider();

          case 4: // com.zenlevan.ui.onboarding.goals.providers.FemaleGoalsAItemProvider 
          return (T) new FemaleGoalsAItemProvider();

          case 5: // com.zenlevan.ui.onboarding.goals.providers.MaleGoalsAItemProvider 
          return (T) new MaleGoalsAItemProvider();

          case 6: // com.zenlevan.ui.onboarding.plan_ready.f.FemalePlanReadyFProvider 
          return (T) new FemalePlanReadyFProvider();

          case 7: // com.zenlevan.ui.onboarding.plan_ready.f.MalePlanReadyFProvider 
          return (T) new MalePlanReadyFProvider();

          case 8: // com.zenlevan.ui.onboarding.target_body_type.a.FemaleTargetBodyTypeAItemProvider 
          return (T) new FemaleTargetBodyTypeAItemProvider();

          case 9: // com.zenlevan.ui.onboarding.target_body_type.a.MaleTargetBodyTypeAItemProvider 
          return (T) new MaleTargetBodyTypeAItemProvider();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component implementation. Because it is static, it keeps no implicit
   * reference to an instance of the enclosing class, so any state it needs has to reach it
   * through its own fields or parameters.
   */
  private static final class ActivityCImpl extends ZenleVanApp_HiltComponents.ActivityC {
    /**
     * Self-reference handed to SwitchingProvider so its lazily built objects can reach this
     * component's activity and helper methods.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    final Activity activity;

    Provider<DebugMenuInitializer> debugMenuInitializerProvider;

    Provider<AppUpdateProvider> appUpdateProvider;

    /**
     * Returns a map with one entry per listed ViewModel. Each key is that ViewModel's key
     * name, the lazyClassKeyName string from its generated key class. Each value is the
     * Boolean from that ViewModel's KeyModule.provide(). Lookups go by this string, not by a
     * Class object, so a ViewModel whose key name is not put below has no entry. The return
     * type is a raw ImmutableMap. The typed builder call fixes the contents as String to
     * Boolean, so any caller that casts must use exactly those types. Every call builds a new
     * map and calls each provide() again, because nothing here caches the result.
     */
    ImmutableMap keySetMapOfClassOfAndBooleanBuilder() {
        // The 68 is a sizing hint and matches the 68 put calls that follow. If a ViewModel is
        // added or removed without updating it, the result is the same and only the builder's
        // internal reallocation changes. The entries are sorted alphabetically by the
        // ViewModel's simple name, from BottomPanelViewModel to WorkoutViewModel. ImmutableMap
        // iterates in insertion order, so iteration sees this order, while lookups by key do
        // not depend on it. Keep new entries in this order so the list is easy to check
        // against the imports. Guava's builder rejects a null key or a null value with a
        // NullPointerException at the put that supplies it. A key name or provided value that
        // is null therefore fails while this method runs, not later at lookup. Each put pairs
        // a key class with the KeyModule of the same ViewModel. Pairing one ViewModel's key
        // name with another's provide() would still build, but it would attach the wrong flag
        // to that name.
        ImmutableMap.Builder builder = ImmutableMap.<String, Boolean>builderWithExpectedSize(68)
                .put(BottomPanelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BottomPanelViewModel_HiltModules.KeyModule.provide())
                .put(CalorieGoalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CalorieGoalViewModel_HiltModules.KeyModule.provide())
                .put(CancelSubscriptionWarningViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CancelSubscriptionWarningViewModel_HiltModules.KeyModule.provide())
                .put(ChangeDaysMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeDaysMviViewModel_HiltModules.KeyModule.provide())
                .put(ClearCacheViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ClearCacheViewModel_HiltModules.KeyModule.provide())
                .put(CoachingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CoachingCardViewModel_HiltModules.KeyModule.provide())
                .put(CookbookFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CookbookFilterViewModel_HiltModules.KeyModule.provide())
                .put(CookbookParentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CookbookParentViewModel_HiltModules.KeyModule.provide())
                .put(CourseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CourseViewModel_HiltModules.KeyModule.provide())
                .put(CreatingBViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreatingBViewModel_HiltModules.KeyModule.provide())
                .put(DailyRecipesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DailyRecipesViewModel_HiltModules.KeyModule.provide())
                .put(DebugMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DebugMenuViewModel_HiltModules.KeyModule.provide())
                .put(DietListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DietListViewModel_HiltModules.KeyModule.provide())
                .put(EmailAViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailAViewModel_HiltModules.KeyModule.provide())
                .put(ExerciseDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExerciseDetailsViewModel_HiltModules.KeyModule.provide())
                .put(FastingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FastingCardViewModel_HiltModules.KeyModule.provide())
                .put(com.zenlevan.feature.feedback.nps.FeedbackMviViewModel_HiltModules.KeyModule.provide(), true)
                .put(com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel_HiltModules.KeyModule.provide(), true)
                .put(FitCookbookViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitCookbookViewModel_HiltModules.KeyModule.provide())
                .put(FitFastingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitFastingHistoryViewModel_HiltModules.KeyModule.provide())
                .put(FitFastingMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitFastingMviViewModel_HiltModules.KeyModule.provide())
                .put(FitFastingPlansViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitFastingPlansViewModel_HiltModules.KeyModule.provide())
                .put(FitRecipeDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitRecipeDetailsViewModel_HiltModules.KeyModule.provide())
                .put(FitSearchRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FitSearchRecipeViewModel_HiltModules.KeyModule.provide())
                .put(ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForceUpdateViewModel_HiltModules.KeyModule.provide())
                .put(GuidePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GuidePaymentViewModel_HiltModules.KeyModule.provide())
                .put(GuidesCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GuidesCardViewModel_HiltModules.KeyModule.provide())
                .put(GuidesListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GuidesListViewModel_HiltModules.KeyModule.provide())
                .put(InsightsMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InsightsMviViewModel_HiltModules.KeyModule.provide())
                .put(LegalPopupPoliciesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LegalPopupPoliciesViewModel_HiltModules.KeyModule.provide())
                .put(LegalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LegalViewModel_HiltModules.KeyModule.provide())
                .put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
                .put(ManageSubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageSubscriptionViewModel_HiltModules.KeyModule.provide())
                .put(MealPlanAnalyticViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MealPlanAnalyticViewModel_HiltModules.KeyModule.provide())
                .put(MealPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MealPlanViewModel_HiltModules.KeyModule.provide())
                .put(MealSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MealSettingsViewModel_HiltModules.KeyModule.provide())
                .put(MotivationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MotivationViewModel_HiltModules.KeyModule.provide())
                .put(OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnBoardingViewModel_HiltModules.KeyModule.provide())
                .put(PdfGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PdfGuideViewModel_HiltModules.KeyModule.provide())
                .put(PedometerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PedometerCardViewModel_HiltModules.KeyModule.provide())
                .put(PlanAdjustViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlanAdjustViewModel_HiltModules.KeyModule.provide())
                .put(PlanCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlanCompleteViewModel_HiltModules.KeyModule.provide())
                .put(PlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlanSetupViewModel_HiltModules.KeyModule.provide())
                .put(PlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlanViewModel_HiltModules.KeyModule.provide())
                .put(PlayerSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerSettingsViewModel_HiltModules.KeyModule.provide())
                .put(ProblemZonesCViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProblemZonesCViewModel_HiltModules.KeyModule.provide())
                .put(ProfileSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileSettingsViewModel_HiltModules.KeyModule.provide())
                .put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide())
                .put(PurchaseValidationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PurchaseValidationViewModel_HiltModules.KeyModule.provide())
                .put(QuickReportFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuickReportFeedbackViewModel_HiltModules.KeyModule.provide())
                .put(QuickReportMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuickReportMviViewModel_HiltModules.KeyModule.provide())
                .put(ReportRecipeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportRecipeViewModel_HiltModules.KeyModule.provide())
                .put(SetEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetEmailViewModel_HiltModules.KeyModule.provide())
                .put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide())
                .put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide())
                .put(StartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StartViewModel_HiltModules.KeyModule.provide())
                .put(StreakProgressViewModel_HiltModules.KeyModule.provide(), true)
                .put(StreakSummaryViewModel_HiltModules.KeyModule.provide(), true)
                .put(StreaksInfoViewModel_HiltModules.KeyModule.provide(), true)
                .put(TrainingPlanSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrainingPlanSetupViewModel_HiltModules.KeyModule.provide())
                .put(UnlockC31ViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UnlockC31ViewModel_HiltModules.KeyModule.provide())
                .put(UserDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserDataViewModel_HiltModules.KeyModule.provide())
                .put(VideoPlayerScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VideoPlayerScreenViewModel_HiltModules.KeyModule.provide())
                .put(WaterTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WaterTrackerViewModel_HiltModules.KeyModule.provide())
                .put(WelcomeWorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WelcomeWorkoutViewModel_HiltModules.KeyModule.provide())
                .put(WorkoutDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WorkoutDetailViewModel_HiltModules.KeyModule.provide())
                .put(WorkoutShareViewModel_HiltModules.KeyModule.provide(), true)
                .put(WorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WorkoutViewModel_HiltModules.KeyModule.provide());
        // build() throws IllegalArgumentException if any key was put twice. If two ViewModels
        // ever produce the same lazyClassKeyName, the whole map fails to build and no entry is
        // returned. The later entry does not silently replace the earlier one. With the
        // current list, 68 distinct names go in and 68 entries come out. A result with fewer
        // entries is not possible, because duplicates are never collapsed. The returned map is
        // immutable, so callers cannot add, remove or change an entry. A new ViewModel becomes
        // visible here only when a matching put is added above.
        return builder.build();
    }

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Runs after all fields are assigned, because the providers capture activityCImpl and later
      // read activity and singletonCImpl from it.
      initialize(activityParam);

    }

    InternalFlowManager internalFlowManager() {
      return new InternalFlowManager(singletonCImpl.provideDebugToastHelperProvider.get(), singletonCImpl.getInternalFlowInteractor(), singletonCImpl.internalFlowConditionResolver(), singletonCImpl.provideFCAnalyticsProvider.get());
    }

    ScreenCaptureTracker screenCaptureTracker() {
      return new ScreenCaptureTracker(singletonCImpl.provideFCAnalyticsProvider.get());
    }

    /**
     * Each binding is wrapped in DoubleCheck, so it is built on the first get() and the same
     * instance is returned afterwards. For example, MainActivity and any later injection through
     * this component receive one shared DebugMenuInitializer.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 must stay in step with case 0 in SwitchingProvider.get().
      this.debugMenuInitializerProvider = DoubleCheck.provider(new SwitchingProvider<DebugMenuInitializer>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // Id 1 must stay in step with case 1 in SwitchingProvider.get().
      this.appUpdateProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * SplashActivity has no members to inject, so this is intentionally empty.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectAuthActivity(AuthActivity authActivity) {
      injectAuthActivity2(authActivity);
    }

    @Override
    public void injectVideoPlayerActivity(VideoPlayerActivity videoPlayerActivity) {
    }

    @Override
    public void injectAddWaterToTrackerActivity(
        AddWaterToTrackerActivity addWaterToTrackerActivity) {
      injectAddWaterToTrackerActivity2(addWaterToTrackerActivity);
    }

    @Override
    public void injectDebugTempUserActivity(DebugTempUserActivity debugTempUserActivity) {
      injectDebugTempUserActivity2(debugTempUserActivity);
    }

    @Override
    public void injectEditRemoteConfigActivity(
        EditRemoteConfigActivity editRemoteConfigActivity) {
      injectEditRemoteConfigActivity2(editRemoteConfigActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectInternalFlowActivity(InternalFlowActivity internalFlowActivity) {
      injectInternalFlowActivity2(internalFlowActivity);
    }

    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
      injectOnBoardingActivity2(onBoardingActivity);
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
      injectStartActivity2(startActivity);
    }

    @Override
    public void injectPdfGuideActivity(PdfGuideActivity pdfGuideActivity) {
      injectPdfGuideActivity2(pdfGuideActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is created on every call. Each ViewModel component therefore
      // starts from the shared singleton and retained graphs rather than from this activity's
      // graph.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each injector method fills the fields and returns the same instance it was given.
     */
    private AuthActivity injectAuthActivity2(AuthActivity instance) {
      AuthActivity_MembersInjector.injectViewModelFactory(instance, singletonCImpl.getAuthViewModelFactory());
      AuthActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    private AddWaterToTrackerActivity injectAddWaterToTrackerActivity2(
        AddWaterToTrackerActivity instance) {
      AddWaterToTrackerActivity_MembersInjector.injectWaterTrackerModuleConnector(instance, singletonCImpl.waterTrackerModuleConnectorImpl());
      AddWaterToTrackerActivity_MembersInjector.injectDebugToastHelper(instance, singletonCImpl.provideDebugToastHelperProvider.get());
      return instance;
    }

    private DebugTempUserActivity injectDebugTempUserActivity2(DebugTempUserActivity instance) {
      DebugTempUserActivity_MembersInjector.injectOnBoardingModuleConnector(instance, singletonCImpl.onBoardingModuleConnectorImpl());
      return instance;
    }

    private EditRemoteConfigActivity injectEditRemoteConfigActivity2(
        EditRemoteConfigActivity instance) {
      EditRemoteConfigActivity_MembersInjector.injectPrefsManager(instance, singletonCImpl.zenleVanDebugPrefsManagerProvider.get());
      EditRemoteConfigActivity_MembersInjector.injectRemoteConfigSource(instance, singletonCImpl.provideRemoteConfigSourceProvider.get());
      return instance;
    }

    /**
     * The BaseDebugActivity fields are set first, then the MainActivity fields. Both share the
     * memoized debugMenuInitializerProvider and appUpdateProvider of this component.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
      BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.providePermissionsManagerProvider.get());
      BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTracker());
      BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
      MainActivity_MembersInjector.injectInternalFlowManager(instance, internalFlowManager());
      MainActivity_MembersInjector.injectAnalyticTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      MainActivity_MembersInjector.injectIntercom(instance, singletonCImpl.intercomManagerProvider.get());
      return instance;
    }

    private InternalFlowActivity injectInternalFlowActivity2(InternalFlowActivity instance) {
      BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
      BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.providePermissionsManagerProvider.get());
      BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTracker());
      BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
      InternalFlowActivity_MembersInjector.injectFactory(instance, singletonCImpl.getBillingViewModelFactory());
      InternalFlowActivity_MembersInjector.injectInternalFlowConditionResolver(instance, singletonCImpl.internalFlowConditionResolver());
      return instance;
    }

    private OnBoardingActivity injectOnBoardingActivity2(OnBoardingActivity instance) {
      BaseDebugActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
      BaseDebugActivity_MembersInjector.injectPermissionsManager(instance, singletonCImpl.providePermissionsManagerProvider.get());
      BaseDebugActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTracker());
      BaseDebugActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
      OnBoardingActivity_MembersInjector.injectFactory(instance, singletonCImpl.getBillingViewModelFactory());
      return instance;
    }

    /**
     * StartActivity receives its debug fields through its own injector and gets no permissions
     * manager, unlike the BaseDebugActivity subclasses.
     */
    private StartActivity injectStartActivity2(StartActivity instance) {
      StartActivity_MembersInjector.injectDebugMenuInitializer(instance, debugMenuInitializerProvider.get());
      StartActivity_MembersInjector.injectScreenCaptureTracker(instance, screenCaptureTracker());
      StartActivity_MembersInjector.injectAppUpdateProvider(instance, appUpdateProvider.get());
      return instance;
    }

    private PdfGuideActivity injectPdfGuideActivity2(PdfGuideActivity instance) {
      PdfGuideActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideFCAnalyticsProvider.get());
      return instance;
    }

    /**
     * Builds this component's scoped bindings by numeric id, so a single class can serve several
     * bindings. Callers wrap it in DoubleCheck, which is why get() constructs a fresh object each
     * time it is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids are assigned in initialize(). Any id without a case fails fast with an
        // AssertionError carrying that id.
        switch (id) {
          case 0: // com.zenlevan.ui.debug_mode.DebugMenuInitializer 
          // Reads activityCImpl.activity at get() time. This works because the constructor sets
          // activity before initialize() creates this provider.
          return (T) new DebugMenuInitializer(activityCImpl.activity, singletonCImpl.zenleVanDebugPrefsManagerProvider.get(), activityCImpl.internalFlowManager());

          case 1: // com.zenlevan.di.providers.AppUpdateProvider 
          return (T) new AppUpdateProvider(activityCImpl.activity, singletonCImpl.provideAppUpdateManagerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the Activity needed to create an ActivityCImpl bound to the singleton and retained
  // graphs it was given. Every build() call returns a new component.
  private static final class ActivityCBuilder implements ZenleVanApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here rather than when build() is called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZenleVanApp_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so an ActivityCImpl never exists without its
      // Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
