/*
 * Registers MealPlanViewModel under its class key in two Dagger maps. BindsModule maps the class
 * to the view model itself as a ViewModel, and KeyModule maps the same class to a boolean flag.
 */
package com.zenlevan.ui.meal_plan.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MealPlanViewModel_HiltModules {
  private MealPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MealPlanViewModel.class)
    public abstract ViewModel binds(MealPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MealPlanViewModel.class)
    public static boolean provide() {
      // The value is only a marker, since what counts is that an entry exists under the class key.
      return true;
    }
  }
}
