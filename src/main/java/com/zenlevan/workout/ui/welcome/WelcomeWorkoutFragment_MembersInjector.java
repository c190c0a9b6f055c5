/*
 * Fills the navigator field of WelcomeWorkoutFragment. create wraps a WorkoutNavigation provider.
 * injectMembers fetches one navigation object from it and hands it to injectNavigator, which
 * assigns the field.
 */
package com.zenlevan.workout.ui.welcome;

import com.zenlevan.workout.navigation.WorkoutNavigation;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WelcomeWorkoutFragment_MembersInjector implements MembersInjector<WelcomeWorkoutFragment> {
  private final Provider<WorkoutNavigation> navigatorProvider;

  private WelcomeWorkoutFragment_MembersInjector(Provider<WorkoutNavigation> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(WelcomeWorkoutFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<WelcomeWorkoutFragment> create(
      Provider<WorkoutNavigation> navigatorProvider) {
    return new WelcomeWorkoutFragment_MembersInjector(navigatorProvider);
  }

  /**
   * Writes the field directly, so navigator must stay visible in this package. Any value already
   * in the field is overwritten.
   */
  public static void injectNavigator(WelcomeWorkoutFragment instance,
      WorkoutNavigation navigator) {
    instance.navigator = navigator;
  }
}
