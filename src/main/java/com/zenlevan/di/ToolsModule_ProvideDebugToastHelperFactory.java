/*
 * Builds a DebugToastHelper for the graph from a Context: get pulls the Context from its provider
 * and hands it, with the stored ToolsModule, to the static provide method.
 */
package com.zenlevan.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;

public final class ToolsModule_ProvideDebugToastHelperFactory implements Factory<DebugToastHelper> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  private ToolsModule_ProvideDebugToastHelperFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugToastHelper get() {
    // This class holds no instance of its own, so repeated calls each reach the module.
    return provideDebugToastHelper(module, contextProvider.get());
  }

  public static ToolsModule_ProvideDebugToastHelperFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideDebugToastHelperFactory(module, contextProvider);
  }

  public static DebugToastHelper provideDebugToastHelper(ToolsModule instance, Context context) {
    // The module's result must be non-null; a null throws a NullPointerException before any caller
    // sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugToastHelper(context));
  }
}
