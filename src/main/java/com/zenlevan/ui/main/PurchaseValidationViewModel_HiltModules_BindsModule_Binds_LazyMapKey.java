/*
 * Holds PurchaseValidationViewModel's fully qualified class name as the string for the BindsModule
 * lazy key.
 */
package com.zenlevan.ui.main;

public final class PurchaseValidationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PurchaseValidationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.main.PurchaseValidationViewModel";
}
