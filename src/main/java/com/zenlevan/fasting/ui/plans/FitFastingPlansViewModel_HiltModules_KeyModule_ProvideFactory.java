/*
 * Supplies the KeyModule map value as a boxed Boolean. create() returns one shared instance from a
 * lazily initialised holder class. get() and provide() both delegate to KeyModule.provide(), so
 * every call yields true.
 */
package com.zenlevan.fasting.ui.plans;

import dagger.internal.Factory;

public final class FitFastingPlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FitFastingPlansViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FitFastingPlansViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FitFastingPlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitFastingPlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
