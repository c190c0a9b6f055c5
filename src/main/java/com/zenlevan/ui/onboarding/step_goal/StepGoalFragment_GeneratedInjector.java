/*
 * Single-method interface through which a component injects dependencies into a StepGoalFragment.
 */
package com.zenlevan.ui.onboarding.step_goal;

public interface StepGoalFragment_GeneratedInjector {
  void injectStepGoalFragment(StepGoalFragment stepGoalFragment);
}
