/*
 * Registers GoalReminderViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings, and both must use the identical string.
 */
package com.zenlevan.ui.onboarding.goal_reminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoalReminderViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; this class only groups the two modules.
   */
  private GoalReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel")
    public abstract ViewModel binds(GoalReminderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevan.ui.onboarding.goal_reminder.GoalReminderViewModel";
    }
  }
}
