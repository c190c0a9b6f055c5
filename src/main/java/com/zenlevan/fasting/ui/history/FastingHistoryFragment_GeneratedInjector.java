/*
 * Declares the entry point through which a FastingHistoryFragment receives its injected
 * dependencies.
 */
package com.zenlevan.fasting.ui.history;

public interface FastingHistoryFragment_GeneratedInjector {
  void injectFastingHistoryFragment(FastingHistoryFragment fastingHistoryFragment);
}
