/*
 * Holds the fully qualified BottomPanelViewModel class name used as this lazy class map key.
 */
package com.zenlevan.ui.main.bottom_panel;

public final class BottomPanelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BottomPanelViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenlevan.ui.main.bottom_panel.BottomPanelViewModel";
}
