/*
 * Adapts PlanWorkoutViewModel_Factory to the PlanWorkoutViewModel.Factory interface by forwarding
 * create(currentDate) to the delegate's get. The two static methods differ only in the Provider
 * type they return. Each wraps a new adapter in an InstanceFactory, whose get() returns that same
 * adapter every time.
 */
package com.zenlevan.ui.plan.day_plan.items.workouts;

import dagger.internal.InstanceFactory;

import java.time.LocalDate;

import javax.inject.Provider;

public final class PlanWorkoutViewModel_Factory_Impl implements PlanWorkoutViewModel.Factory {
  private final PlanWorkoutViewModel_Factory delegateFactory;

  PlanWorkoutViewModel_Factory_Impl(PlanWorkoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlanWorkoutViewModel create(LocalDate currentDate) {
    return delegateFactory.get(currentDate);
  }

  public static Provider<PlanWorkoutViewModel.Factory> create(
      PlanWorkoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlanWorkoutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PlanWorkoutViewModel.Factory> createFactoryProvider(
      PlanWorkoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlanWorkoutViewModel_Factory_Impl(delegateFactory));
  }
}
