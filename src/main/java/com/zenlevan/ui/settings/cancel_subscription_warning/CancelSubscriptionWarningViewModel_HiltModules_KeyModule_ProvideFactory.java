/*
 * Wraps KeyModule's constant true flag for CancelSubscriptionWarningViewModel in a Dagger factory.
 * create always returns the same instance, held in a nested holder class that the JVM initializes
 * on first access.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning;

import dagger.internal.Factory;

public final class CancelSubscriptionWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true, since Factory is typed on Boolean.
    return provide();
  }

  public static CancelSubscriptionWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelSubscriptionWarningViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom delays building the single instance until create first reads it, and needs no
   * locking.
   */
  private static final class InstanceHolder {
    static final CancelSubscriptionWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelSubscriptionWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
