/*
 * Registers SetEmailViewModel in two class-keyed multibinding maps: one maps the class to its
 * ViewModel instance, the other maps the same class to a Boolean marker.
 */
package com.zenlevan.ui.settings.set_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetEmailViewModel_HiltModules {
  private SetEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts whatever binding supplies SetEmailViewModel into the ViewModel map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SetEmailViewModel.class)
    public abstract ViewModel binds(SetEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the class's presence as a key is the only information this
     * entry carries.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SetEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
