/*
 * Constructs a WorkoutDetailViewModel from three providers and queries each one on every get call.
 * It needs no call-time arguments, unlike the complete-screen factory. That lets it implement
 * Factory and act as an ordinary provider. create stores the providers, and newInstance does the
 * actual construction.
 */
package com.zenlevan.workout.ui.detail;

import androidx.lifecycle.SavedStateHandle;

import com.zenlevan.workout.domain.interactors.workout.GetWorkoutDetailsInteractor;
import com.zenlevan.workout.environment.WorkoutModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutDetailViewModel_Factory implements Factory<WorkoutDetailViewModel> {
  // Kept as a provider, so each get asks for the handle again instead of reusing one fixed when
  // create ran.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider;

  private final Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider;

  private WorkoutDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workoutModuleEnvironmentProvider = workoutModuleEnvironmentProvider;
    this.getWorkoutDetailsInteractorProvider = getWorkoutDetailsInteractorProvider;
  }

  // Every call builds a new view model. The providers are asked in constructor order, and if one
  // throws, nothing is built.
  @Override
  public WorkoutDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), workoutModuleEnvironmentProvider.get(), getWorkoutDetailsInteractorProvider.get());
  }

  public static WorkoutDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutModuleEnvironment> workoutModuleEnvironmentProvider,
      Provider<GetWorkoutDetailsInteractor> getWorkoutDetailsInteractorProvider) {
    return new WorkoutDetailViewModel_Factory(savedStateHandleProvider, workoutModuleEnvironmentProvider, getWorkoutDetailsInteractorProvider);
  }

  // Static, so a view model can be made directly from resolved values, bypassing the providers.
  public static WorkoutDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      WorkoutModuleEnvironment workoutModuleEnvironment,
      GetWorkoutDetailsInteractor getWorkoutDetailsInteractor) {
    return new WorkoutDetailViewModel(savedStateHandle, workoutModuleEnvironment, getWorkoutDetailsInteractor);
  }
}
