/*
 * Groups two Dagger modules keyed by the DailyRecipesViewModel class. KeyModule puts a true flag
 * into a Boolean map, and BindsModule puts the view model itself into a ViewModel map under the
 * same key.
 */
package com.zenlevan.ui.meal_plan.main.daily;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DailyRecipesViewModel_HiltModules {
  private DailyRecipesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DailyRecipesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DailyRecipesViewModel.class)
    public abstract ViewModel binds(DailyRecipesViewModel vm);
  }
}
