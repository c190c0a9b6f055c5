/*
 * Supplies KeyModule's constant true value as a Factory. create() returns one shared instance kept
 * in a nested holder class, which the JVM initializes on first access, so no extra locking is
 * needed.
 */
package com.zenlevan.insight.ui;

import dagger.internal.Factory;

public final class InsightsMviViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsightsMviViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsightsMviViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InsightsMviViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightsMviViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
