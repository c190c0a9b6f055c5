/*
 * Lets a Dagger component inject the fields of an ActualBodyTypeAFragment.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a;

public interface ActualBodyTypeAFragment_GeneratedInjector {
  void injectActualBodyTypeAFragment(ActualBodyTypeAFragment actualBodyTypeAFragment);
}
