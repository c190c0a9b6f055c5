/*
 * Registers PlayerSettingsViewModel under its own class key in two Dagger map multibindings.
 * BindsModule maps the key to the view model binding, and KeyModule maps the same key to a
 * boolean.
 */
package com.zenlevan.workout.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlayerSettingsViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and is not meant to be
   * instantiated.
   */
  private PlayerSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerSettingsViewModel.class)
    public abstract ViewModel binds(PlayerSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerSettingsViewModel.class)
    public static boolean provide() {
      // Constant result, so the boolean map entry for this key is always true.
      return true;
    }
  }
}
