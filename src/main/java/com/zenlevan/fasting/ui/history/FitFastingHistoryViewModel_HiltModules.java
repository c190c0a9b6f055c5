/*
 * Registers FitFastingHistoryViewModel through two Dagger modules keyed by its class as a lazy map
 * key: BindsModule puts the view model into a map of ViewModel, while KeyModule puts a constant
 * true into a map of Boolean under that same key.
 */
package com.zenlevan.fasting.ui.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitFastingHistoryViewModel_HiltModules {
  private FitFastingHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FitFastingHistoryViewModel.class)
    public abstract ViewModel binds(FitFastingHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FitFastingHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
