package com.zenlevan.ui.workout.streaks.summary;

/**
 * Injects the dependencies of a StreakSummaryFragment.
 */
public interface StreakSummaryFragment_GeneratedInjector {
/**
 * Fills the injected fields of the given fragment.
 */
void injectStreakSummaryFragment(
    StreakSummaryFragment streakSummaryFragment);
}
