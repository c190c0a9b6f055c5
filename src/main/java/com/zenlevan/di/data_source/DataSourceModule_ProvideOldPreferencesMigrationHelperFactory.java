/*
 * Dagger factory for OldPreferencesMigrationHelper: get() obtains a Context and passes it to
 * DataSourceModule.provideOldPreferencesMigrationHelper, which builds the helper with an empty
 * list of app-wide migrations. The static method wraps that call in a null check.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.core.prefs.OldPreferencesMigrationHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideOldPreferencesMigrationHelperFactory implements Factory<OldPreferencesMigrationHelper> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideOldPreferencesMigrationHelperFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OldPreferencesMigrationHelper get() {
    // Each call yields a new helper from the module; this factory keeps only the module and the
    // context provider.
    return provideOldPreferencesMigrationHelper(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideOldPreferencesMigrationHelperFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideOldPreferencesMigrationHelperFactory(module, contextProvider);
  }

  public static OldPreferencesMigrationHelper provideOldPreferencesMigrationHelper(DataSourceModule instance, Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOldPreferencesMigrationHelper(context));
  }
}
