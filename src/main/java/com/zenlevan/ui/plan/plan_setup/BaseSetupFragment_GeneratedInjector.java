/*
 * Declares the hook a Dagger component uses to inject a BaseSetupFragment.
 */
package com.zenlevan.ui.plan.plan_setup;

public interface BaseSetupFragment_GeneratedInjector {
  void injectBaseSetupFragment(BaseSetupFragment baseSetupFragment);
}
