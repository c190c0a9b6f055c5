/*
 * Registers PlanAdjustViewModel under a lazy class key in two maps: KeyModule adds a true entry
 * that only signals the class is present, and BindsModule adds the view model itself, typed as
 * ViewModel.
 */
package com.zenlevan.ui.plan.adjust;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlanAdjustViewModel_HiltModules {
  private PlanAdjustViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlanAdjustViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(PlanAdjustViewModel.class)
    @IntoMap
    public abstract ViewModel binds(PlanAdjustViewModel vm);
  }
}
