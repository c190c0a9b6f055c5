/*
 * Builds PrepareToWorkoutMviViewModel instances that need a workout id supplied at call time in
 * addition to five injected dependencies. Those dependencies are a user interactor, a
 * prepare-workout interactor, an analytics tracker, a coroutine dispatcher and a state logger. The
 * class does not implement Factory because its get takes an argument.
 * PrepareToWorkoutMviViewModel_Factory_Impl wraps it and forwards create(int) here.
 */
package com.zenlevan.workout.ui.prepare;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetPrepareWorkoutByIdInteractor;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tech.torravel.fitapps_arch.mvi.MviStateLogger;

/**
 * The workout id is not stored, so one factory instance can build view models for any number of
 * different workouts.
 */
public final class PrepareToWorkoutMviViewModel_Factory {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<GetPrepareWorkoutByIdInteractor> getPrepareWorkoutByIdInteractorProvider;

  private final Provider<FCAnalytics> analyticTrackerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MviStateLogger> loggerProvider;

  private PrepareToWorkoutMviViewModel_Factory(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetPrepareWorkoutByIdInteractor> getPrepareWorkoutByIdInteractorProvider,
      Provider<FCAnalytics> analyticTrackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MviStateLogger> loggerProvider) {
    // Only providers are kept; the dispatcher, logger and the rest are resolved on each get call,
    // not when the factory is built.
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getPrepareWorkoutByIdInteractorProvider = getPrepareWorkoutByIdInteractorProvider;
    this.analyticTrackerProvider = analyticTrackerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  public PrepareToWorkoutMviViewModel get(int workoutId) {
    // The runtime id goes first, ahead of the five resolved dependencies; for example, get(42)
    // builds a view model for workout 42 with freshly obtained providers.
    return newInstance(workoutId, getUserInteractorProvider.get(), getPrepareWorkoutByIdInteractorProvider.get(), analyticTrackerProvider.get(), dispatcherProvider.get(), loggerProvider.get());
  }

  public static PrepareToWorkoutMviViewModel_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetPrepareWorkoutByIdInteractor> getPrepareWorkoutByIdInteractorProvider,
      Provider<FCAnalytics> analyticTrackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MviStateLogger> loggerProvider) {
    // The private constructor makes create the entry point, and it takes only injectable
    // providers, since the id arrives later through get.
    return new PrepareToWorkoutMviViewModel_Factory(getUserInteractorProvider, getPrepareWorkoutByIdInteractorProvider, analyticTrackerProvider, dispatcherProvider, loggerProvider);
  }

  public static PrepareToWorkoutMviViewModel newInstance(int workoutId,
      GetUserInteractor getUserInteractor, GetPrepareWorkoutByIdInteractor getPrepareWorkoutByIdInteractor,
      FCAnalytics analyticTracker, CoroutineDispatcher dispatcher, MviStateLogger logger) {
    // Static path that get uses; it can also build the view model directly when the id and all
    // five dependencies are already available.
    return new PrepareToWorkoutMviViewModel(workoutId, getUserInteractor, getPrepareWorkoutByIdInteractor, analyticTracker, dispatcher, logger);
  }
}
