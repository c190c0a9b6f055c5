/*
 * Supplies ExerciseDetailsViewModel instances. get resolves a GetExerciseDetailsInteractor from
 * the stored provider and hands it to newInstance, the only place that calls the constructor.
 * Nothing is cached, so each get builds a new view model.
 */
package com.zenlevan.ui.workout.exercise;

import com.zenlevan.workout.domain.interactors.workout.GetExerciseDetailsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseDetailsViewModel_Factory implements Factory<ExerciseDetailsViewModel> {
  private final Provider<GetExerciseDetailsInteractor> getExerciseDetailsInteractorProvider;

  public ExerciseDetailsViewModel_Factory(
      Provider<GetExerciseDetailsInteractor> getExerciseDetailsInteractorProvider) {
    this.getExerciseDetailsInteractorProvider = getExerciseDetailsInteractorProvider;
  }

  @Override
  public ExerciseDetailsViewModel get() {
    return newInstance(getExerciseDetailsInteractorProvider.get());
  }

  /**
   * Stores the provider without resolving it; the interactor is fetched only when get runs.
   */
  public static ExerciseDetailsViewModel_Factory create(
      Provider<GetExerciseDetailsInteractor> getExerciseDetailsInteractorProvider) {
    return new ExerciseDetailsViewModel_Factory(getExerciseDetailsInteractorProvider);
  }

  public static ExerciseDetailsViewModel newInstance(
      GetExerciseDetailsInteractor getExerciseDetailsInteractor) {
    return new ExerciseDetailsViewModel(getExerciseDetailsInteractor);
  }
}
