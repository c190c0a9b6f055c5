/*
 * Builds FitWorkoutPlayerController objects for Dagger. The factory stores one Provider for each
 * constructor dependency, eighteen in all. get resolves each of them and passes the results to
 * newInstance, which calls the controller's constructor. The same dependency list appears in the
 * fields, in the constructor and create parameters, and in the newInstance parameters, and all of
 * these must keep one order. The factory caches nothing, so each call to get returns a separate
 * controller. Callers get the factory through create or the constructor and then call get whenever
 * they need a controller.
 */
package com.zenlevan.ui.video.player;

import android.content.Context;

import com.zenlevan.domain.interactors.streak.StreaksEnabledInteractor;
import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.workout.domain.interactors.insights.LoadAndTrackWorkoutInsightsInteractor;
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.streaks.CanCompleteStreakInteractor;
import com.zenlevan.workout.domain.interactors.workout.CompleteWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadExerciseMediaDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadPlayerDataInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor;
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor;

public final class FitWorkoutPlayerController_Factory implements Factory<FitWorkoutPlayerController> {
  /**
   * Supplies the Android Context, which is passed first to the controller. get calls this provider
   * on every invocation instead of keeping one Context in the factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * This provider and the next supply the two interactors imported from the workout-player
   * library's domain package, not from this app's workout module.
   */
  private final Provider<LoadMediaInteractor> loadMediaInteractorProvider;

  private final Provider<ComputeVideoInteractor> computeVideoInteractorProvider;

  /**
   * Typed as AnalyticsTracker from the imported analytics package. This is a different type from
   * the FCAnalytics that the settings fragment injectors supply, so the two are bound separately.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider;

  private final Provider<CompleteWorkoutInteractor> completeWorkoutInteractorProvider;

  /**
   * This provider and the next supply the two streak interactors, passed as the seventh and eighth
   * constructor arguments.
   */
  private final Provider<CanCompleteStreakInteractor> canCompleteStreakInteractorProvider;

  private final Provider<StreaksEnabledInteractor> streaksEnabledInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<LoadPlayerDataInteractor> loadPlayerDataInteractorProvider;

  /**
   * Named loadExerciseDataInteractorProvider although its type is LoadExerciseMediaDataInteractor.
   * The constructor, create and newInstance parameters use the same shorter name, so search by
   * type when tracing it.
   */
  private final Provider<LoadExerciseMediaDataInteractor> loadExerciseDataInteractorProvider;

  private final Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider;

  /**
   * This provider and the next supply the two setting interactors for timed and repetition
   * exercises, passed as the thirteenth and fourteenth arguments.
   */
  private final Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider;

  private final Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider;

  /**
   * This provider and the next come from the same setting.audio package and are passed as the
   * fifteenth and sixteenth arguments.
   */
  private final Provider<IsNeedToReloadPlayerDataInteractor> isNeedToReloadPlayerDataInteractorProvider;

  private final Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider;

  private final Provider<LoadAndTrackWorkoutInsightsInteractor> loadAndTrackWorkoutInsightsInteractorProvider;

  /**
   * The last dependency. FitAudioFocusController_Factory in this package can supply it, and its
   * get returns a new controller each time.
   */
  private final Provider<FitAudioFocusController> audioFocusControllerProvider;

