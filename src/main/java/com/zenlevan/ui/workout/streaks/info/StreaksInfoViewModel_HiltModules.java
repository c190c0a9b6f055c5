/*
 * Registers StreaksInfoViewModel with Dagger multibindings in two ways. BindsModule puts it into a
 * map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name as a
 * string into a set.
 */
package com.zenlevan.ui.workout.streaks.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StreaksInfoViewModel_HiltModules {
  private StreaksInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.workout.streaks.info.StreaksInfoViewModel")
    public abstract ViewModel binds(StreaksInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey in BindsModule so the set entry and the map key match.
      return "com.zenlevan.ui.workout.streaks.info.StreaksInfoViewModel";
    }
  }
}
