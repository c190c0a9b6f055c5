/*
 * Declares the hook through which Hilt injects dependencies into a QuickAdjustWorkoutFragment.
 */
package com.zenlevan.ui.plan.adjust.quick;

public interface QuickAdjustWorkoutFragment_GeneratedInjector {
  void injectQuickAdjustWorkoutFragment(QuickAdjustWorkoutFragment quickAdjustWorkoutFragment);
}
