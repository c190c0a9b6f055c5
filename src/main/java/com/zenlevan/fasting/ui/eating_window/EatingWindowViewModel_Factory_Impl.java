/*
 * Adapts EatingWindowViewModel_Factory to the EatingWindowViewModel.Factory interface, so a caller
 * supplies only startPlan and the wrapped factory fills in the injected dependencies.
 */
package com.zenlevan.fasting.ui.eating_window;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EatingWindowViewModel_Factory_Impl implements EatingWindowViewModel.Factory {
  private final EatingWindowViewModel_Factory delegateFactory;

  EatingWindowViewModel_Factory_Impl(EatingWindowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EatingWindowViewModel create(int startPlan) {
    return delegateFactory.get(startPlan);
  }

  // Wraps one new adapter in an InstanceFactory, so the returned provider yields that same adapter
  // each time; createFactoryProvider does the same but returns Dagger's internal Provider type.
  public static Provider<EatingWindowViewModel.Factory> create(
      EatingWindowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EatingWindowViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EatingWindowViewModel.Factory> createFactoryProvider(
      EatingWindowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EatingWindowViewModel_Factory_Impl(delegateFactory));
  }
}
