/*
 * Builds GetEquipmentGroupByIdInteractor objects from the workouts repository and an
 * EquipmentGroupMapper. create() stores providers for both, and get() asks each for a value on
 * every call before constructing. newInstance() accepts both values directly.
 * GetFullEquipmentGroupInteractor_Factory in this document takes the same two inputs.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.domain.mappers.EquipmentGroupMapper;
import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetEquipmentGroupByIdInteractor_Factory
    implements Factory<GetEquipmentGroupByIdInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  /**
   * Read only in get(). A factory created with a null provider here throws a NullPointerException
   * on its first get() call.
   */
  private final Provider<EquipmentGroupMapper> equipmentGroupMapperProvider;

  private GetEquipmentGroupByIdInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<EquipmentGroupMapper> equipmentGroupMapperProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.equipmentGroupMapperProvider = equipmentGroupMapperProvider;
  }

  @Override
  public GetEquipmentGroupByIdInteractor get() {
    return new GetEquipmentGroupByIdInteractor(
        workoutsRepositoryProvider.get(), equipmentGroupMapperProvider.get());
  }

  public static GetEquipmentGroupByIdInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<EquipmentGroupMapper> equipmentGroupMapperProvider) {
    return new GetEquipmentGroupByIdInteractor_Factory(
        workoutsRepositoryProvider, equipmentGroupMapperProvider);
  }

  /**
   * Bypasses providers entirely. Callers must pass the repository first and the mapper second.
   */
  public static GetEquipmentGroupByIdInteractor newInstance(
      WorkoutsRepository workoutsRepository, EquipmentGroupMapper equipmentGroupMapper) {
    return new GetEquipmentGroupByIdInteractor(workoutsRepository, equipmentGroupMapper);
  }
}
