/*
 * Registers WaterTrackerViewModel with Hilt's view model map: BindsModule binds the view model as
 * a ViewModel under its class key, and KeyModule puts true under the same key so the class is
 * recorded as available.
 */
package com.zenlevan.water_tracker.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WaterTrackerViewModel_HiltModules {
  private WaterTrackerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WaterTrackerViewModel.class)
    public abstract ViewModel binds(WaterTrackerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WaterTrackerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
