/*
 * Builds GetNotCompletedWorkoutsByDateInteractor objects from three collaborators: the workouts
 * repository, a UserWorkoutMapper, and an IsWorkoutTypePurchasedInteractor taken from the same
 * package without an import. create() stores a provider for each, and get() resolves all three per
 * call. newInstance() skips the providers and takes the values directly.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.domain.mappers.UserWorkoutMapper;
import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotCompletedWorkoutsByDateInteractor_Factory
    implements Factory<GetNotCompletedWorkoutsByDateInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private final Provider<UserWorkoutMapper> userWorkoutMapperProvider;

  /**
   * This provider supplies an interactor rather than a repository or mapper. get() therefore
   * obtains a whole interactor as a dependency of the one it builds.
   */
  private final Provider<IsWorkoutTypePurchasedInteractor>
      isWorkoutTypePurchasedInteractorProvider;

  private GetNotCompletedWorkoutsByDateInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<UserWorkoutMapper> userWorkoutMapperProvider,
      Provider<IsWorkoutTypePurchasedInteractor> isWorkoutTypePurchasedInteractorProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.userWorkoutMapperProvider = userWorkoutMapperProvider;
    this.isWorkoutTypePurchasedInteractorProvider = isWorkoutTypePurchasedInteractorProvider;
  }

  @Override
  public GetNotCompletedWorkoutsByDateInteractor get() {
    // Arguments are evaluated left to right, so the purchase-check interactor is obtained last,
    // after the repository and the mapper.
    return new GetNotCompletedWorkoutsByDateInteractor(
        workoutsRepositoryProvider.get(),
        userWorkoutMapperProvider.get(),
        isWorkoutTypePurchasedInteractorProvider.get());
  }

  public static GetNotCompletedWorkoutsByDateInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<UserWorkoutMapper> userWorkoutMapperProvider,
      Provider<IsWorkoutTypePurchasedInteractor> isWorkoutTypePurchasedInteractorProvider) {
    return new GetNotCompletedWorkoutsByDateInteractor_Factory(
        workoutsRepositoryProvider,
        userWorkoutMapperProvider,
        isWorkoutTypePurchasedInteractorProvider);
  }

  /**
   * For callers that already hold all three collaborators; nothing is stored or cached.
   */
  public static GetNotCompletedWorkoutsByDateInteractor newInstance(
      WorkoutsRepository workoutsRepository,
      UserWorkoutMapper userWorkoutMapper,
      IsWorkoutTypePurchasedInteractor isWorkoutTypePurchasedInteractor) {
    return new GetNotCompletedWorkoutsByDateInteractor(
        workoutsRepository,
        userWorkoutMapper,
        isWorkoutTypePurchasedInteractor);
  }
}
