/*
 * Registers ChangeDaysMviViewModel with Hilt's view-model maps. One module binds the class into a
 * map of ViewModel keyed by its class name; the other adds a true entry under the same key.
 */
package com.zenlevan.plan.ui.change_days;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeDaysMviViewModel_HiltModules {
  private ChangeDaysMviViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeDaysMviViewModel.class)
    public abstract ViewModel binds(ChangeDaysMviViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangeDaysMviViewModel.class)
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is present.
      return true;
    }
  }
}
