/*
 * Produces FitWorkoutPlayerController objects by keeping one provider per constructor dependency
 * and resolving them all on each get. The constructor is private, so a factory is obtained only
 * through create, which stores the providers without calling them. get asks every provider for a
 * value, in field-declaration order, and hands the results to newInstance, which calls the
 * controller constructor in that same order. Providers are resolved at get time rather than at
 * construction, so a factory can exist before its dependencies can be produced, as long as they
 * are available when get runs.
 */
package com.zenlevan.workout.ui.video;

import android.content.Context;

import com.zenlevan.workout.domain.interactors.plan.GetWorkoutScheduleByWorkoutIdInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsRepetitionExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.IsTimedExerciseAutomaticInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.IsNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.setting.audio.SetNeedToReloadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWorkoutTypeInteractor;
import com.zenlevan.workout.domain.interactors.workout.IsTodayCompletedWorkoutInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadExerciseMediaDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.LoadPlayerDataInteractor;
import com.zenlevan.workout.domain.interactors.workout.TryToRemoveQuickReportBadgeInteractor;
import com.zenlevan.workout.ui.video.utils.WorkoutAnalyticTracker;
import com.zenlevan.workout.ui.video.utils.WorkoutBlockTitleBuilder;
import com.zenlevan.workout.ui.video.utils.WorkoutCompleteManager;
import com.zenlevan.workout.ui.video.utils.WorkoutDurationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor;
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor;

/**
 * Supplies FitWorkoutPlayerController with its eighteen dependencies. Two of them,
 * LoadMediaInteractor and ComputeVideoInteractor, come from the tech.torravel workout player
 * library rather than this app's own packages.
 */
public final class FitWorkoutPlayerController_Factory implements Factory<FitWorkoutPlayerController> {
  /**
   * Each field below holds the provider for one controller constructor parameter. The field order
   * matches the parameter order of the constructor, create, newInstance and the controller itself,
   * and get resolves them in this order. Adding a dependency means extending all five in the same
   * position.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoadMediaInteractor> loadMediaInteractorProvider;

  private final Provider<ComputeVideoInteractor> computeVideoInteractorProvider;

  private final Provider<WorkoutAnalyticTracker> workoutAnalyticTrackerProvider;

  private final Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider;

  private final Provider<LoadPlayerDataInteractor> loadPlayerDataInteractorProvider;

  /**
   * The name says loadExerciseData, but the type is LoadExerciseMediaDataInteractor. The same name
   * is used for the create and newInstance parameters.
   */
  private final Provider<LoadExerciseMediaDataInteractor> loadExerciseDataInteractorProvider;

  private final Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider;

  private final Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider;

  private final Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider;

  /**
   * Both this IsNeedToReload interactor and the SetNeedToReload interactor below are passed to the
   * same controller instance, each through its own provider.
   */
  private final Provider<IsNeedToReloadPlayerDataInteractor> isNeedToReloadPlayerDataInteractorProvider;

  private final Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider;

  private final Provider<TryToRemoveQuickReportBadgeInteractor> tryToRemoveQuickReportBadgeInteractorProvider;

  private final Provider<WorkoutDurationManager> workoutDurationManagerProvider;

  private final Provider<WorkoutBlockTitleBuilder> workoutBlockTitleBuilderProvider;

  private final Provider<WorkoutCompleteManager> workoutCompleteManagerProvider;

  private final Provider<IsTodayCompletedWorkoutInteractor> isTodayCompletedWorkoutInteractorProvider;

  /**
   * FitAudioFocusController_Factory in this package builds a new controller on each get. Whether
   * each player controller gets its own audio controller therefore depends on which provider is
   * passed to create.
   */
  private final Provider<FitAudioFocusController> audioFocusControllerProvider;

