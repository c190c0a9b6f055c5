/*
 * Carries the FitFastingHistoryViewModel class name as the string key of the KeyModule map entry,
 * with a field of that class type.
 */
package com.zenlevan.fasting.ui.history;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitFastingHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FitFastingHistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.fasting.ui.history.FitFastingHistoryViewModel";
}
