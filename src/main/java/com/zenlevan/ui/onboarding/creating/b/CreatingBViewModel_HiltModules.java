/*
 * Registers CreatingBViewModel in Hilt's view-model maps under one class key. BindsModule maps
 * that key to the injected view model. KeyModule puts a constant true under the same key in a
 * separate boolean map.
 */
package com.zenlevan.ui.onboarding.creating.b;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreatingBViewModel_HiltModules {
  private CreatingBViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreatingBViewModel.class)
    public abstract ViewModel binds(CreatingBViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreatingBViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
