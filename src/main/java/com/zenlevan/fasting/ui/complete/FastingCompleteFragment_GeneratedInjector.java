/*
 * Declares the entry point through which a FastingCompleteFragment receives its injected
 * dependencies.
 */
package com.zenlevan.fasting.ui.complete;

public interface FastingCompleteFragment_GeneratedInjector {
  void injectFastingCompleteFragment(FastingCompleteFragment fastingCompleteFragment);
}
