/*
 * Declares the single method through which a ChooseAppDialogFragment receives its dependencies.
 */
package com.zenlevan.ui.workout.share;

public interface ChooseAppDialogFragment_GeneratedInjector {
  void injectChooseAppDialogFragment(ChooseAppDialogFragment chooseAppDialogFragment);
}
