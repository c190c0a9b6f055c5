/*
 * Hands the BottomPanelViewModel key string from KeyModule.provide to Dagger, and throws if that
 * call were to return null.
 */
package com.zenlevan.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomPanelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BottomPanelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BottomPanelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class lets the JVM build INSTANCE once, on the first call to create(), so every
   * caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final BottomPanelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomPanelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
