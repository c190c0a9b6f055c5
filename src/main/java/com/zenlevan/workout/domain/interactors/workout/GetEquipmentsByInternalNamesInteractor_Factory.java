/*
 * Produces GetEquipmentsByInternalNamesInteractor objects backed by the workouts repository. They
 * come through a provider captured by create() and read on each get(), or directly via
 * newInstance().
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEquipmentsByInternalNamesInteractor_Factory
    implements Factory<GetEquipmentsByInternalNamesInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private GetEquipmentsByInternalNamesInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
  }

  @Override
  public GetEquipmentsByInternalNamesInteractor get() {
    // Each call constructs a distinct interactor. Whether two calls share one repository depends
    // entirely on the provider.
    return new GetEquipmentsByInternalNamesInteractor(workoutsRepositoryProvider.get());
  }

  public static GetEquipmentsByInternalNamesInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider) {
    return new GetEquipmentsByInternalNamesInteractor_Factory(workoutsRepositoryProvider);
  }

  /**
   * Static, so it can be used without any factory instance.
   */
  public static GetEquipmentsByInternalNamesInteractor newInstance(
      WorkoutsRepository workoutsRepository) {
    return new GetEquipmentsByInternalNamesInteractor(workoutsRepository);
  }
}
