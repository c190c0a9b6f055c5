/*
 * Registers PlanSetupViewModel through two Dagger modules. BindsModule puts the view model into a
 * map of ViewModel keyed lazily by its class, and KeyModule adds a true entry under that same
 * class key to a map of booleans.
 */
package com.zenlevan.ui.plan.plan_setup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlanSetupViewModel_HiltModules {
  private PlanSetupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlanSetupViewModel.class)
    public abstract ViewModel binds(PlanSetupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlanSetupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
