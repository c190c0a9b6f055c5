/*
 * Single-method interface through which a component injects dependencies into a WaterFragment.
 */
package com.zenlevan.ui.onboarding.water;

public interface WaterFragment_GeneratedInjector {
  void injectWaterFragment(WaterFragment waterFragment);
}
