/*
 * Registers QuickAdjustWorkoutViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a ViewModel map under its fully qualified class name. KeyModule contributes that
 * same name to a string set, so the two strings must stay identical.
 */
package com.zenlevan.ui.plan.adjust.quick;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuickAdjustWorkoutViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation; the class only groups the nested modules.
   */
  private QuickAdjustWorkoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutViewModel")
    public abstract ViewModel binds(QuickAdjustWorkoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevan.ui.plan.adjust.quick.QuickAdjustWorkoutViewModel";
    }
  }
}
