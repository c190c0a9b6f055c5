/*
 * Registers ReminderManagerViewModel with Hilt. KeyModule adds the class name to the set of view
 * model keys, and BindsModule puts the view model into a map under that same name.
 */
package com.zenlevan.feature.reminder.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReminderManagerViewModel_HiltModules {
  private ReminderManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey value on binds below; if the two differ, the key and the map
      // entry name different things.
      return "com.zenlevan.feature.reminder.ui.ReminderManagerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.feature.reminder.ui.ReminderManagerViewModel")
    public abstract ViewModel binds(ReminderManagerViewModel vm);
  }
}
