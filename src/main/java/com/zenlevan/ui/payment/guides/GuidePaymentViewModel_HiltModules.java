/*
 * Two Dagger modules register GuidePaymentViewModel under the same lazy class key. KeyModule maps
 * that key to true, and BindsModule maps it to the view model bound as a ViewModel.
 */
package com.zenlevan.ui.payment.guides;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuidePaymentViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the nested modules.
   */
  private GuidePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GuidePaymentViewModel.class)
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
    @LazyClassKey(GuidePaymentViewModel.class)
    public abstract ViewModel binds(GuidePaymentViewModel vm);
  }
}
