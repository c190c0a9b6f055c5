/*
 * Registers the meal settings ViewModel with Hilt under its class key in two maps: one marks the
 * class as injectable, the other binds it as a ViewModel.
 */
package com.zenlevan.ui.meal_plan.settings.meals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MealSettingsViewModel_HiltModules {
  private MealSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MealSettingsViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the map key carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MealSettingsViewModel.class)
    public abstract ViewModel binds(MealSettingsViewModel vm);
  }
}
