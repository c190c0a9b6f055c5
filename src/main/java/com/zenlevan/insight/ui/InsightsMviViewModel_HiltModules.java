/*
 * Registers InsightsMviViewModel in Hilt's view-model maps through two Dagger modules keyed by the
 * same class. BindsModule exposes the instance as a ViewModel. KeyModule contributes a true entry
 * under the same key.
 */
package com.zenlevan.insight.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InsightsMviViewModel_HiltModules {
  private InsightsMviViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InsightsMviViewModel.class)
    public abstract ViewModel binds(InsightsMviViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsightsMviViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
