/*
 * Registers WorkoutDetailViewModel in two maps keyed by its class. BindsModule maps the key to the
 * view model itself, typed as ViewModel. KeyModule maps the same key to true, which records that
 * the class is present without building it.
 */
package com.zenlevan.workout.ui.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutDetailViewModel_HiltModules {
  private WorkoutDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkoutDetailViewModel.class)
    public abstract ViewModel binds(WorkoutDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkoutDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
