/*
 * Declares the single method through which a MealsFragment receives its injected dependencies.
 */
package com.zenlevan.ui.onboarding.meals;

public interface MealsFragment_GeneratedInjector {
  void injectMealsFragment(MealsFragment mealsFragment);
}