  /**
   * Only stores the providers and resolves nothing here. Building the factory never constructs a
   * dependency, and a provider that would fail only fails later, inside get.
   */
  public FitWorkoutPlayerController_Factory(Provider<Context> contextProvider,
      Provider<LoadMediaInteractor> loadMediaInteractorProvider,
      Provider<ComputeVideoInteractor> computeVideoInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider,
      Provider<CompleteWorkoutInteractor> completeWorkoutInteractorProvider,
      Provider<CanCompleteStreakInteractor> canCompleteStreakInteractorProvider,
      Provider<StreaksEnabledInteractor> streaksEnabledInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<LoadPlayerDataInteractor> loadPlayerDataInteractorProvider,
      Provider<LoadExerciseMediaDataInteractor> loadExerciseDataInteractorProvider,
      Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider,
      Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider,
      Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider,
      Provider<IsNeedToReloadPlayerDataInteractor> isNeedToReloadPlayerDataInteractorProvider,
      Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider,
      Provider<LoadAndTrackWorkoutInsightsInteractor> loadAndTrackWorkoutInsightsInteractorProvider,
      Provider<FitAudioFocusController> audioFocusControllerProvider) {
    this.contextProvider = contextProvider;
    this.loadMediaInteractorProvider = loadMediaInteractorProvider;
    this.computeVideoInteractorProvider = computeVideoInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getWorkoutTypeInteractorProvider = getWorkoutTypeInteractorProvider;
    this.completeWorkoutInteractorProvider = completeWorkoutInteractorProvider;
    this.canCompleteStreakInteractorProvider = canCompleteStreakInteractorProvider;
    this.streaksEnabledInteractorProvider = streaksEnabledInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.loadPlayerDataInteractorProvider = loadPlayerDataInteractorProvider;
    this.loadExerciseDataInteractorProvider = loadExerciseDataInteractorProvider;
    this.getWorkoutScheduleByWorkoutIdInteractorProvider = getWorkoutScheduleByWorkoutIdInteractorProvider;
    this.isTimedExerciseAutomaticInteractorProvider = isTimedExerciseAutomaticInteractorProvider;
    this.isRepetitionExerciseAutomaticInteractorProvider = isRepetitionExerciseAutomaticInteractorProvider;
    this.isNeedToReloadPlayerDataInteractorProvider = isNeedToReloadPlayerDataInteractorProvider;
    this.setNeedToReloadPlayerDataInteractorProvider = setNeedToReloadPlayerDataInteractorProvider;
    this.loadAndTrackWorkoutInsightsInteractorProvider = loadAndTrackWorkoutInsightsInteractorProvider;
    this.audioFocusControllerProvider = audioFocusControllerProvider;
  }

