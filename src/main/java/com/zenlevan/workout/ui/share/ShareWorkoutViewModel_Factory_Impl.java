/*
 * Adapts ShareWorkoutViewModel_Factory to the ShareWorkoutViewModel.Factory interface by
 * forwarding each create(isRequired, workoutComplete) to the delegate's get. The two static
 * methods wrap one adapter in an InstanceFactory. One returns it as a javax.inject Provider and
 * the other as a dagger.internal Provider.
 */
package com.zenlevan.workout.ui.share;

import com.zenlevan.workout.domain.WorkoutComplete;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ShareWorkoutViewModel_Factory_Impl implements ShareWorkoutViewModel.Factory {
  private final ShareWorkoutViewModel_Factory delegateFactory;

  ShareWorkoutViewModel_Factory_Impl(ShareWorkoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ShareWorkoutViewModel create(boolean isRequired,
      WorkoutComplete workoutComplete) {
    // Holds no state besides the delegate, so each call yields a separate view model.
    return delegateFactory.get(isRequired, workoutComplete);
  }

  public static Provider<ShareWorkoutViewModel.Factory> create(
      ShareWorkoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareWorkoutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ShareWorkoutViewModel.Factory> createFactoryProvider(
      ShareWorkoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ShareWorkoutViewModel_Factory_Impl(delegateFactory));
  }
}
