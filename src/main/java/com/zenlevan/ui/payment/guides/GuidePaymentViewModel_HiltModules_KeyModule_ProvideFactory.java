/*
 * Exposes KeyModule's constant true flag as a Factory<Boolean>. create() returns one shared
 * instance, and get() boxes the result of provide().
 */
package com.zenlevan.ui.payment.guides;

import dagger.internal.Factory;

public final class GuidePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GuidePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GuidePaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, when this holder class is loaded.
   */
  private static final class InstanceHolder {
    static final GuidePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuidePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
