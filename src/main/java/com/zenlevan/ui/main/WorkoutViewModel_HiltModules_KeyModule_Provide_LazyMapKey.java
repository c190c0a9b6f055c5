/*
 * Holds the fully qualified WorkoutViewModel class name used as this lazy class map key.
 */
package com.zenlevan.ui.main;

public final class WorkoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WorkoutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.main.WorkoutViewModel";
}
