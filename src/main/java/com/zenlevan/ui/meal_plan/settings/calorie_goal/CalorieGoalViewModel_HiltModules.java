/*
 * Groups two Dagger modules that register CalorieGoalViewModel in map multibindings keyed by its
 * class. KeyModule contributes a true flag under that key. BindsModule contributes the view model,
 * typed as ViewModel, under the same key.
 */
package com.zenlevan.ui.meal_plan.settings.calorie_goal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CalorieGoalViewModel_HiltModules {
  /**
   * Private, because the outer class only holds the nested modules.
   */
  private CalorieGoalViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CalorieGoalViewModel.class)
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
    @LazyClassKey(CalorieGoalViewModel.class)
    public abstract ViewModel binds(CalorieGoalViewModel vm);
  }
}
