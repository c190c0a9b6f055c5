/*
 * Builds TodayConsumedWaterInteractor objects for Dagger from a WaterTrackerRepository provider:
 * create stores the provider, get fetches a repository from it, and newInstance hands that
 * repository to the interactor constructor.
 */
package com.zenlevan.water_tracker.domain.interactors;

import com.zenlevan.water_tracker.data.repository.WaterTrackerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TodayConsumedWaterInteractor_Factory implements Factory<TodayConsumedWaterInteractor> {
  private final Provider<WaterTrackerRepository> waterTrackerRepositoryProvider;

  private TodayConsumedWaterInteractor_Factory(
      Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
    this.waterTrackerRepositoryProvider = waterTrackerRepositoryProvider;
  }

  @Override
  public TodayConsumedWaterInteractor get() {
    // Each call yields a new interactor; the provider is asked again every time rather than its
    // result being cached here.
    return newInstance(waterTrackerRepositoryProvider.get());
  }

  public static TodayConsumedWaterInteractor_Factory create(
      Provider<WaterTrackerRepository> waterTrackerRepositoryProvider) {
    return new TodayConsumedWaterInteractor_Factory(waterTrackerRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static TodayConsumedWaterInteractor newInstance(
      WaterTrackerRepository waterTrackerRepository) {
    return new TodayConsumedWaterInteractor(waterTrackerRepository);
  }
}
