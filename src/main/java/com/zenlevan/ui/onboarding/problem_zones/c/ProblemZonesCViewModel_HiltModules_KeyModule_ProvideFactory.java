/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean through one shared, stateless
 * instance; get boxes the true it returns.
 */
package com.zenlevan.ui.onboarding.problem_zones.c;

import dagger.internal.Factory;

public final class ProblemZonesCViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProblemZonesCViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProblemZonesCViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE once, on the first create call, during class initialisation.
   */
  private static final class InstanceHolder {
    static final ProblemZonesCViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProblemZonesCViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
