/*
 * Provides an MviStateLogger that ToolsModule makes without any dependency, so the factory holds
 * only the module and get just forwards to it.
 */
package com.zenlevan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tech.torravel.fitapps_arch.mvi.MviStateLogger;

public final class ToolsModule_ProvideStateLoggerFactory implements Factory<MviStateLogger> {
  private final ToolsModule module;

  private ToolsModule_ProvideStateLoggerFactory(ToolsModule module) {
    this.module = module;
  }

  @Override
  public MviStateLogger get() {
    return provideStateLogger(module);
  }

  public static ToolsModule_ProvideStateLoggerFactory create(ToolsModule module) {
    return new ToolsModule_ProvideStateLoggerFactory(module);
  }

  public static MviStateLogger provideStateLogger(ToolsModule instance) {
    // Each call asks the module again; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStateLogger());
  }
}
