/*
 * Registers CancelSubscriptionWarningViewModel with Hilt's view model maps. BindsModule maps the
 * class key to the instance binding, and KeyModule maps the same key to a constant true that marks
 * the class as present.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CancelSubscriptionWarningViewModel_HiltModules {
  private CancelSubscriptionWarningViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CancelSubscriptionWarningViewModel.class)
    public abstract ViewModel binds(CancelSubscriptionWarningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CancelSubscriptionWarningViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