  /**
   * Calls every provider once, left to right in the order Java evaluates arguments, and then
   * builds the controller through newInstance. Nothing is cached, so two calls produce two
   * controllers; whether they share dependencies depends only on what each provider returns. If a
   * provider throws, the exception propagates and no controller is built, but the providers before
   * it have already been called. For example, if the tenth provider,
   * loadPlayerDataInteractorProvider, fails, the first nine have already been resolved.
   */
  @Override
  public FitWorkoutPlayerController get() {
    return newInstance(contextProvider.get(), loadMediaInteractorProvider.get(), computeVideoInteractorProvider.get(), analyticsTrackerProvider.get(), getWorkoutTypeInteractorProvider.get(), completeWorkoutInteractorProvider.get(), canCompleteStreakInteractorProvider.get(), streaksEnabledInteractorProvider.get(), planModuleConnectorProvider.get(), loadPlayerDataInteractorProvider.get(), loadExerciseDataInteractorProvider.get(), getWorkoutScheduleByWorkoutIdInteractorProvider.get(), isTimedExerciseAutomaticInteractorProvider.get(), isRepetitionExerciseAutomaticInteractorProvider.get(), isNeedToReloadPlayerDataInteractorProvider.get(), setNeedToReloadPlayerDataInteractorProvider.get(), loadAndTrackWorkoutInsightsInteractorProvider.get(), audioFocusControllerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with no checks or caching added. Unlike
   * FitAudioFocusController_Factory.create, it cannot return one shared instance, because each
   * factory holds its own set of providers.
   */
  public static FitWorkoutPlayerController_Factory create(Provider<Context> contextProvider,
      Provider<LoadMediaInteractor> loadMediaInteractorProvider,
      Provider<ComputeVideoInteractor> computeVideoInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider,
      Provider<CompleteWorkoutInteractor> completeWorkoutInteractorProvider,
      Provider<CanCompleteStreakInteractor> canCompleteStreakInteractorProvider,
      Provider<StreaksEnabledInteractor> streaksEnabledInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<LoadPlayerDataInteractor> loadPlayerDataInteractorProvider,
      Provider<LoadExerciseMediaDataInteractor> loadExerciseDataInteractorProvider,
      Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider,
      Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider,
      Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider,
      Provider<IsNeedToReloadPlayerDataInteractor> isNeedToReloadPlayerDataInteractorProvider,
      Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider,
      Provider<LoadAndTrackWorkoutInsightsInteractor> loadAndTrackWorkoutInsightsInteractorProvider,
      Provider<FitAudioFocusController> audioFocusControllerProvider) {
    return new FitWorkoutPlayerController_Factory(contextProvider, loadMediaInteractorProvider, computeVideoInteractorProvider, analyticsTrackerProvider, getWorkoutTypeInteractorProvider, completeWorkoutInteractorProvider, canCompleteStreakInteractorProvider, streaksEnabledInteractorProvider, planModuleConnectorProvider, loadPlayerDataInteractorProvider, loadExerciseDataInteractorProvider, getWorkoutScheduleByWorkoutIdInteractorProvider, isTimedExerciseAutomaticInteractorProvider, isRepetitionExerciseAutomaticInteractorProvider, isNeedToReloadPlayerDataInteractorProvider, setNeedToReloadPlayerDataInteractorProvider, loadAndTrackWorkoutInsightsInteractorProvider, audioFocusControllerProvider);
  }

  /**
   * Builds the controller from dependencies that are already resolved, bypassing the providers, so
   * a caller can construct one directly, for example with test doubles. Arguments go to
   * FitWorkoutPlayerController's constructor by position. Because the eighteen declared types all
   * differ, swapping two arguments causes a type error unless one type can be assigned to the
   * other.
   */
  public static FitWorkoutPlayerController newInstance(Context context,
      LoadMediaInteractor loadMediaInteractor, ComputeVideoInteractor computeVideoInteractor,
      AnalyticsTracker analyticsTracker, GetWorkoutTypeInteractor getWorkoutTypeInteractor,
      CompleteWorkoutInteractor completeWorkoutInteractor,
      CanCompleteStreakInteractor canCompleteStreakInteractor,
      StreaksEnabledInteractor streaksEnabledInteractor, PlanModuleConnector planModuleConnector,
      LoadPlayerDataInteractor loadPlayerDataInteractor,
      LoadExerciseMediaDataInteractor loadExerciseDataInteractor,
      GetWorkoutScheduleByWorkoutIdInteractor getWorkoutScheduleByWorkoutIdInteractor,
      IsTimedExerciseAutomaticInteractor isTimedExerciseAutomaticInteractor,
      IsRepetitionExerciseAutomaticInteractor isRepetitionExerciseAutomaticInteractor,
      IsNeedToReloadPlayerDataInteractor isNeedToReloadPlayerDataInteractor,
      SetNeedToReloadPlayerDataInteractor setNeedToReloadPlayerDataInteractor,
      LoadAndTrackWorkoutInsightsInteractor loadAndTrackWorkoutInsightsInteractor,
      FitAudioFocusController audioFocusController) {
    return new FitWorkoutPlayerController(context, loadMediaInteractor, computeVideoInteractor, analyticsTracker, getWorkoutTypeInteractor, completeWorkoutInteractor, canCompleteStreakInteractor, streaksEnabledInteractor, planModuleConnector, loadPlayerDataInteractor, loadExerciseDataInteractor, getWorkoutScheduleByWorkoutIdInteractor, isTimedExerciseAutomaticInteractor, isRepetitionExerciseAutomaticInteractor, isNeedToReloadPlayerDataInteractor, setNeedToReloadPlayerDataInteractor, loadAndTrackWorkoutInsightsInteractor, audioFocusController);
  }
}
