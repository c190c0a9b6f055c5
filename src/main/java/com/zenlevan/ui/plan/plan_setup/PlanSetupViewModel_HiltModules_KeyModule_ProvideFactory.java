/*
 * Supplies the constant true from KeyModule.provide as a boxed Boolean through Dagger's Factory
 * interface. The class is stateless, so create always returns the one shared instance, built when
 * InstanceHolder is first touched.
 */
package com.zenlevan.ui.plan.plan_setup;

import dagger.internal.Factory;

public final class PlanSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlanSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlanSetupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlanSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
