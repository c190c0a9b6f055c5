/*
 * Declares the single method through which a SetGoalsAFragment receives its injected dependencies.
 */
package com.zenlevan.ui.onboarding.goals;

public interface SetGoalsAFragment_GeneratedInjector {
  void injectSetGoalsAFragment(SetGoalsAFragment setGoalsAFragment);
}
