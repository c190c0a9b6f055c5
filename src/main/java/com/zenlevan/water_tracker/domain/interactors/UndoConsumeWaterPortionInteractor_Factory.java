/*
 * Builds UndoConsumeWaterPortionInteractor objects for Dagger: create keeps a
 * WaterTrackerRepository provider, and each get call fetches a repository from it and passes it
 * through newInstance to the interactor constructor.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UndoConsumeWaterPortionInteractor_Factory implements Factory<UndoConsumeWaterPortionInteractor> {
  private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

  private UndoConsumeWaterPortionInteractor_Factory(
      Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
    this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
  }

  @Override
  public UndoConsumeWaterPortionInteractor get() {
    // Nothing is cached, so every call returns a new interactor built around the provider's
    // current repository.
    return newInstance(waterTrackerRepositoryProvider.get());
  }

  public static UndoConsumeWaterPortionInteractor_Factory create(
      Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
    // Stores the provider unchecked; a null one only fails when get calls it.
    return new UndoConsumeWaterPortionInteractor_Factory(waterTrackerRepositoryProvider);
  }

  public static UndoConsumeWaterPortionInteractor newInstance(
      WaterTrackerRepository waterTrackerRepository) {
    return new UndoConsumeWaterPortionInteractor(waterTrackerRepository);
  }
}
