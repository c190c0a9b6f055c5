/*
 * Registers FitCookbookViewModel in two class-keyed Dagger maps. KeyModule adds a constant true
 * under the class key. BindsModule maps the same key to the ViewModel, exposed as the ViewModel
 * supertype.
 */
package com.zenlevan.ui.meal_plan.cookbook.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FitCookbookViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private FitCookbookViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FitCookbookViewModel.class)
    public static boolean provide() {
      // Always true, so the entry only marks that the key exists.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FitCookbookViewModel.class)
    public abstract ViewModel binds(FitCookbookViewModel vm);
  }
}
