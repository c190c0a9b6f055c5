/*
 * Produces the PlanDatabase through DataSourceModule.providePlanDatabase. get() pulls a Context
 * from the stored provider and hands it, together with the module instance, to the static helper,
 * which rejects a null result.
 */
package com.zenlevan.plan.di;

import android.content.Context;

import com.zenlevan.plan.data.db.PlanDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceModule_ProvidePlanDatabaseFactory implements Factory<PlanDatabase> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private DataSourceModule_ProvidePlanDatabaseFactory(DataSourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlanDatabase get() {
    return providePlanDatabase(module, contextProvider.get());
  }

  public static DataSourceModule_ProvidePlanDatabaseFactory create(DataSourceModule module,
      Provider<Context> contextProvider) {
    return new DataSourceModule_ProvidePlanDatabaseFactory(module, contextProvider);
  }

  public static PlanDatabase providePlanDatabase(DataSourceModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a database returned from this path is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePlanDatabase(context));
  }
}
