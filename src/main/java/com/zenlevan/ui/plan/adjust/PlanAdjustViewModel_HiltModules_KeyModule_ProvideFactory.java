/*
 * Exposes PlanAdjustViewModel's KeyModule flag as a Factory of Boolean: create always returns one
 * shared instance, and get delegates to KeyModule.provide, which returns true.
 */
package com.zenlevan.ui.plan.adjust;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlanAdjustViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlanAdjustViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlanAdjustViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to the holder, and Java class initialisation makes that happen once.
     */
    static final PlanAdjustViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanAdjustViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
