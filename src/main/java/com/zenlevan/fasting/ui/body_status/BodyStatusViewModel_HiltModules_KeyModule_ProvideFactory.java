/*
 * Supplies the KeyModule class-name string to Dagger as a stateless Factory. Both get and the
 * static provide delegate to KeyModule.provide, and checkNotNullFromProvides rejects a null
 * result.
 */
package com.zenlevan.fasting.ui.body_status;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BodyStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BodyStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: the single instance is built on the first call to create, and every later
    // call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BodyStatusViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BodyStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BodyStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
