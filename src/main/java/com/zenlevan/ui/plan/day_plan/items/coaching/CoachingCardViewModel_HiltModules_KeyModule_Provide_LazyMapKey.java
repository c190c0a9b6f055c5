/*
 * Holds the class name string that stands for CoachingCardViewModel as the KeyModule map key.
 */
package com.zenlevan.ui.plan.day_plan.items.coaching;

public final class CoachingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel";

  static CoachingCardViewModel keepFieldType;
}
