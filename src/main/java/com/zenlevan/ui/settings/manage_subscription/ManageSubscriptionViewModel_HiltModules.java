/*
 * Registers ManageSubscriptionViewModel under its class key in two maps: BindsModule adds the view
 * model as a ViewModel entry, and KeyModule adds a true flag under that same class key.
 */
package com.zenlevan.ui.settings.manage_subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ManageSubscriptionViewModel_HiltModules {
  private ManageSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ManageSubscriptionViewModel.class)
    public abstract ViewModel binds(ManageSubscriptionViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ManageSubscriptionViewModel.class)
    public static boolean provide() {
      // The value is constant; this entry adds the key to the map.
      return true;
    }
  }
}
