/*
 * Dagger factory for PersistenceDatabase: get() resolves a Context and forwards it to
 * DataSourceModule.providePersistenceDatabase, which calls PersistenceDatabase.createInstance. The
 * static method adds the null check.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.data.local.db.persistence.PersistenceDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvidePersistenceDatabaseFactory implements Factory<PersistenceDatabase> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvidePersistenceDatabaseFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersistenceDatabase get() {
    // Every call reaches createInstance again. This class does not keep the database, so sharing
    // one instance relies on the binding's scope.
    return providePersistenceDatabase(module, contextProvider.get());
  }

  public static DataSourceModule_ProvidePersistenceDatabaseFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidePersistenceDatabaseFactory(module, contextProvider);
  }

  public static PersistenceDatabase providePersistenceDatabase(DataSourceModule instance, Context context) {
    // Throws NullPointerException if createInstance yields null through the module.
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceDatabase(context));
  }
}
