/*
 * Exposes KeyModule.provide() as a Dagger Factory of String. create() always returns one lazily
 * built shared instance, and get() passes the module's value through Dagger's null check.
 */
package com.zenlevan.domain.feedback.rate_us;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() returns null. Otherwise
    // it returns the class-name string unchanged.
    return Preconditions.checkNotNullFromProvides(RateUsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RateUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
