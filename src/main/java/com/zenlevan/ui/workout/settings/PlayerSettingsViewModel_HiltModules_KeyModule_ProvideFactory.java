/*
 * Exposes KeyModule's class-name string as a Dagger Factory. get and the static provide both call
 * KeyModule.provide and reject a null result. create always returns the same factory, built lazily
 * by InstanceHolder.
 */
package com.zenlevan.ui.workout.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(PlayerSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
