/*
 * Exposes KeyModule.provide() as a shared Factory<String>. Both get() and the static provide()
 * return the same name string after a non-null check.
 */
package com.zenlevan.ui.plan.adjust.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanAdjustSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanAdjustSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanAdjustSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PlanAdjustSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanAdjustSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
