/*
 * Exposes KeyModule.provide's constant true as a boxed Boolean for Dagger. Because the factory
 * holds no state, create hands every caller the same instance, which the JVM creates once when
 * InstanceHolder is first loaded.
 */
package com.zenlevan.ui.plan.plan_setup.setting;

import dagger.internal.Factory;

public final class TrainingPlanSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainingPlanSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingPlanSetupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TrainingPlanSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingPlanSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
