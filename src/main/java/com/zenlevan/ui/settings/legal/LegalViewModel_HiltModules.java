/*
 * Registers LegalViewModel under its class key in two maps: BindsModule adds the view model as a
 * ViewModel entry, and KeyModule adds a true flag under the same key.
 */
package com.zenlevan.ui.settings.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LegalViewModel_HiltModules {
  private LegalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LegalViewModel.class)
    public abstract ViewModel binds(LegalViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LegalViewModel.class)
    public static boolean provide() {
      // The value is constant; this entry adds the key to the map.
      return true;
    }
  }
}
