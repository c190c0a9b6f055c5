/*
 * Registers PlanViewModel in two class-keyed map bindings: KeyModule contributes a true flag that
 * marks the class as present, and BindsModule maps the same key to the view model bound as a
 * ViewModel.
 */
package com.zenlevan.ui.plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlanViewModel_HiltModules {
  private PlanViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlanViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @LazyClassKey(PlanViewModel.class)
    @IntoMap
    public abstract ViewModel binds(PlanViewModel vm);
  }
}
