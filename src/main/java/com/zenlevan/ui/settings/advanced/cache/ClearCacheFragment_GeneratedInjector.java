/*
 * Declares the hook a Dagger component uses to inject a ClearCacheFragment.
 */
package com.zenlevan.ui.settings.advanced.cache;

public interface ClearCacheFragment_GeneratedInjector {
  void injectClearCacheFragment(ClearCacheFragment clearCacheFragment);
}
