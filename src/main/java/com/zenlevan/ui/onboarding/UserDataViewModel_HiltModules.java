/*
 * Registers the user-data ViewModel with Hilt twice under the same class key: a true marker in
 * KeyModule and a ViewModel binding in BindsModule, so Hilt can both recognise and construct it.
 */
package com.zenlevan.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserDataViewModel_HiltModules {
  private UserDataViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserDataViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserDataViewModel.class)
    public abstract ViewModel binds(UserDataViewModel vm);
  }
}