  /**
   * Only stores references and calls no provider. Building the factory therefore cannot fail
   * because a dependency is unavailable.
   */
  private FitWorkoutPlayerController_Factory(Provider<Context> contextProvider,
      Provider<LoadMediaInteractor> loadMediaInteractorProvider,
      Provider<ComputeVideoInteractor> computeVideoInteractorProvider,
      Provider<WorkoutAnalyticTracker> workoutAnalyticTrackerProvider,
      Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider,
      Provider<LoadPlayerDataInteractor> loadPlayerDataInteractorProvider,
      Provider<LoadExerciseMediaDataInteractor> loadExerciseDataInteractorProvider,
      Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider,
      Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider,
      Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider,
      Provider<IsNeedToReloadPlayerDataInteractor> isNeedToReloadPlayerDataInteractorProvider,
      Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider,
      Provider<TryToRemoveQuickReportBadgeInteractor> tryToRemoveQuickReportBadgeInteractorProvider,
      Provider<WorkoutDurationManager> workoutDurationManagerProvider,
      Provider<WorkoutBlockTitleBuilder> workoutBlockTitleBuilderProvider,
      Provider<WorkoutCompleteManager> workoutCompleteManagerProvider,
      Provider<IsTodayCompletedWorkoutInteractor> isTodayCompletedWorkoutInteractorProvider,
      Provider<FitAudioFocusController> audioFocusControllerProvider) {
    this.contextProvider = contextProvider;
    this.loadMediaInteractorProvider = loadMediaInteractorProvider;
    this.computeVideoInteractorProvider = computeVideoInteractorProvider;
    this.workoutAnalyticTrackerProvider = workoutAnalyticTrackerProvider;
    this.getWorkoutTypeInteractorProvider = getWorkoutTypeInteractorProvider;
    this.loadPlayerDataInteractorProvider = loadPlayerDataInteractorProvider;
    this.loadExerciseDataInteractorProvider = loadExerciseDataInteractorProvider;
    this.getWorkoutScheduleByWorkoutIdInteractorProvider = getWorkoutScheduleByWorkoutIdInteractorProvider;
    this.isTimedExerciseAutomaticInteractorProvider = isTimedExerciseAutomaticInteractorProvider;
    this.isRepetitionExerciseAutomaticInteractorProvider = isRepetitionExerciseAutomaticInteractorProvider;
    this.isNeedToReloadPlayerDataInteractorProvider = isNeedToReloadPlayerDataInteractorProvider;
    this.setNeedToReloadPlayerDataInteractorProvider = setNeedToReloadPlayerDataInteractorProvider;
    this.tryToRemoveQuickReportBadgeInteractorProvider = tryToRemoveQuickReportBadgeInteractorProvider;
    this.workoutDurationManagerProvider = workoutDurationManagerProvider;
    this.workoutBlockTitleBuilderProvider = workoutBlockTitleBuilderProvider;
    this.workoutCompleteManagerProvider = workoutCompleteManagerProvider;
    this.isTodayCompletedWorkoutInteractorProvider = isTodayCompletedWorkoutInteractorProvider;
    this.audioFocusControllerProvider = audioFocusControllerProvider;
  }

  /**
   * Returns a new controller on every call, because newInstance always uses new and nothing here
   * caches the result. Any single-instance behaviour must come from how this factory is wrapped.
   * Java evaluates the arguments left to right, so providers are called in field order, each
   * exactly once per get. If one throws, the later providers are not called and no controller is
   * built.
   */
  @Override
  public FitWorkoutPlayerController get() {
    return newInstance(contextProvider.get(), loadMediaInteractorProvider.get(), computeVideoInteractorProvider.get(), workoutAnalyticTrackerProvider.get(), getWorkoutTypeInteractorProvider.get(), loadPlayerDataInteractorProvider.get(), loadExerciseDataInteractorProvider.get(), getWorkoutScheduleByWorkoutIdInteractorProvider.get(), isTimedExerciseAutomaticInteractorProvider.get(), isRepetitionExerciseAutomaticInteractorProvider.get(), isNeedToReloadPlayerDataInteractorProvider.get(), setNeedToReloadPlayerDataInteractorProvider.get(), tryToRemoveQuickReportBadgeInteractorProvider.get(), workoutDurationManagerProvider.get(), workoutBlockTitleBuilderProvider.get(), workoutCompleteManagerProvider.get(), isTodayCompletedWorkoutInteractorProvider.get(), audioFocusControllerProvider.get());
  }

