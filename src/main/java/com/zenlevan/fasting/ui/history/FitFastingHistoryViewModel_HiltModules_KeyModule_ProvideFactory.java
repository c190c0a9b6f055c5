/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean; get returns the boxed constant true, and
 * create always hands back one shared instance.
 */
package com.zenlevan.fasting.ui.history;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitFastingHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FitFastingHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FitFastingHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // Loaded on the first use of create, so the single instance is built lazily and only once per
  // class loader.
  private static final class InstanceHolder {
    static final FitFastingHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitFastingHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
