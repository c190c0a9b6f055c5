/*
 * Registers MotivationViewModel with Hilt through two Dagger modules that share the same lazy
 * class key. BindsModule adds the view model to a map of ViewModel bindings. KeyModule adds true
 * to a second map under that key.
 */
package com.zenlevan.ui.onboarding.motivation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MotivationViewModel_HiltModules {
  /**
   * Private constructors stop anyone from creating the holder or its modules. Dagger reads only
   * the annotated methods.
   */
  private MotivationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        MotivationViewModel.class
    )
    public abstract ViewModel binds(MotivationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        MotivationViewModel.class
    )
    public static boolean provide() {
      // The constant true only marks that the key is present; the class key carries the
      // information.
      return true;
    }
  }
}
