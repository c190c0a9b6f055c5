/*
 * Hands out the ReminderManagerViewModel key string through one shared factory object that is
 * created lazily.
 */
package com.zenlevan.feature.reminder.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReminderManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the key provider ever returns null.
    return Preconditions.checkNotNullFromProvides(ReminderManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReminderManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
