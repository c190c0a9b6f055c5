/*
 * Builds ShareWorkoutViewModel objects. The caller supplies two constructor arguments on each
 * call, and five injected providers supply the rest. create stores the five providers. get takes a
 * fresh value from each provider and passes everything to newInstance, which calls the
 * constructor. The class does not implement Dagger's Factory interface. Callers reach it through
 * ShareWorkoutViewModel_Factory_Impl, which forwards its create calls to get.
 */
package com.zenlevan.workout.ui.share;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.workout.domain.WorkoutComplete;
import com.zenlevan.workout.domain.interactors.stories.DeleteFileInteractor;
import com.zenlevan.workout.domain.interactors.stories.SaveBitmapToFileInteractor;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShareWorkoutViewModel_Factory {
  private final Provider<SaveBitmapToFileInteractor> saveBitmapToFileInteractorProvider;

  private final Provider<DeleteFileInteractor> deleteFileInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private, so instances come only from create. The providers are stored unresolved and asked for
   * values only when get runs.
   */
  private ShareWorkoutViewModel_Factory(
      Provider<SaveBitmapToFileInteractor> saveBitmapToFileInteractorProvider,
      Provider<DeleteFileInteractor> deleteFileInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.saveBitmapToFileInteractorProvider = saveBitmapToFileInteractorProvider;
    this.deleteFileInteractorProvider = deleteFileInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * isRequired and workoutComplete pass through unchanged. Each provider is called once per
   * invocation, so whether two view models share an interactor depends on how that provider is
   * scoped. Every call returns a new view model.
   */
  public ShareWorkoutViewModel get(boolean isRequired, WorkoutComplete workoutComplete) {
    return newInstance(isRequired, workoutComplete, saveBitmapToFileInteractorProvider.get(), deleteFileInteractorProvider.get(), analyticsTrackerProvider.get(), getUserInteractorProvider.get(), dispatcherProvider.get());
  }

  public static ShareWorkoutViewModel_Factory create(
      Provider<SaveBitmapToFileInteractor> saveBitmapToFileInteractorProvider,
      Provider<DeleteFileInteractor> deleteFileInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShareWorkoutViewModel_Factory(saveBitmapToFileInteractorProvider, deleteFileInteractorProvider, analyticsTrackerProvider, getUserInteractorProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider, for a caller that
   * already holds every dependency. The arguments keep the constructor's order.
   */
  public static ShareWorkoutViewModel newInstance(boolean isRequired,
      WorkoutComplete workoutComplete, SaveBitmapToFileInteractor saveBitmapToFileInteractor,
      DeleteFileInteractor deleteFileInteractor, FCAnalytics analyticsTracker,
      GetUserInteractor getUserInteractor, CoroutineDispatcher dispatcher) {
    return new ShareWorkoutViewModel(isRequired, workoutComplete, saveBitmapToFileInteractor, deleteFileInteractor, analyticsTracker, getUserInteractor, dispatcher);
  }
}
