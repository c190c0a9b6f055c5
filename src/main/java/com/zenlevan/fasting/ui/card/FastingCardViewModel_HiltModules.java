/*
 * Declares two Dagger modules that enter FastingCardViewModel into maps keyed lazily by its class.
 * The binds module maps that key to the view model itself, and the key module maps the same key to
 * true.
 */
package com.zenlevan.fasting.ui.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FastingCardViewModel_HiltModules {
  /**
   * The private constructor leaves this class as a holder for the two nested modules only.
   */
  private FastingCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FastingCardViewModel.class)
    public abstract ViewModel binds(FastingCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FastingCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
