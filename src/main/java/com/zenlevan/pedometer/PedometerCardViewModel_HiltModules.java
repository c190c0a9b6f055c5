/*
 * Holds two Dagger modules keyed by PedometerCardViewModel's class. BindsModule puts the view
 * model into a map of ViewModel values, and KeyModule puts true into a map of booleans, marking
 * the class as present.
 */
package com.zenlevan.pedometer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PedometerCardViewModel_HiltModules {
  private PedometerCardViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PedometerCardViewModel.class)
    public abstract ViewModel binds(PedometerCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PedometerCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
