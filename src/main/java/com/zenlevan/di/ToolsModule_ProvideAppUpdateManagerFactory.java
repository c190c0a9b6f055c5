/*
 * Hands the dependency graph an AppUpdateManager: create stores the module and a Context provider,
 * and each get resolves the Context and lets ToolsModule build the manager from it.
 */
package com.zenlevan.di;

import android.content.Context;
import com.google.android.play.core.appupdate.AppUpdateManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ToolsModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  private ToolsModule_ProvideAppUpdateManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Nothing is cached here, so every call fetches the Context again and asks the module again.
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideAppUpdateManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(ToolsModule instance, Context context) {
    // A null from the module throws a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}
