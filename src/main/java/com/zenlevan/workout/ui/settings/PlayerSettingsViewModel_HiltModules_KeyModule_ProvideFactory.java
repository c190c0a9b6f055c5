/*
 * Supplies the boolean from the KeyModule's provide method through Dagger's Factory interface, and
 * shares one factory instance from a holder class.
 */
package com.zenlevan.workout.ui.settings;

import dagger.internal.Factory;

public final class PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Calls the module method again on every get; nothing here keeps the result.
    return PlayerSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
