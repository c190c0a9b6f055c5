/*
 * Holds the fully qualified view model class name used as the lazy class key for the BindsModule
 * map entry, along with a static field typed with the view model class.
 */
package com.zenlevan.workout.ui.exercise;

public final class ExerciseDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.workout.ui.exercise.ExerciseDetailsViewModel";

  static ExerciseDetailsViewModel keepFieldType;
}
