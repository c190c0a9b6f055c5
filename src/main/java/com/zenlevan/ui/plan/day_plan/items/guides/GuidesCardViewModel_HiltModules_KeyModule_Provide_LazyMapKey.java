/*
 * Holds GuidesCardViewModel's qualified class name as a key, plus a field of its type.
 */
package com.zenlevan.ui.plan.day_plan.items.guides;

public final class GuidesCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.day_plan.items.guides.GuidesCardViewModel";

  static GuidesCardViewModel keepFieldType;
}
