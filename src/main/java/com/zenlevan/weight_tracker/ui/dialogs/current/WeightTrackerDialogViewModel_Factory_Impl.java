/*
 * Adapts WeightTrackerDialogViewModel_Factory to the WeightTrackerDialogViewModel.Factory
 * interface, where create(weight) simply forwards to the delegate's get. The two static methods
 * each wrap a new adapter in InstanceFactory, one as a javax.inject.Provider and one as a
 * dagger.internal.Provider. Each resulting provider returns the one adapter it holds.
 */
package com.zenlevan.weight_tracker.ui.dialogs.current;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WeightTrackerDialogViewModel_Factory_Impl implements WeightTrackerDialogViewModel.Factory {
  private final WeightTrackerDialogViewModel_Factory delegateFactory;

  WeightTrackerDialogViewModel_Factory_Impl(WeightTrackerDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeightTrackerDialogViewModel create(String weight) {
    return delegateFactory.get(weight);
  }

  public static Provider<WeightTrackerDialogViewModel.Factory> create(
      WeightTrackerDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WeightTrackerDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WeightTrackerDialogViewModel.Factory> createFactoryProvider(
      WeightTrackerDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WeightTrackerDialogViewModel_Factory_Impl(delegateFactory));
  }
}
