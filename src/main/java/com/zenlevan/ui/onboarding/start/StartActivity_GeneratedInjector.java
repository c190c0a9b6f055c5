/*
 * Declares one method that receives a StartActivity for member injection.
 */
package com.zenlevan.ui.onboarding.start;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
