/*
 * Registers LegalPopupPoliciesViewModel with Dagger under a lazy class key in two map
 * multibindings: BindsModule maps the key to the view model itself, typed as ViewModel, and
 * KeyModule maps the same key to the constant true.
 */
package com.zenlevan.ui.policies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LegalPopupPoliciesViewModel_HiltModules {
  private LegalPopupPoliciesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LegalPopupPoliciesViewModel.class)
    public abstract ViewModel binds(LegalPopupPoliciesViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LegalPopupPoliciesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
