/*
 * Registers FitFastingMviViewModel through two Dagger modules that share the view model's class as
 * a lazy map key: BindsModule adds the instance to a map of ViewModel, and KeyModule adds a
 * constant true to a map of Boolean.
 */
package com.zenlevan.fasting.ui.fasting;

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
public final class FitFastingMviViewModel_HiltModules {
  private FitFastingMviViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FitFastingMviViewModel.class)
    public abstract ViewModel binds(FitFastingMviViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FitFastingMviViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
