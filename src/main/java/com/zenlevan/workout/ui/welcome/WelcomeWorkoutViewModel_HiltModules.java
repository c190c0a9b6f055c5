/*
 * Holds two Dagger modules that register WelcomeWorkoutViewModel in class-keyed maps. BindsModule
 * maps the key to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.zenlevan.workout.ui.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WelcomeWorkoutViewModel_HiltModules {
  private WelcomeWorkoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WelcomeWorkoutViewModel.class)
    public abstract ViewModel binds(WelcomeWorkoutViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WelcomeWorkoutViewModel.class)
    public static boolean provide() {
      // The value is constant; the presence of an entry under this key is what it records.
      return true;
    }
  }
}
