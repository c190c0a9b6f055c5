/*
 * Registers PlanHistoryViewModel by its fully qualified name. BindsModule binds it into the
 * string-keyed ViewModel map, and KeyModule contributes the identical string to a set.
 */
package com.zenlevan.ui.plan.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanHistoryViewModel_HiltModules {
  private PlanHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.ui.plan.history.PlanHistoryViewModel")
    public abstract ViewModel binds(PlanHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the BindsModule key string above.
      return "com.zenlevan.ui.plan.history.PlanHistoryViewModel";
    }
  }
}
