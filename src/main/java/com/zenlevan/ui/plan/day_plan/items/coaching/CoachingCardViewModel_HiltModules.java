/*
 * Registers CoachingCardViewModel in two class-keyed multibinding maps. BindsModule maps its key
 * to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.zenlevan.ui.plan.day_plan.items.coaching;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Private constructors here and in both nested modules stop instantiation, so only their binding
 * methods are used.
 */
public final class CoachingCardViewModel_HiltModules {
  private CoachingCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoachingCardViewModel.class)
    public abstract ViewModel binds(CoachingCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoachingCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
