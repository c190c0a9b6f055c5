/*
 * Declares the hook a Dagger component uses to inject an AccurateStepCountingFragment.
 */
package com.zenlevan.ui.settings.advanced.battery;

public interface AccurateStepCountingFragment_GeneratedInjector {
  void injectAccurateStepCountingFragment(AccurateStepCountingFragment accurateStepCountingFragment);
}
