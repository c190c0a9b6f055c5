/*
 * Registers CookbookFilterViewModel in two class-keyed Dagger maps. KeyModule puts a constant true
 * under the class key. BindsModule maps the same key to the ViewModel, exposed as the ViewModel
 * supertype.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CookbookFilterViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and cannot be instantiated.
   */
  private CookbookFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CookbookFilterViewModel.class)
    public static boolean provide() {
      // The value is always true, so the entry marks that the key exists rather than carrying
      // data.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CookbookFilterViewModel.class)
    public abstract ViewModel binds(CookbookFilterViewModel vm);
  }
}
