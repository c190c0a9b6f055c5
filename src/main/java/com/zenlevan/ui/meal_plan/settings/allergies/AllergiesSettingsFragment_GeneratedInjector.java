/*
 * Declares the one method through which an AllergiesSettingsFragment receives its injected
 * members.
 */
package com.zenlevan.ui.meal_plan.settings.allergies;

public interface AllergiesSettingsFragment_GeneratedInjector {
  void injectAllergiesSettingsFragment(AllergiesSettingsFragment allergiesSettingsFragment);
}
