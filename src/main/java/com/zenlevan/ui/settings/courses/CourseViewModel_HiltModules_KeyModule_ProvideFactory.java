/*
 * Exposes KeyModule.provide as a Boolean factory; create hands out one shared instance, built when
 * the holder class is first accessed.
 */
package com.zenlevan.ui.settings.courses;

import dagger.internal.Factory;

public final class CourseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static CourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
