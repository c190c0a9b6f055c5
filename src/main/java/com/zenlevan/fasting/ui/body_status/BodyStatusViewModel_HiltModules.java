/*
 * Registers BodyStatusViewModel with Dagger in two ways. BindsModule puts the instance into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.zenlevan.fasting.ui.body_status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BodyStatusViewModel_HiltModules {
  private BodyStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenlevan.fasting.ui.body_status.BodyStatusViewModel")
    public abstract ViewModel binds(BodyStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds character for character, or the set entry names a key
      // that the map does not hold.
      return "com.zenlevan.fasting.ui.body_status.BodyStatusViewModel";
    }
  }
}
