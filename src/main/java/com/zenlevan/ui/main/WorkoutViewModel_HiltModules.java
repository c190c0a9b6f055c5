/*
 * Registers WorkoutViewModel in two Dagger map multibindings keyed by its class: one maps the key
 * to the injected view model as a ViewModel, the other maps the same key to true.
 */
package com.zenlevan.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkoutViewModel_HiltModules {
  private WorkoutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * As a Binds method it has no body; Dagger supplies the injected WorkoutViewModel itself as
     * the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkoutViewModel.class)
    public abstract ViewModel binds(WorkoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkoutViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
