/*
 * Declares the entry point through which an EatingWindowDialog receives its injected dependencies.
 */
package com.zenlevan.fasting.ui.eating_window;

public interface EatingWindowDialog_GeneratedInjector {
  void injectEatingWindowDialog(EatingWindowDialog eatingWindowDialog);
}
