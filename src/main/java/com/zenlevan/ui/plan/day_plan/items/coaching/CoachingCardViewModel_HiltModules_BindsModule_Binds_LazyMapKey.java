/*
 * Holds the class name string that stands for CoachingCardViewModel as the BindsModule map key.
 */
package com.zenlevan.ui.plan.day_plan.items.coaching;

public final class CoachingCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.day_plan.items.coaching.CoachingCardViewModel";

  static CoachingCardViewModel keepFieldType;
}
