/*
 * Holds the name string for KeyModule's lazy class key; it must match
 * LegalPopupPoliciesViewModel's fully qualified name.
 */
package com.zenlevan.ui.policies;

public final class LegalPopupPoliciesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LegalPopupPoliciesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.policies.LegalPopupPoliciesViewModel";
}
