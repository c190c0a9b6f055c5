/*
 * Declares the single method through which a GoalPlanFragment receives its injected dependencies.
 */
package com.zenlevan.ui.onboarding.goal_plan;

public interface GoalPlanFragment_GeneratedInjector {
  void injectGoalPlanFragment(GoalPlanFragment goalPlanFragment);
}
