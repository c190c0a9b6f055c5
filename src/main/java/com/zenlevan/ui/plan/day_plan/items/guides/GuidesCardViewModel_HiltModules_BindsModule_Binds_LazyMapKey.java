/*
 * Keeps GuidesCardViewModel's qualified class name as a string key and references its type.
 */
package com.zenlevan.ui.plan.day_plan.items.guides;

public final class GuidesCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.plan.day_plan.items.guides.GuidesCardViewModel";

  static GuidesCardViewModel keepFieldType;
}
