/*
 * Registers ForceUpdateViewModel for Hilt's ViewModel lookup. BindsModule puts the instance into a
 * map of ViewModels keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.zenlevan.ui.force_update;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForceUpdateViewModel_HiltModules {
  private ForceUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.force_update.ForceUpdateViewModel")
    public abstract ViewModel binds(ForceUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevan.ui.force_update.ForceUpdateViewModel";
    }
  }
}
