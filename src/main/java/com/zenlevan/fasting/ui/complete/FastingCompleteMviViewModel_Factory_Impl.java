/*
 * Adapts FastingCompleteMviViewModel_Factory to the view model's Factory interface, so callers
 * create view models by fasting id without seeing the providers.
 */
package com.zenlevan.fasting.ui.complete;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FastingCompleteMviViewModel_Factory_Impl implements FastingCompleteMviViewModel.Factory {
  private final FastingCompleteMviViewModel_Factory delegateFactory;

  FastingCompleteMviViewModel_Factory_Impl(FastingCompleteMviViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FastingCompleteMviViewModel create(int fastingId) {
    // Forwards the id unchanged. Each call returns a new view model from the delegate.
    return delegateFactory.get(fastingId);
  }

  /**
   * Both static builders wrap one new adapter in InstanceFactory, whose provider returns that same
   * adapter on every get. They differ only in the Provider type they return.
   */
  public static Provider<FastingCompleteMviViewModel.Factory> create(
      FastingCompleteMviViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FastingCompleteMviViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FastingCompleteMviViewModel.Factory> createFactoryProvider(
      FastingCompleteMviViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FastingCompleteMviViewModel_Factory_Impl(delegateFactory));
  }
}
