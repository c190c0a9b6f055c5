/*
 * Supplies UnlockC31ViewModel's class name as a string, the key its lazy map provider uses.
 */
package com.zenlevan.ui.payment.v31_c;

public final class UnlockC31ViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UnlockC31ViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.payment.v31_c.UnlockC31ViewModel";
}
