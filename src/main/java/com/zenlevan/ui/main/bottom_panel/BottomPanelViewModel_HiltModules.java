/*
 * Registers BottomPanelViewModel in two Dagger map multibindings keyed by its class: BindsModule
 * maps the key to the injected view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.zenlevan.ui.main.bottom_panel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BottomPanelViewModel_HiltModules {
  private BottomPanelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottomPanelViewModel.class)
    public abstract ViewModel binds(BottomPanelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottomPanelViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
