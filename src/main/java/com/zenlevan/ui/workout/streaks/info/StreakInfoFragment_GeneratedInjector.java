/*
 * Declares the single method through which a StreakInfoFragment receives its dependencies.
 */
package com.zenlevan.ui.workout.streaks.info;

public interface StreakInfoFragment_GeneratedInjector {
  void injectStreakInfoFragment(StreakInfoFragment streakInfoFragment);
}
