/*
 * Supplies the KeyModule class-name string to Dagger as a stateless Factory. Both get and the
 * static provide call KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.zenlevan.fasting.ui.eating_window;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EatingWindowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EatingWindowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: the one instance is created on the first call to create, and every later
    // call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EatingWindowViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EatingWindowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EatingWindowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
