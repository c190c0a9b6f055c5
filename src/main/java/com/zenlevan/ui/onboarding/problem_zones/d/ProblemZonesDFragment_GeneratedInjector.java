/*
 * Declares one method that receives a ProblemZonesDFragment for member injection.
 */
package com.zenlevan.ui.onboarding.problem_zones.d;

public interface ProblemZonesDFragment_GeneratedInjector {
  void injectProblemZonesDFragment(ProblemZonesDFragment problemZonesDFragment);
}
