/*
 * Assembles GetBodyPartGroupInteractor objects from the workouts repository and a
 * BodyPartGroupMapper. A factory from create() keeps both providers and calls each once per get(),
 * while newInstance() takes the two values directly. GetPrepareWorkoutByIdInteractor_Factory in
 * this document takes a provider of this interactor type as one of its inputs.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.domain.mappers.BodyPartGroupMapper;
import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetBodyPartGroupInteractor_Factory
    implements Factory<GetBodyPartGroupInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private final Provider<BodyPartGroupMapper> bodyPartGroupMapperProvider;

  /**
   * Private, so factories exist only through create(), which passes both providers through
   * unchanged.
   */
  private GetBodyPartGroupInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<BodyPartGroupMapper> bodyPartGroupMapperProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.bodyPartGroupMapperProvider = bodyPartGroupMapperProvider;
  }

  @Override
  public GetBodyPartGroupInteractor get() {
    // A new interactor per call, repository first and then mapper, matching the constructor's
    // parameter order.
    return new GetBodyPartGroupInteractor(
        workoutsRepositoryProvider.get(), bodyPartGroupMapperProvider.get());
  }

  public static GetBodyPartGroupInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<BodyPartGroupMapper> bodyPartGroupMapperProvider) {
    return new GetBodyPartGroupInteractor_Factory(
        workoutsRepositoryProvider, bodyPartGroupMapperProvider);
  }

  public static GetBodyPartGroupInteractor newInstance(
      WorkoutsRepository workoutsRepository, BodyPartGroupMapper bodyPartGroupMapper) {
    return new GetBodyPartGroupInteractor(workoutsRepository, bodyPartGroupMapper);
  }
}
