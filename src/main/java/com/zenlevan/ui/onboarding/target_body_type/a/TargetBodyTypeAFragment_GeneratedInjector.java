/*
 * Single-method interface through which a component injects dependencies into a
 * TargetBodyTypeAFragment.
 */
package com.zenlevan.ui.onboarding.target_body_type.a;

public interface TargetBodyTypeAFragment_GeneratedInjector {
  void injectTargetBodyTypeAFragment(TargetBodyTypeAFragment targetBodyTypeAFragment);
}
