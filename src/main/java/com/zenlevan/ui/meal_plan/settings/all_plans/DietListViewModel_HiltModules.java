/*
 * Groups two Dagger modules that register DietListViewModel in map multibindings keyed by its
 * class. KeyModule puts a true flag under that key. BindsModule puts the view model itself, typed
 * as ViewModel, under the same key.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DietListViewModel_HiltModules {
  /**
   * Private, because the outer class only holds the nested modules and is never built.
   */
  private DietListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DietListViewModel.class)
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
    @LazyClassKey(DietListViewModel.class)
    public abstract ViewModel binds(DietListViewModel vm);
  }
}
