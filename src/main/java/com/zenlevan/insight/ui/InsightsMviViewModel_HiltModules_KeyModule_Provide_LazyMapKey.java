/*
 * Supplies the key entry's lazy map key as a class-name string, matching the binds entry.
 */
package com.zenlevan.insight.ui;

public final class InsightsMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InsightsMviViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.zenlevan.insight.ui.InsightsMviViewModel";
}
