/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean whose get boxes the constant true;
 * create always returns one shared instance.
 */
package com.zenlevan.fasting.ui.fasting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitFastingMviViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FitFastingMviViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FitFastingMviViewModel_HiltModules.KeyModule.provide();
  }

  // The holder's static field is set when the class first loads, so the instance is created lazily
  // and only once.
  private static final class InstanceHolder {
    static final FitFastingMviViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitFastingMviViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
