package com.zenlevan.ui.plan.day_plan.items.guides;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.multibindings.StringKey;

public final class GuidesCardViewModel_HiltModules {
  private GuidesCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the KeyModule class key exactly, or the view model cannot be looked
     * up by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GuidesCardViewModel.class)
    public abstract ViewModel binds(GuidesCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks GuidesCardViewModel's key as present in the key map; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GuidesCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
