/*
 * Supplies a CoroutineDispatcher that ToolsModule returns with no inputs; get forwards straight to
 * the static provide method, using the module captured at create.
 */
package com.zenlevan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ToolsModule_ProvideViewModelDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final ToolsModule module;

  private ToolsModule_ProvideViewModelDispatcherFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideViewModelDispatcher(module);
  }

  public static ToolsModule_ProvideViewModelDispatcherFactory create(ToolsModule module) {
    return new ToolsModule_ProvideViewModelDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideViewModelDispatcher(ToolsModule instance) {
    // The dispatcher comes back unchanged unless it is null, which throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelDispatcher());
  }
}
