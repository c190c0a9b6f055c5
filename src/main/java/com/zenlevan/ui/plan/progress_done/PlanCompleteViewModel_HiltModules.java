/*
 * Registers PlanCompleteViewModel with Dagger under a lazy class key in two map multibindings:
 * BindsModule maps the key to the view model itself, typed as ViewModel, and KeyModule maps the
 * same key to the constant true.
 */
package com.zenlevan.ui.plan.progress_done;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlanCompleteViewModel_HiltModules {
  private PlanCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlanCompleteViewModel.class)
    public abstract ViewModel binds(PlanCompleteViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlanCompleteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
