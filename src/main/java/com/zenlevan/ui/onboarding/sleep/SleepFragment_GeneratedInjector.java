/*
 * Declares one method that receives a SleepFragment for member injection.
 */
package com.zenlevan.ui.onboarding.sleep;

public interface SleepFragment_GeneratedInjector {
  void injectSleepFragment(SleepFragment sleepFragment);
}
