/*
 * Adds PurchaseValidationViewModel to two Dagger map multibindings under the same lazy class key:
 * BindsModule binds the instance as a ViewModel, and KeyModule maps the key to true.
 */
package com.zenlevan.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PurchaseValidationViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules.
   */
  private PurchaseValidationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchaseValidationViewModel.class)
    public abstract ViewModel binds(PurchaseValidationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchaseValidationViewModel.class)
    public static boolean provide() {
      // Always true, so the entry's key carries the information.
      return true;
    }
  }
}
