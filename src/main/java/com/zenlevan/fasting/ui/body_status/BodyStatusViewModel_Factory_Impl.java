/*
 * Adapts BodyStatusViewModel_Factory to the BodyStatusViewModel.Factory interface, so callers
 * create a view model from a plan id without handling any providers.
 */
package com.zenlevan.fasting.ui.body_status;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BodyStatusViewModel_Factory_Impl implements BodyStatusViewModel.Factory {
  private final BodyStatusViewModel_Factory delegateFactory;

  BodyStatusViewModel_Factory_Impl(BodyStatusViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BodyStatusViewModel create(int initialFastingPlanId) {
    return delegateFactory.get(initialFastingPlanId);
  }

  /**
   * Both static builders wrap one new adapter in InstanceFactory, so the resulting provider
   * returns that same adapter on every get. They differ only in whether the result is typed as the
   * javax or the dagger Provider.
   */
  public static Provider<BodyStatusViewModel.Factory> create(
      BodyStatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BodyStatusViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BodyStatusViewModel.Factory> createFactoryProvider(
      BodyStatusViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BodyStatusViewModel_Factory_Impl(delegateFactory));
  }
}
