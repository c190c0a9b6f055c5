/*
 * Registers StreakSummaryViewModel with Hilt in two parts. BindsModule puts the view model into a
 * map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds that same
 * name to a set of strings, so the two literals must stay identical.
 */
package com.zenlevan.ui.workout.streaks.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StreakSummaryViewModel_HiltModules {
  private StreakSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.workout.streaks.summary.StreakSummaryViewModel")
    public abstract ViewModel binds(StreakSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.zenlevan.ui.workout.streaks.summary.StreakSummaryViewModel";    }
  }
}
