/*
 * Exposes the key module's true marker through a stateless factory. create always returns the one
 * holder-initialized instance, built on first use under the JVM's class-initialization guarantee.
 */
package com.zenlevan.ui.onboarding;

import dagger.internal.Factory;

public final class UserDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UserDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
