/*
 * Single-method interface through which a component injects dependencies into an
 * UnfortunatelyFragment.
 */
package com.zenlevan.ui.onboarding.unfortunately;

public interface UnfortunatelyFragment_GeneratedInjector {
  void injectUnfortunatelyFragment(UnfortunatelyFragment unfortunatelyFragment);
}
