/*
 * Supplies the StreaksInfoViewModel key string as a Factory<String>. Both get() and provide()
 * return KeyModule.provide() after a not-null check. create() returns one shared instance kept in
 * a holder class, which the JVM loads only on first use.
 */
package com.zenlevan.ui.workout.streaks.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StreaksInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StreaksInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StreaksInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StreaksInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreaksInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
