/*
 * Registers ProblemZonesCViewModel with Hilt under a lazy class key, in two maps keyed by that
 * class.
 */
package com.zenlevan.ui.onboarding.problem_zones.c;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProblemZonesCViewModel_HiltModules {
  /**
   * The constructor is private; the class only holds the two nested modules.
   */
  private ProblemZonesCViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the map of ViewModel, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProblemZonesCViewModel.class)
    public abstract ViewModel binds(ProblemZonesCViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a Boolean entry with the value true under the same class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProblemZonesCViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
