/*
 * Registers FitSearchRecipeViewModel under its class key in two Dagger maps. BindsModule maps the
 * class to the view model itself as a ViewModel, and KeyModule maps the same class to a boolean
 * flag.
 */
package com.zenlevan.ui.meal_plan.cookbook.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FitSearchRecipeViewModel_HiltModules {
  private FitSearchRecipeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FitSearchRecipeViewModel.class)
    public abstract ViewModel binds(FitSearchRecipeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FitSearchRecipeViewModel.class)
    public static boolean provide() {
      // The value is only a marker, since what counts is that an entry exists under the class key.
      return true;
    }
  }
}