  /**
   * Takes the providers in the constructor's order and does no null checks. A null provider
   * surfaces as a NullPointerException only when get calls it.
   */
  public static FitWorkoutPlayerController_Factory create(Provider<Context> contextProvider,
      Provider<LoadMediaInteractor> loadMediaInteractorProvider,
      Provider<ComputeVideoInteractor> computeVideoInteractorProvider,
      Provider<WorkoutAnalyticTracker> workoutAnalyticTrackerProvider,
      Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider,
      Provider<LoadPlayerDataInteractor> loadPlayerDataInteractorProvider,
      Provider<LoadExerciseMediaDataInteractor> loadExerciseDataInteractorProvider,
      Provider<GetWorkoutScheduleByWorkoutIdInteractor> getWorkoutScheduleByWorkoutIdInteractorProvider,
      Provider<IsTimedExerciseAutomaticInteractor> isTimedExerciseAutomaticInteractorProvider,
      Provider<IsRepetitionExerciseAutomaticInteractor> isRepetitionExerciseAutomaticInteractorProvider,
      Provider<IsNeedToReloadPlayerDataInteractor> isNeedToReloadPlayerDataInteractorProvider,
      Provider<SetNeedToReloadPlayerDataInteractor> setNeedToReloadPlayerDataInteractorProvider,
      Provider<TryToRemoveQuickReportBadgeInteractor> tryToRemoveQuickReportBadgeInteractorProvider,
      Provider<WorkoutDurationManager> workoutDurationManagerProvider,
      Provider<WorkoutBlockTitleBuilder> workoutBlockTitleBuilderProvider,
      Provider<WorkoutCompleteManager> workoutCompleteManagerProvider,
      Provider<IsTodayCompletedWorkoutInteractor> isTodayCompletedWorkoutInteractorProvider,
      Provider<FitAudioFocusController> audioFocusControllerProvider) {
    return new FitWorkoutPlayerController_Factory(contextProvider, loadMediaInteractorProvider, computeVideoInteractorProvider, workoutAnalyticTrackerProvider, getWorkoutTypeInteractorProvider, loadPlayerDataInteractorProvider, loadExerciseDataInteractorProvider, getWorkoutScheduleByWorkoutIdInteractorProvider, isTimedExerciseAutomaticInteractorProvider, isRepetitionExerciseAutomaticInteractorProvider, isNeedToReloadPlayerDataInteractorProvider, setNeedToReloadPlayerDataInteractorProvider, tryToRemoveQuickReportBadgeInteractorProvider, workoutDurationManagerProvider, workoutBlockTitleBuilderProvider, workoutCompleteManagerProvider, isTodayCompletedWorkoutInteractorProvider, audioFocusControllerProvider);
  }

  /**
   * Builds the controller from ready values without any provider, for a caller that already holds
   * every dependency. The argument order must match the FitWorkoutPlayerController constructor it
   * calls.
   */
  public static FitWorkoutPlayerController newInstance(Context context,
      LoadMediaInteractor loadMediaInteractor, ComputeVideoInteractor computeVideoInteractor,
      WorkoutAnalyticTracker workoutAnalyticTracker,
      GetWorkoutTypeInteractor getWorkoutTypeInteractor,
      LoadPlayerDataInteractor loadPlayerDataInteractor,
      LoadExerciseMediaDataInteractor loadExerciseDataInteractor,
      GetWorkoutScheduleByWorkoutIdInteractor getWorkoutScheduleByWorkoutIdInteractor,
      IsTimedExerciseAutomaticInteractor isTimedExerciseAutomaticInteractor,
      IsRepetitionExerciseAutomaticInteractor isRepetitionExerciseAutomaticInteractor,
      IsNeedToReloadPlayerDataInteractor isNeedToReloadPlayerDataInteractor,
      SetNeedToReloadPlayerDataInteractor setNeedToReloadPlayerDataInteractor,
      TryToRemoveQuickReportBadgeInteractor tryToRemoveQuickReportBadgeInteractor,
      WorkoutDurationManager workoutDurationManager, WorkoutBlockTitleBuilder workoutBlockTitleBuilder,
      WorkoutCompleteManager workoutCompleteManager,
      IsTodayCompletedWorkoutInteractor isTodayCompletedWorkoutInteractor,
      FitAudioFocusController audioFocusController) {
    return new FitWorkoutPlayerController(context, loadMediaInteractor, computeVideoInteractor, workoutAnalyticTracker, getWorkoutTypeInteractor, loadPlayerDataInteractor, loadExerciseDataInteractor, getWorkoutScheduleByWorkoutIdInteractor, isTimedExerciseAutomaticInteractor, isRepetitionExerciseAutomaticInteractor, isNeedToReloadPlayerDataInteractor, setNeedToReloadPlayerDataInteractor, tryToRemoveQuickReportBadgeInteractor, workoutDurationManager, workoutBlockTitleBuilder, workoutCompleteManager, isTodayCompletedWorkoutInteractor, audioFocusController);
  }
}
