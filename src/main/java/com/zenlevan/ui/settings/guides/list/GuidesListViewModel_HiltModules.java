/*
 * Registers GuidesListViewModel in two multibinding maps keyed by class: BindsModule maps the
 * class to the injected instance as a ViewModel, while KeyModule maps the same class to true,
 * marking it as present in the key map.
 */
package com.zenlevan.ui.settings.guides.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuidesListViewModel_HiltModules {
  private GuidesListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuidesListViewModel.class)
    public abstract ViewModel binds(GuidesListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuidesListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
