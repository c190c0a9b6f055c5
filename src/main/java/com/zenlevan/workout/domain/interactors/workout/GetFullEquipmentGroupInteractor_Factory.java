/*
 * Creates GetFullEquipmentGroupInteractor objects from the workouts repository and an
 * EquipmentGroupMapper, the same pair GetEquipmentGroupByIdInteractor_Factory uses. create() wraps
 * providers for both, and get() resolves them on each call and builds a new interactor.
 * newInstance() builds straight from given values.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.domain.mappers.EquipmentGroupMapper;
import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFullEquipmentGroupInteractor_Factory
    implements Factory<GetFullEquipmentGroupInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  /**
   * Consulted on every get(), so a provider that returns fresh objects gives each interactor its
   * own mapper.
   */
  private final Provider<EquipmentGroupMapper> equipmentGroupMapperProvider;

  private GetFullEquipmentGroupInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<EquipmentGroupMapper> equipmentGroupMapperProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.equipmentGroupMapperProvider = equipmentGroupMapperProvider;
  }

  @Override
  public GetFullEquipmentGroupInteractor get() {
    return new GetFullEquipmentGroupInteractor(
        workoutsRepositoryProvider.get(), equipmentGroupMapperProvider.get());
  }

  public static GetFullEquipmentGroupInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<EquipmentGroupMapper> equipmentGroupMapperProvider) {
    return new GetFullEquipmentGroupInteractor_Factory(
        workoutsRepositoryProvider, equipmentGroupMapperProvider);
  }

  /**
   * The parameter order, repository then mapper, mirrors the constructor it forwards to.
   */
  public static GetFullEquipmentGroupInteractor newInstance(
      WorkoutsRepository workoutsRepository, EquipmentGroupMapper equipmentGroupMapper) {
    return new GetFullEquipmentGroupInteractor(workoutsRepository, equipmentGroupMapper);
  }
}
