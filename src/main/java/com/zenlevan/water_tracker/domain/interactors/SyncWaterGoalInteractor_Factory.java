/*
 * Builds SyncWaterGoalInteractor objects for Dagger: create wraps a provider of
 * WaterTrackerRepository, get pulls one repository from it, and newInstance passes that repository
 * to the interactor constructor.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncWaterGoalInteractor_Factory implements Factory<SyncWaterGoalInteractor> {
  private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

  /**
   * Private so factories are made only through create.
   */
  private SyncWaterGoalInteractor_Factory(
      Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
    this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
  }

  @Override
  public SyncWaterGoalInteractor get() {
    // Builds a new interactor on every call, using whatever repository the provider returns at
    // that moment.
    return newInstance(waterTrackerRepositoryProvider.get());
  }

  public static SyncWaterGoalInteractor_Factory create(
      Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
    return new SyncWaterGoalInteractor_Factory(waterTrackerRepositoryProvider);
  }

  public static SyncWaterGoalInteractor newInstance(WaterTrackerRepository waterTrackerRepository) {
    return new SyncWaterGoalInteractor(waterTrackerRepository);
  }
}
