/*
 * Keeps PdfGuideViewModel's qualified class name as a string map key, plus a typed field.
 */
package com.zenlevan.ui.settings.guides.reader;

public final class PdfGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.guides.reader.PdfGuideViewModel";

  static PdfGuideViewModel keepFieldType;
}
