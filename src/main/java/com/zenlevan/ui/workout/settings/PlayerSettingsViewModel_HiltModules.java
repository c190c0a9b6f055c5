/*
 * Registers PlayerSettingsViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule adds the view model to a ViewModel map keyed by its fully qualified class name.
 * KeyModule adds that same name to a set of keys. Both strings must match exactly so that the key
 * and the map entry pair up.
 */
package com.zenlevan.ui.workout.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerSettingsViewModel_HiltModules {
  private PlayerSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.workout.settings.PlayerSettingsViewModel")
    public abstract ViewModel binds(PlayerSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevan.ui.workout.settings.PlayerSettingsViewModel";
    }
  }
}
