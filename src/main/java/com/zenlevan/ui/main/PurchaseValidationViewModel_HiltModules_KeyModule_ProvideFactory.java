/*
 * Wraps KeyModule.provide() as a Factory of Boolean. get() boxes its true result, and create()
 * always returns the single shared instance from InstanceHolder.
 */
package com.zenlevan.ui.main;

import dagger.internal.Factory;

public final class PurchaseValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseValidationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes this nested class only when create() first reads INSTANCE, so the shared
   * factory is built lazily and once.
   */
  private static final class InstanceHolder {
    static final PurchaseValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
