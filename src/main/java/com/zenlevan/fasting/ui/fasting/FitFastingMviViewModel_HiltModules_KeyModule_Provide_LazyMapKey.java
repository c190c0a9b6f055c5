/*
 * Holds the FitFastingMviViewModel class name as the string key for the KeyModule map entry,
 * alongside a field typed with that class.
 */
package com.zenlevan.fasting.ui.fasting;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitFastingMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FitFastingMviViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.fasting.ui.fasting.FitFastingMviViewModel";
}
