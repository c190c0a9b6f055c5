/*
 * Names GuidesListViewModel by string for the binds map key, alongside a static field typed to
 * that class.
 */
package com.zenlevan.ui.settings.guides.list;

public final class GuidesListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.guides.list.GuidesListViewModel";

  static GuidesListViewModel keepFieldType;
}
