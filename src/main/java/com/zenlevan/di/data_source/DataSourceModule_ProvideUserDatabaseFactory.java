/*
 * Supplies the UserDatabase by passing a Context to DataSourceModule.provideUserDatabase. create
 * stores the module and the context provider, and get resolves the context and calls the static
 * helper.
 */
package com.zenlevan.di.data_source;

import android.content.Context;
import com.zenlevan.user.db.UserDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvideUserDatabaseFactory implements Factory<UserDatabase> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvideUserDatabaseFactory(DataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDatabase get() {
    // Each call goes through the module again, and this class keeps no database reference.
    return provideUserDatabase(module, contextProvider.get());
  }

  public static DataSourceModule_ProvideUserDatabaseFactory create(DataSourceModule module, Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideUserDatabaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static UserDatabase provideUserDatabase(DataSourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDatabase(context));
  }
}
