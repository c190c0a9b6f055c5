/*
 * Supplies the binds entry's lazy map key as a class-name string.
 */
package com.zenlevan.insight.ui;

public final class InsightsMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InsightsMviViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.zenlevan.insight.ui.InsightsMviViewModel";
}
