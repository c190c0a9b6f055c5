/*
 * Registers TrainingPlanSetupViewModel through two Dagger modules. BindsModule binds the view
 * model into a map of ViewModel under a lazy class key. KeyModule contributes a constant true
 * under the same class key to a map of booleans.
 */
package com.zenlevan.ui.plan.plan_setup.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrainingPlanSetupViewModel_HiltModules {
  private TrainingPlanSetupViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrainingPlanSetupViewModel.class)
    public abstract ViewModel binds(TrainingPlanSetupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrainingPlanSetupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
