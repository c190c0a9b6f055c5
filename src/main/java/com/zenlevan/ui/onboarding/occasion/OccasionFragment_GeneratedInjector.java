/*
 * Declares the method a component uses to inject OccasionFragment's fields.
 */
package com.zenlevan.ui.onboarding.occasion;

public interface OccasionFragment_GeneratedInjector {
  void injectOccasionFragment(OccasionFragment occasionFragment);
}
