/*
 * Declares how a GiveUsFeedbackFragment receives its injected members.
 */
package com.zenlevan.feature.feedback.nps.fragments;

public interface GiveUsFeedbackFragment_GeneratedInjector {
  void injectGiveUsFeedbackFragment(GiveUsFeedbackFragment giveusfeedbackfragment);
}
