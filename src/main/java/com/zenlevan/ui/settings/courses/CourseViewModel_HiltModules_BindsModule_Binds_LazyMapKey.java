/*
 * Names CourseViewModel by string for the binds map key, alongside a static field typed to that
 * class.
 */
package com.zenlevan.ui.settings.courses;

public final class CourseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zenlevan.ui.settings.courses.CourseViewModel";

  static CourseViewModel keepFieldType;
}
