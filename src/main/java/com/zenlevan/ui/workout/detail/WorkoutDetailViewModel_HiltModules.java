/*
 * Registers WorkoutDetailViewModel with Hilt through two Dagger modules. KeyModule adds the view
 * model's class-name string to a set of keys, and BindsModule maps the same string to the view
 * model, bound as a ViewModel.
 */
package com.zenlevan.ui.workout.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkoutDetailViewModel_HiltModules {
  private WorkoutDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevan.ui.workout.detail.WorkoutDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string that KeyModule provides, or the two registrations
     * fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.workout.detail.WorkoutDetailViewModel")
    public abstract ViewModel binds(WorkoutDetailViewModel vm);
  }
}
