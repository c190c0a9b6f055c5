/*
 * Declares the single method through which a HeightBFragment receives its injected dependencies.
 */
package com.zenlevan.ui.onboarding.height;

public interface HeightBFragment_GeneratedInjector {
  void injectHeightBFragment(HeightBFragment heightBFragment);
}
