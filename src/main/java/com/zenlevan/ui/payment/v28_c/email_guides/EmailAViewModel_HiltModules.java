/*
 * Registers EmailAViewModel for Hilt's view model lookup under one lazy class key: BindsModule
 * maps the key to the injected instance, and KeyModule maps the same key to true, marking the
 * class as Hilt-provided.
 */
package com.zenlevan.ui.payment.v28_c.email_guides;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailAViewModel_HiltModules {
  private EmailAViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailAViewModel.class)
    public abstract ViewModel binds(EmailAViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailAViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
