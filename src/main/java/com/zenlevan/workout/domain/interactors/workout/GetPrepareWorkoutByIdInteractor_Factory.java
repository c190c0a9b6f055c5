/*
 * Builds GetPrepareWorkoutByIdInteractor objects that depend on the workouts repository plus two
 * other interactors, GetWorkoutTypeInteractor and GetBodyPartGroupInteractor. create() holds a
 * provider for each, and get() resolves the three in argument order and constructs a new
 * interactor on every call. newInstance() does the same from values already built.
 * GetBodyPartGroupInteractor_Factory in this document constructs the second interactor type.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPrepareWorkoutByIdInteractor_Factory
    implements Factory<GetPrepareWorkoutByIdInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private final Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider;

  /**
   * The GetBodyPartGroupInteractor constructor shown in this document takes a repository and a
   * BodyPartGroupMapper, so whatever supplies it must have both at hand.
   */
  private final Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider;

  private GetPrepareWorkoutByIdInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider,
      Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.getWorkoutTypeInteractorProvider = getWorkoutTypeInteractorProvider;
    this.getBodyPartGroupInteractorProvider = getBodyPartGroupInteractorProvider;
  }

  @Override
  public GetPrepareWorkoutByIdInteractor get() {
    // On each call the providers are asked in this order: repository, then workout-type
    // interactor, then body-part-group interactor.
    return new GetPrepareWorkoutByIdInteractor(
        workoutsRepositoryProvider.get(),
        getWorkoutTypeInteractorProvider.get(),
        getBodyPartGroupInteractorProvider.get());
  }

  public static GetPrepareWorkoutByIdInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<GetWorkoutTypeInteractor> getWorkoutTypeInteractorProvider,
      Provider<GetBodyPartGroupInteractor> getBodyPartGroupInteractorProvider) {
    return new GetPrepareWorkoutByIdInteractor_Factory(
        workoutsRepositoryProvider,
        getWorkoutTypeInteractorProvider,
        getBodyPartGroupInteractorProvider);
  }

  public static GetPrepareWorkoutByIdInteractor newInstance(
      WorkoutsRepository workoutsRepository,
      GetWorkoutTypeInteractor getWorkoutTypeInteractor,
      GetBodyPartGroupInteractor getBodyPartGroupInteractor) {
    return new GetPrepareWorkoutByIdInteractor(
        workoutsRepository,
        getWorkoutTypeInteractor,
        getBodyPartGroupInteractor);
  }
}
