/*
 * Adapts TargetWeightTrackerDialogViewModel_Factory to the
 * TargetWeightTrackerDialogViewModel.Factory interface, so that create(weight) forwards straight
 * to the delegate's get. Both static methods construct a new adapter and wrap it in
 * InstanceFactory, returning it either as a javax.inject.Provider or as a
 * dagger.internal.Provider. Each provider returned keeps supplying that same single adapter
 * instance.
 */
package com.zenlevan.weight_tracker.ui.dialogs.target_unkown;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TargetWeightTrackerDialogViewModel_Factory_Impl implements TargetWeightTrackerDialogViewModel.Factory {
  private final TargetWeightTrackerDialogViewModel_Factory delegateFactory;

  TargetWeightTrackerDialogViewModel_Factory_Impl(
      TargetWeightTrackerDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TargetWeightTrackerDialogViewModel create(String weight) {
    return delegateFactory.get(weight);
  }

  public static Provider<TargetWeightTrackerDialogViewModel.Factory> create(
      TargetWeightTrackerDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TargetWeightTrackerDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TargetWeightTrackerDialogViewModel.Factory> createFactoryProvider(
      TargetWeightTrackerDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TargetWeightTrackerDialogViewModel_Factory_Impl(delegateFactory));
  }
}
