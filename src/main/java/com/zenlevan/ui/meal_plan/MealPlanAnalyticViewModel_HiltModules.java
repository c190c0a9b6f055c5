/*
 * Registers MealPlanAnalyticViewModel with Hilt's view model multibinding. BindsModule puts the
 * view model into a ViewModel map keyed by its class, and KeyModule puts a true flag under the
 * same key.
 */
package com.zenlevan.ui.meal_plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MealPlanAnalyticViewModel_HiltModules {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private MealPlanAnalyticViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MealPlanAnalyticViewModel.class)
    public abstract ViewModel binds(MealPlanAnalyticViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MealPlanAnalyticViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
