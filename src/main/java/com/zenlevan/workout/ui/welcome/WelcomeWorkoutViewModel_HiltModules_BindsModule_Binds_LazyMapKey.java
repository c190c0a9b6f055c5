/*
 * Holds the view model's qualified class name as the string form of BindsModule's map key.
 */
package com.zenlevan.workout.ui.welcome;

public final class WelcomeWorkoutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.workout.ui.welcome.WelcomeWorkoutViewModel";

  static WelcomeWorkoutViewModel keepFieldType;
}
