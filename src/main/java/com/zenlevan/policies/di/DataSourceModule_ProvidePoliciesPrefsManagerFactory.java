/*
 * Adapts the DataSourceModule method that makes a PoliciesPrefsManager into a Dagger factory.
 * get() takes a Context from its provider and calls the module instance held since create. The
 * resulting manager is the dependency that the GetDate and SetDate acceptance interactor factories
 * take.
 */
package com.zenlevan.policies.di;

import android.content.Context;

import com.zenlevan.policies.prefs.PoliciesPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvidePoliciesPrefsManagerFactory implements Factory<PoliciesPrefsManager> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvidePoliciesPrefsManagerFactory(DataSourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PoliciesPrefsManager get() {
    return providePoliciesPrefsManager(module, contextProvider.get());
  }

  public static DataSourceModule_ProvidePoliciesPrefsManagerFactory create(DataSourceModule module,
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidePoliciesPrefsManagerFactory(module, contextProvider);
  }

  public static PoliciesPrefsManager providePoliciesPrefsManager(DataSourceModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(instance.providePoliciesPrefsManager(context));
  }
}
