/*
 * Supplies the view model's key string by delegating to KeyModule.provide; create hands out one
 * shared instance held in a lazily loaded holder class.
 */
package com.zenlevan.ui.settings.advanced;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvancedSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvancedSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AdvancedSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvancedSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvancedSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
