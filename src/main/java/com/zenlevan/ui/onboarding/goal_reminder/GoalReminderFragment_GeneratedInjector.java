/*
 * Declares the hook through which Hilt injects dependencies into a GoalReminderFragment.
 */
package com.zenlevan.ui.onboarding.goal_reminder;

public interface GoalReminderFragment_GeneratedInjector {
  void injectGoalReminderFragment(GoalReminderFragment goalReminderFragment);
}
