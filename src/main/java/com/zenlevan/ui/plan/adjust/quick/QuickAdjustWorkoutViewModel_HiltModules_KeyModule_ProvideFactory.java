/*
 * Exposes KeyModule.provide() to Dagger as a Factory<String>. get() and the static provide() both
 * return the view model's class name after checkNotNullFromProvides, which throws if the module
 * method returns null. create() always returns one shared factory.
 */
package com.zenlevan.ui.plan.adjust.quick;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuickAdjustWorkoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QuickAdjustWorkoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuickAdjustWorkoutViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder on first access, so the shared factory is built lazily and
  // only once.
  private static final class InstanceHolder {
    private static final QuickAdjustWorkoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickAdjustWorkoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
