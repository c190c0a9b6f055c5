/*
 * Registers DebugMenuViewModel with Hilt's view-model maps under a lazy class key.
 */
package com.zenlevan.ui.debug_mode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DebugMenuViewModel_HiltModules {
  private DebugMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected DebugMenuViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DebugMenuViewModel.class)
    public abstract ViewModel binds(DebugMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true under the same key, so the class also appears in the key map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DebugMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
