/*
 * A Dagger factory for KeyModule's boolean map entry. It holds no state, so create always returns
 * the one shared instance, built by the holder class on first use. get delegates to
 * KeyModule.provide, which returns true.
 */
package com.zenlevan.fasting.ui.card;

import dagger.internal.Factory;

public final class FastingCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FastingCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FastingCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FastingCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastingCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
