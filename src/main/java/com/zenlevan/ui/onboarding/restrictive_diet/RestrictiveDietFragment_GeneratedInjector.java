/*
 * Declares one method that receives a RestrictiveDietFragment for member injection.
 */
package com.zenlevan.ui.onboarding.restrictive_diet;

public interface RestrictiveDietFragment_GeneratedInjector {
  void injectRestrictiveDietFragment(RestrictiveDietFragment restrictiveDietFragment);
}
