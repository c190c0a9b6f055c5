/*
 * Holds FastingCardViewModel's fully qualified name as the lazy class key of KeyModule's boolean
 * entry.
 */
package com.zenlevan.fasting.ui.card;

public final class FastingCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.fasting.ui.card.FastingCardViewModel";

  static FastingCardViewModel keepFieldType;
}
