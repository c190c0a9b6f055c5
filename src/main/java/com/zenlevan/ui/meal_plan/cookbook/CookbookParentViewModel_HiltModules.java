/*
 * Registers CookbookParentViewModel with Hilt's view model map. BindsModule binds the view model
 * under its class key, and KeyModule adds a true entry under the same lazy class key.
 */
package com.zenlevan.ui.meal_plan.cookbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CookbookParentViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the two modules.
   */
  private CookbookParentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CookbookParentViewModel.class)
    public abstract ViewModel binds(CookbookParentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CookbookParentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
