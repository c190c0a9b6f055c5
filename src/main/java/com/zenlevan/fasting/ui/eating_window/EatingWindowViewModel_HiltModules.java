/*
 * Registers EatingWindowViewModel with Dagger in two ways. BindsModule puts the instance into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that identical name to
 * a string set.
 */
package com.zenlevan.fasting.ui.eating_window;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EatingWindowViewModel_HiltModules {
  private EatingWindowViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.fasting.ui.eating_window.EatingWindowViewModel")
    public abstract ViewModel binds(EatingWindowViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds exactly, or the set entry names a key that the
      // ViewModel map does not contain.
      return "com.zenlevan.fasting.ui.eating_window.EatingWindowViewModel";
    }
  }
}
