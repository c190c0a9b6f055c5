/*
 * Registers RateUsViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * multibound map of ViewModel under its fully qualified class name. KeyModule adds the same
 * class-name string to a multibound set of strings.
 */
package com.zenlevan.domain.feedback.rate_us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class containing the @Binds and @Provides methods required by the ViewModel.
 */
public final class RateUsViewModel_HiltModules {
  private RateUsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.domain.feedback.rate_us.RateUsViewModel")
    public abstract ViewModel binds(RateUsViewModel rateUsViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns exactly the string that BindsModule uses as its StringKey, so the set entry and the
     * map key stay identical.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenlevan.domain.feedback.rate_us.RateUsViewModel";
    }
  }
}
