/*
 * Registers UnlockC31ViewModel for Hilt's view model lookup under one lazy class key: BindsModule
 * maps the key to the injected instance, and KeyModule maps the same key to true, marking the
 * class as Hilt-provided.
 */
package com.zenlevan.ui.payment.v31_c;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UnlockC31ViewModel_HiltModules {
  private UnlockC31ViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnlockC31ViewModel.class)
    public abstract ViewModel binds(UnlockC31ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnlockC31ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
