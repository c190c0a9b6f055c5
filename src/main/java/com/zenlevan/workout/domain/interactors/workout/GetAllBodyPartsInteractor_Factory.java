/*
 * Creates GetAllBodyPartsInteractor objects that pair the workouts repository with a
 * BodyPartMapper. create() captures providers for both and get() resolves them on each call, while
 * newInstance() builds directly from given instances.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.domain.mappers.BodyPartMapper;
import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllBodyPartsInteractor_Factory
    implements Factory<GetAllBodyPartsInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  /**
   * The mapper is fetched from this provider each time get() runs and is never cached in the
   * factory.
   */
  private final Provider<BodyPartMapper> bodyPartMapperProvider;

  private GetAllBodyPartsInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<BodyPartMapper> bodyPartMapperProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.bodyPartMapperProvider = bodyPartMapperProvider;
  }

  @Override
  public GetAllBodyPartsInteractor get() {
    return new GetAllBodyPartsInteractor(
        workoutsRepositoryProvider.get(), bodyPartMapperProvider.get());
  }

  public static GetAllBodyPartsInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<BodyPartMapper> bodyPartMapperProvider) {
    return new GetAllBodyPartsInteractor_Factory(
        workoutsRepositoryProvider, bodyPartMapperProvider);
  }

  /**
   * Static and keeps no state, so it can be called without ever creating a factory.
   */
  public static GetAllBodyPartsInteractor newInstance(
      WorkoutsRepository workoutsRepository, BodyPartMapper bodyPartMapper) {
    return new GetAllBodyPartsInteractor(workoutsRepository, bodyPartMapper);
  }
}
