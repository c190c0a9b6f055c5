/*
 * Declares the Dagger hook that injects dependencies into a FeedbackFragment.
 */
package com.zenlevan.ui.onboarding.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
