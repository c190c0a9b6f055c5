/*
 * Supplies GetExerciseDetailsInteractor objects that combine the workouts repository with two
 * mappers, one for body parts and one for equipment. create() keeps a provider for each, and get()
 * resolves all three per call. newInstance() constructs from three ready values.
 * GetAllBodyPartsInteractor_Factory in this document also takes a BodyPartMapper.
 */
package com.zenlevan.workout.domain.interactors.workout;

import com.zenlevan.workout.domain.mappers.BodyPartMapper;
import com.zenlevan.workout.domain.mappers.EquipmentMapper;
import com.zenlevan.workout.repository.WorkoutsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExerciseDetailsInteractor_Factory
    implements Factory<GetExerciseDetailsInteractor> {
  private final Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private final Provider<BodyPartMapper> bodyPartMapperProvider;

  private final Provider<EquipmentMapper> equipmentMapperProvider;

  /**
   * Private and reachable only from create(). The three providers are kept in the order the
   * interactor's constructor expects them.
   */
  private GetExerciseDetailsInteractor_Factory(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<BodyPartMapper> bodyPartMapperProvider,
      Provider<EquipmentMapper> equipmentMapperProvider) {
    this.workoutsRepositoryProvider = workoutsRepositoryProvider;
    this.bodyPartMapperProvider = bodyPartMapperProvider;
    this.equipmentMapperProvider = equipmentMapperProvider;
  }

  @Override
  public GetExerciseDetailsInteractor get() {
    // The providers are queried left to right (repository, body-part mapper, equipment mapper),
    // and a new interactor is returned each time.
    return new GetExerciseDetailsInteractor(
        workoutsRepositoryProvider.get(),
        bodyPartMapperProvider.get(),
        equipmentMapperProvider.get());
  }

  public static GetExerciseDetailsInteractor_Factory create(
      Provider<WorkoutsRepository> workoutsRepositoryProvider,
      Provider<BodyPartMapper> bodyPartMapperProvider,
      Provider<EquipmentMapper> equipmentMapperProvider) {
    return new GetExerciseDetailsInteractor_Factory(
        workoutsRepositoryProvider, bodyPartMapperProvider, equipmentMapperProvider);
  }

  public static GetExerciseDetailsInteractor newInstance(
      WorkoutsRepository workoutsRepository,
      BodyPartMapper bodyPartMapper,
      EquipmentMapper equipmentMapper) {
    return new GetExerciseDetailsInteractor(workoutsRepository, bodyPartMapper, equipmentMapper);
  }
}
