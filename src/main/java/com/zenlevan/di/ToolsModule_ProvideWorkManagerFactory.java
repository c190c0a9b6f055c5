/*
 * Supplies androidx WorkManager: on each get the Context provider is resolved, and ToolsModule
 * turns that Context into the WorkManager handed to the graph.
 */
package com.zenlevan.di;

import android.content.Context;
import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ToolsModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  private ToolsModule_ProvideWorkManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // Nothing is kept between calls, so both the Context lookup and the module call repeat every
    // time.
    return provideWorkManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideWorkManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager provideWorkManager(ToolsModule instance, Context context) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager(context));
  }
}
