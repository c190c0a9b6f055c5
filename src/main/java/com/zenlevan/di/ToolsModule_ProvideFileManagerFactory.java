/*
 * Provides the FileManager binding: ToolsModule creates it from the Context that the stored
 * provider yields at the moment get is called.
 */
package com.zenlevan.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_core_android.file.FileManager;

public final class ToolsModule_ProvideFileManagerFactory implements Factory<FileManager> {
  private final ToolsModule module;

  private final Provider<Context> contextProvider;

  private ToolsModule_ProvideFileManagerFactory(ToolsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    // This class caches nothing, so every call reaches the Context provider and the module again.
    return provideFileManager(module, contextProvider.get());
  }

  public static ToolsModule_ProvideFileManagerFactory create(ToolsModule module, Provider<Context> contextProvider) {
    return new ToolsModule_ProvideFileManagerFactory(module, contextProvider);
  }

  public static FileManager provideFileManager(ToolsModule instance, Context context) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileManager(context));
  }
}
