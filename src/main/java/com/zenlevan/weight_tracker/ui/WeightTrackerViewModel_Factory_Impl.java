/*
 * Adapts WeightTrackerViewModel_Factory to the WeightTrackerViewModel.Factory interface, where
 * create(date, flag) forwards to the delegate's get. Both static methods wrap a new adapter in
 * InstanceFactory, one typed as a javax.inject.Provider and one as a dagger.internal.Provider.
 * Each returned provider keeps handing out the single adapter it was built with.
 */
package com.zenlevan.weight_tracker.ui;

import dagger.internal.InstanceFactory;

import java.time.LocalDate;

import javax.inject.Provider;

public final class WeightTrackerViewModel_Factory_Impl implements WeightTrackerViewModel.Factory {
  private final WeightTrackerViewModel_Factory delegateFactory;

  WeightTrackerViewModel_Factory_Impl(WeightTrackerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeightTrackerViewModel create(LocalDate date, boolean findLastTrackedWeight) {
    return delegateFactory.get(date, findLastTrackedWeight);
  }

  public static Provider<WeightTrackerViewModel.Factory> create(
      WeightTrackerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WeightTrackerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WeightTrackerViewModel.Factory> createFactoryProvider(
      WeightTrackerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WeightTrackerViewModel_Factory_Impl(delegateFactory));
  }
}
