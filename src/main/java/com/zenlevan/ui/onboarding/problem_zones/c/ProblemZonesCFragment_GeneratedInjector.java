/*
 * Declares the method a component uses to inject ProblemZonesCFragment's fields.
 */
package com.zenlevan.ui.onboarding.problem_zones.c;

public interface ProblemZonesCFragment_GeneratedInjector {
  void injectProblemZonesCFragment(ProblemZonesCFragment problemZonesCFragment);
}
