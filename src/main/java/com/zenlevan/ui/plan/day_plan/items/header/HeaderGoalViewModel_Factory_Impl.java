/*
 * Adapts HeaderGoalViewModel_Factory to the HeaderGoalViewModel.Factory interface by forwarding
 * create(currentDate) to the delegate's get. The two static methods differ only in the Provider
 * type they return. Each wraps a new adapter in an InstanceFactory, whose get() returns that same
 * adapter every time.
 */
package com.zenlevan.ui.plan.day_plan.items.header;

import dagger.internal.InstanceFactory;

import java.time.LocalDate;

import javax.inject.Provider;

public final class HeaderGoalViewModel_Factory_Impl implements HeaderGoalViewModel.Factory {
  private final HeaderGoalViewModel_Factory delegateFactory;

  HeaderGoalViewModel_Factory_Impl(HeaderGoalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HeaderGoalViewModel create(LocalDate currentDate) {
    return delegateFactory.get(currentDate);
  }

  public static Provider<HeaderGoalViewModel.Factory> create(
      HeaderGoalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HeaderGoalViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HeaderGoalViewModel.Factory> createFactoryProvider(
      HeaderGoalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HeaderGoalViewModel_Factory_Impl(delegateFactory));
  }
}
