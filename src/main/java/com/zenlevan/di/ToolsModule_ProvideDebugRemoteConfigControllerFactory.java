/*
 * Supplies a DebugRemoteConfigController that ToolsModule builds from two dependencies, the debug
 * preferences manager and a RemoteConfigSource. create captures the module and both providers
 * without calling them. get resolves both providers, left to right, and passes the results through
 * the static provide method. Callers that already hold both instances can use that static method
 * directly.
 */
package com.zenlevan.di;

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_debugmenu.remote_config.DebugRemoteConfigController;
import tech.torravel.fitapps_debugmenu.remote_config.source.RemoteConfigSource;

public final class ToolsModule_ProvideDebugRemoteConfigControllerFactory implements Factory<DebugRemoteConfigController> {
  private final ToolsModule module;

  private final Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider;

  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private ToolsModule_ProvideDebugRemoteConfigControllerFactory(ToolsModule module, Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider, Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    this.module = module;
    this.debugPrefsManagerProvider = debugPrefsManagerProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
  }

  @Override
  public DebugRemoteConfigController get() {
    // Both dependencies are resolved on every get, so providers that build new objects yield a new
    // pair each time.
    return provideDebugRemoteConfigController(module, debugPrefsManagerProvider.get(), remoteConfigSourceProvider.get());
  }

  public static ToolsModule_ProvideDebugRemoteConfigControllerFactory create(ToolsModule module, Provider<ZenleVanDebugPrefsManager> debugPrefsManagerProvider, Provider<RemoteConfigSource> remoteConfigSourceProvider) {
    return new ToolsModule_ProvideDebugRemoteConfigControllerFactory(module, debugPrefsManagerProvider, remoteConfigSourceProvider);
  }

  public static DebugRemoteConfigController provideDebugRemoteConfigController(ToolsModule instance, ZenleVanDebugPrefsManager debugPrefsManager, RemoteConfigSource remoteConfigSource) {
    // If the module returns null, Dagger's null check throws a NullPointerException here instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugRemoteConfigController(debugPrefsManager, remoteConfigSource));
  }
}
