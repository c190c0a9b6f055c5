/*
 * Lets a Dagger component inject the fields of a BadHabitsFragment.
 */
package com.zenlevan.ui.onboarding.bad_habits;

public interface BadHabitsFragment_GeneratedInjector {
  void injectBadHabitsFragment(BadHabitsFragment badHabitsFragment);
}
