/*
 * Registers BottomPanelViewModel for Hilt's ViewModel lookup. BindsModule puts the instance into a
 * map of ViewModels keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.zenlevan.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BottomPanelViewModel_HiltModules {
  private BottomPanelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.main.BottomPanelViewModel")
    public abstract ViewModel binds(BottomPanelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevan.ui.main.BottomPanelViewModel";
    }
  }
}
