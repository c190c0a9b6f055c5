/*
 * Holds the view model's fully qualified name as the string key for the KeyModule map entry, next
 * to a static field of that type.
 */
package com.zenlevan.workout.ui.detail;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WorkoutDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.workout.ui.detail.WorkoutDetailViewModel";
}
