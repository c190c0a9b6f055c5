/*
 * Supplies the KeyModule flag for ManageSubscriptionViewModel. create hands out one shared factory
 * instance, and get boxes what the static provide returns.
 */
package com.zenlevan.ui.settings.manage_subscription;

import dagger.internal.Factory;

public final class ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageSubscriptionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first reads it, and class initialization runs once.
   */
  private static final class InstanceHolder {
    static final ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
