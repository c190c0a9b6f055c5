/*
 * Enters QuickReportMviViewModel into two Dagger multibinding maps that are keyed lazily by class
 * name. BindsModule maps the class to the view model exposed as a ViewModel, and KeyModule maps
 * the same class to a value that is always true.
 */
package com.zenlevan.workout.ui.video.player.reports.quick_report;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class QuickReportMviViewModel_HiltModules {
  private QuickReportMviViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(QuickReportMviViewModel.class)
    public abstract ViewModel binds(QuickReportMviViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QuickReportMviViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
