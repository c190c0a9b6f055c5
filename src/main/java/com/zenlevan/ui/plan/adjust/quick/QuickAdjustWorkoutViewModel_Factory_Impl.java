/*
 * Adapts QuickAdjustWorkoutViewModel_Factory to the QuickAdjustWorkoutViewModel.Factory interface,
 * so callers pass only the schedule and the delegate supplies the interactors. Each static method
 * wraps one new adapter in an InstanceFactory, which hands back that same adapter on every get.
 */
package com.zenlevan.ui.plan.adjust.quick;

import com.zenlevan.workout.domain.WorkoutSchedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QuickAdjustWorkoutViewModel_Factory_Impl implements QuickAdjustWorkoutViewModel.Factory {
  private final QuickAdjustWorkoutViewModel_Factory delegateFactory;

  QuickAdjustWorkoutViewModel_Factory_Impl(QuickAdjustWorkoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuickAdjustWorkoutViewModel create(WorkoutSchedule originWorkoutSchedule) {
    return delegateFactory.get(originWorkoutSchedule);
  }

  public static Provider<QuickAdjustWorkoutViewModel.Factory> create(
      QuickAdjustWorkoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuickAdjustWorkoutViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as Dagger's own Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<QuickAdjustWorkoutViewModel.Factory> createFactoryProvider(
      QuickAdjustWorkoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new QuickAdjustWorkoutViewModel_Factory_Impl(delegateFactory));
  }
}
