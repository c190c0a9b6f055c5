/*
 * Exposes PlanAdjustSettingsViewModel_Factory through the PlanAdjustSettingsViewModel.Factory
 * interface and forwards the schedule and source unchanged to the delegate's get. Each static
 * method wraps a new adapter in an InstanceFactory that returns that one adapter on every get. The
 * two methods differ only in the Provider type they return.
 */
package com.zenlevan.ui.plan.adjust.settings;

import com.zenlevan.workout.domain.WorkoutSchedule;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlanAdjustSettingsViewModel_Factory_Impl implements PlanAdjustSettingsViewModel.Factory {
  private final PlanAdjustSettingsViewModel_Factory delegateFactory;

  PlanAdjustSettingsViewModel_Factory_Impl(PlanAdjustSettingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlanAdjustSettingsViewModel create(WorkoutSchedule workoutSchedule, String source) {
    return delegateFactory.get(workoutSchedule, source);
  }

  public static Provider<PlanAdjustSettingsViewModel.Factory> create(
      PlanAdjustSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlanAdjustSettingsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PlanAdjustSettingsViewModel.Factory> createFactoryProvider(
      PlanAdjustSettingsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlanAdjustSettingsViewModel_Factory_Impl(delegateFactory));
  }
}
