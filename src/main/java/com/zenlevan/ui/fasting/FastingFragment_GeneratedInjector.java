/*
 * Declares the entry point that injects a FastingFragment's fields.
 */
package com.zenlevan.ui.fasting;

public interface FastingFragment_GeneratedInjector {
  void injectFastingFragment(FastingFragment fastingFragment);
}
