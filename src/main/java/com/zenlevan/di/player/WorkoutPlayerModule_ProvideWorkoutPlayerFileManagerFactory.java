/*
 * Provides a WorkoutPlayerFileManager built by the stored WorkoutPlayerModule from an Android
 * Context. The Context is read from its provider when get runs. The FFMpeg generator and
 * repository factories in this package both take a provider of this type.
 */
package com.zenlevan.di.player;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager;

public final class WorkoutPlayerModule_ProvideWorkoutPlayerFileManagerFactory implements Factory<WorkoutPlayerFileManager> {
  private final WorkoutPlayerModule module;

  private final Provider<Context> contextProvider;

  private WorkoutPlayerModule_ProvideWorkoutPlayerFileManagerFactory(WorkoutPlayerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkoutPlayerFileManager get() {
    // The Context provider is asked on each call; the module instance stays the same for the
    // object's life.
    return provideWorkoutPlayerFileManager(module, contextProvider.get());
  }

  public static WorkoutPlayerModule_ProvideWorkoutPlayerFileManagerFactory create(WorkoutPlayerModule module, Provider<Context> contextProvider) {
    return new WorkoutPlayerModule_ProvideWorkoutPlayerFileManagerFactory(module, contextProvider);
  }

  public static WorkoutPlayerFileManager provideWorkoutPlayerFileManager(WorkoutPlayerModule instance, Context context) {
    // A null file manager from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutPlayerFileManager(context));
  }
}
