/*
 * Supplies the constant true for KeyModule's map entry through one shared factory instance.
 */
package com.zenlevan.ui.plan.progress_done;

import dagger.internal.Factory;

public final class PlanCompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlanCompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use, so the JVM's class-initialization rules create
    // the shared instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlanCompleteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlanCompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanCompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
