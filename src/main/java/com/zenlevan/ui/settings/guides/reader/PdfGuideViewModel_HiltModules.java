/*
 * Registers PdfGuideViewModel under its class key in two maps: BindsModule adds the view model as
 * a ViewModel entry, and KeyModule adds a true flag under the same key.
 */
package com.zenlevan.ui.settings.guides.reader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PdfGuideViewModel_HiltModules {
  private PdfGuideViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PdfGuideViewModel.class)
    public abstract ViewModel binds(PdfGuideViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PdfGuideViewModel.class)
    public static boolean provide() {
      // The value is constant; this entry adds the key to the map.
      return true;
    }
  }
}
