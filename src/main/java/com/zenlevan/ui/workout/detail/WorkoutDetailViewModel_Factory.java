/*
 * Supplies WorkoutDetailViewModel instances to Dagger. get pulls a SavedStateHandle and a
 * GetWorkoutDetailsInteractor from their providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.zenlevan.ui.workout.detail;

import androidx.lifecycle.SavedStateHandle;

import com.zenlevan.workout.domain.interactors.workout.GetWorkoutDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutDetailViewModel_Factory implements Factory<WorkoutDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider;

  public WorkoutDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getWorkoutDetailsInteractorProvider = getWorkoutDetailsInteractorProvider;
  }

  /**
   * Resolves both providers on every call and never caches the result, so two calls give two
   * separate view models.
   */
  @Override
  public WorkoutDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getWorkoutDetailsInteractorProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static WorkoutDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider) {
    return new WorkoutDetailViewModel_Factory(savedStateHandleProvider, getWorkoutDetailsInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static WorkoutDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetWorkoutDetailsInteractor getWorkoutDetailsInteractor) {
    return new WorkoutDetailViewModel(savedStateHandle, getWorkoutDetailsInteractor);
  }
}
