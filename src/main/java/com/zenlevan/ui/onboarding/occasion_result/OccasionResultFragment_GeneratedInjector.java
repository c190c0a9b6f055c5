/*
 * Declares the method a component uses to inject OccasionResultFragment's fields.
 */
package com.zenlevan.ui.onboarding.occasion_result;

public interface OccasionResultFragment_GeneratedInjector {
  void injectOccasionResultFragment(OccasionResultFragment occasionResultFragment);
}
