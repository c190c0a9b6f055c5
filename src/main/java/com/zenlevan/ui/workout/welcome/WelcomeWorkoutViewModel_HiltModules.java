/*
 * Registers WelcomeWorkoutViewModel with Hilt. BindsModule enters it into the map of ViewModel
 * bindings under its fully qualified class name, and KeyModule adds the same name to a set of
 * strings, so the two literals must stay identical for the entries to match.
 */
package com.zenlevan.ui.workout.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WelcomeWorkoutViewModel_HiltModules {
  private WelcomeWorkoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.workout.welcome.WelcomeWorkoutViewModel")
    public abstract ViewModel binds(WelcomeWorkoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.zenlevan.ui.workout.welcome.WelcomeWorkoutViewModel";    }
  }
}
