/*
 * Adapts the assisted factory to the PrepareToWorkoutMviViewModel.Factory interface by forwarding
 * create(int) to the wrapped factory's get. Its two static methods both wrap a new Impl in an
 * InstanceFactory. They differ only in whether they return a javax.inject or a dagger.internal
 * Provider.
 */
package com.zenlevan.workout.ui.prepare;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PrepareToWorkoutMviViewModel_Factory_Impl implements PrepareToWorkoutMviViewModel.Factory {
  /**
   * The only state is the delegate, so calls with the same id still produce separate view models.
   */
  private final PrepareToWorkoutMviViewModel_Factory delegateFactory;

  PrepareToWorkoutMviViewModel_Factory_Impl(PrepareToWorkoutMviViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrepareToWorkoutMviViewModel create(int workoutId) {
    // The workout id is passed through unchanged; resolving the other dependencies is left to the
    // delegate.
    return delegateFactory.get(workoutId);
  }

  public static Provider<PrepareToWorkoutMviViewModel.Factory> create(
      PrepareToWorkoutMviViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one Impl on every get, so all consumers of this provider
    // share the same delegate.
    return InstanceFactory.create(new PrepareToWorkoutMviViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PrepareToWorkoutMviViewModel.Factory> createFactoryProvider(
      PrepareToWorkoutMviViewModel_Factory delegateFactory) {
    // Same wrapping as the javax.inject overload above, exposed under the dagger.internal Provider
    // type.
    return InstanceFactory.create(new PrepareToWorkoutMviViewModel_Factory_Impl(delegateFactory));
  }
}
