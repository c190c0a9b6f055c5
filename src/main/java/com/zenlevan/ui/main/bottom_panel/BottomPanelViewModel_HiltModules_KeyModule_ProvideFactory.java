/*
 * Supplies the true value that KeyModule contributes for BottomPanelViewModel. get and provide
 * both forward to KeyModule.provide, and create always returns the same shared instance because
 * the factory has no state.
 */
package com.zenlevan.ui.main.bottom_panel;

import dagger.internal.Factory;

public final class BottomPanelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomPanelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomPanelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialization runs once, so INSTANCE is built a single time, when create first
   * touches this holder.
   */
  private static final class InstanceHolder {
    static final BottomPanelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomPanelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
