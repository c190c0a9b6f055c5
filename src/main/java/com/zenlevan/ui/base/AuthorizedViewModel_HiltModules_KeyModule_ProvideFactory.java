/*
 * Hands the AuthorizedViewModel key string from KeyModule.provide to Dagger, and throws if that
 * call were to return null.
 */
package com.zenlevan.ui.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorizedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthorizedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class lets the JVM build INSTANCE once, on the first call to create(), so every
   * caller shares one factory.
   */
  private static final class InstanceHolder {
    private static final AuthorizedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
