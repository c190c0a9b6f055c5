/*
 * Registers FitRecipeDetailsViewModel in Hilt's view model maps in two halves. BindsModule maps
 * the class key to the instance, typed as ViewModel. KeyModule maps the same key to true, which
 * records that a binding exists for that class.
 */
package com.zenlevan.ui.meal_plan.recipe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FitRecipeDetailsViewModel_HiltModules {
  private FitRecipeDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FitRecipeDetailsViewModel.class)
    public abstract ViewModel binds(FitRecipeDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FitRecipeDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
