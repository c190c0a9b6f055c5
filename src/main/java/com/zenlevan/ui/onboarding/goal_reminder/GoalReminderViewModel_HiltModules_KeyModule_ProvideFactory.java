/*
 * Exposes KeyModule.provide() to Dagger as a Factory<String>. Both get() and the static provide()
 * return the view model's class name after checkNotNullFromProvides, which throws if the module
 * method returns null. create() returns one shared instance held in InstanceHolder.
 */
package com.zenlevan.ui.onboarding.goal_reminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoalReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoalReminderViewModel_HiltModules.KeyModule.provide());
  }

  // Loaded on the first create() call, so the single factory is built lazily and reused
  // afterwards.
  private static final class InstanceHolder {
    private static final GoalReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoalReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
