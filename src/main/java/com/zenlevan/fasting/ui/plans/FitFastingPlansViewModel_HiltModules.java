/*
 * Registers FitFastingPlansViewModel in two map multibindings keyed by its class. BindsModule maps
 * the key to the view model typed as ViewModel, and KeyModule maps the same key to true.
 */
package com.zenlevan.fasting.ui.plans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FitFastingPlansViewModel_HiltModules {
  private FitFastingPlansViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FitFastingPlansViewModel.class)
    public abstract ViewModel binds(FitFastingPlansViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FitFastingPlansViewModel.class)
    public static boolean provide() {
      // The value carries no data; what counts is that an entry exists under the view model's key.
      return true;
    }
  }
}
