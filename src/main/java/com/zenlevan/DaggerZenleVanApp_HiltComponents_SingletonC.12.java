package com.zenlevan;

import android.app.Service;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import com.zenlevan.data.network.ApiService;
import com.zenlevan.data.network.mapper.MealSettingsEntityMapper;
import com.zenlevan.data.repository.MealRepository;
import com.zenlevan.di.ToolsModule;
import com.zenlevan.di.ToolsModule_ProvideAppUpdateManagerFactory;
import com.zenlevan.di.ToolsModule_ProvideFileManagerFactory;
import com.zenlevan.di.ToolsModule_ProvideStateLoggerFactory;
import com.zenlevan.di.ToolsModule_ProvideViewModelDispatcherFactory;
import com.zenlevan.di.data_source.DataSourceModule;
import com.zenlevan.di.data_source.DataSourceModule_ProvideFeatureFlagsPrefsManagerFactory;
import com.zenlevan.di.pedometer.PedometerFactory_ProvidePermissionsManagerFactory;
import com.zenlevan.di.player.WorkoutPlayerModule;
import com.zenlevan.di.player.WorkoutPlayerModule_ProvideFFMpegVideoManagerFactory;
import com.zenlevan.domain.interactors.reteno.SetRetenoCustomDataInteractor;
import com.zenlevan.domain.modules_environment.navigations.WorkoutNavigationImpl;
import com.zenlevan.fasting.service.FastingService;
import com.zenlevan.fasting.service.FastingService_MembersInjector;
import com.zenlevan.notification.push.RetenoPushTracking;
import com.zenlevan.policies.di.DataSourceModule_ProvidePoliciesPrefsManagerFactory;
import com.zenlevan.services.CloudMessageService;
import com.zenlevan.services.CloudMessageService_MembersInjector;
import com.zenlevan.ui.main.external_start.shortcut.ShortcutActionHandler;
import com.zenlevan.ui.onboarding.actual_body_type.a.FemaleActualBodyTypeAItemProvider;
import com.zenlevan.ui.onboarding.feedback.provider.FemaleFeedbackProvider;
import com.zenlevan.ui.onboarding.goals.providers.FemaleGoalsAItemProvider;
import com.zenlevan.ui.onboarding.plan_ready.f.FemalePlanReadyFProvider;
import com.zenlevan.ui.onboarding.target_body_type.a.FemaleTargetBodyTypeAItemProvider;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.user.interactors.SendFirebaseMessagingTokenInteractor;
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor;
import com.zenlevan.user.interactors.analytic.GetUserFontScaleInteractor;
import com.zenlevan.user.interactors.token.GetFirebaseTokenInteractor;
import com.zenlevan.weight_tracker.ui.dialogs.current.WeightTrackerDialogViewModel;
import com.zenlevan.weight_tracker.ui.dialogs.target_unkown.TargetWeightTrackerDialogViewModel;
import com.zenlevan.workout.domain.WorkoutComplete;
import com.zenlevan.workout.domain.WorkoutSchedule;
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.CompleteWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.IsTodayCompletedWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadExerciseMediaDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.TryToRemoveQuickReportBadgeInteractor;
import com.zenlevan.workout.service.VideoPlayerService;
import com.zenlevan.workout.service.VideoPlayerService_MembersInjector;
import com.zenlevan.workout.ui.complete.WorkoutCompleteMviViewModel;
import com.zenlevan.workout.ui.prepare.PrepareToWorkoutMviViewModel;
import com.zenlevan.workout.ui.share.ShareWorkoutViewModel;
import com.zenlevan.workout.ui.video.FitAudioFocusController;
import com.zenlevan.workout.ui.video.FitWorkoutPlayerController;
import com.zenlevan.workout.ui.video.utils.WorkoutAnalyticTracker;
import com.zenlevan.workout.ui.video.utils.WorkoutBlockTitleBuilder;
import com.zenlevan.workout.ui.video.utils.WorkoutCompleteManager;
import com.zenlevan.workout.ui.video.utils.WorkoutDurationManager;
import com.zenlevan.workout.util.StoriesFileManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager;

/**
 * Holds the component implementations. Service components built here all share one SingletonCImpl,
 * so anything they take from its providers comes from that single graph.
 */
public final class DaggerZenleVanApp_HiltComponents_SingletonC {
    private static final class SingletonCImpl extends ZenleVanApp_HiltComponents.SingletonC {
        /**
         * Package-private and non-final so the nested service and provider code can read these
         * providers directly through singletonCImpl.
         */
        Provider<GetUserInteractor> getUserInteractorProvider;

        Provider<ApiService> provideApiServiceProvider;

        Provider<FCAnalytics> provideFCAnalyticsProvider;

        Provider<PersistenceDatabase> providePersistenceDatabaseProvider;

        Provider<WorkoutPlayerFileManager> provideWorkoutPlayerFileManagerProvider;

        private final DataSourceModule dataSourceModule;

        private final ApplicationContextModule applicationContextModule;

        private final WorkoutPlayerModule workoutPlayerModule;

        private final ToolsModule toolsModule;

        private final com.zenlevan.policies.di.DataSourceModule dataSourceModule3;

        /**
         * Self reference so code in this class and its nested classes can name the singleton graph
         * the same way as code outside it.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * Resolves one binding per numeric id. This class keeps no instance between calls, so
         * every get() runs the matching case again.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
          private final SingletonCImpl singletonCImpl;

          private final int id;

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
      }
}
