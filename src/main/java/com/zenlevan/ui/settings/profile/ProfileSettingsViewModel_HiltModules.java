/*
 * Registers ProfileSettingsViewModel through two Dagger modules. BindsModule adds the ViewModel to
 * a ViewModel map keyed by its class. KeyModule adds a true flag to a boolean map under the same
 * key. Both keys are @LazyClassKey, so they name the class by string.
 */
package com.zenlevan.ui.settings.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileSettingsViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; only the nested modules are used.
   */
  private ProfileSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileSettingsViewModel.class)
    public abstract ViewModel binds(ProfileSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
