/*
 * Implements PlanSectionViewModel.Factory by forwarding each date to
 * PlanSectionViewModel_Factory.get. Both static methods wrap a new adapter around the given
 * delegate in an InstanceFactory, which returns that single adapter on every get. Only the
 * declared Provider type differs between them.
 */
package com.zenlevan.ui.plan.day_plan.items;

import dagger.internal.InstanceFactory;

import java.time.LocalDate;

import javax.inject.Provider;

public final class PlanSectionViewModel_Factory_Impl implements PlanSectionViewModel.Factory {
  private final PlanSectionViewModel_Factory delegateFactory;

  PlanSectionViewModel_Factory_Impl(PlanSectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlanSectionViewModel create(LocalDate date) {
    return delegateFactory.get(date);
  }

  public static Provider<PlanSectionViewModel.Factory> create(
      PlanSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlanSectionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PlanSectionViewModel.Factory> createFactoryProvider(
      PlanSectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlanSectionViewModel_Factory_Impl(delegateFactory));
  }
}
