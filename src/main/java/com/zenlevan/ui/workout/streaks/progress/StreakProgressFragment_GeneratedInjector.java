/*
 * Declares the single method through which a StreakProgressFragment receives its dependencies.
 */
package com.zenlevan.ui.workout.streaks.progress;

public interface StreakProgressFragment_GeneratedInjector {
  void injectStreakProgressFragment(StreakProgressFragment streakProgressFragment);
}
