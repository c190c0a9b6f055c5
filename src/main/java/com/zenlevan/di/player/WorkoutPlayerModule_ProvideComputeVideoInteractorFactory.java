/*
 * Returns a ComputeVideoInteractor built by the stored WorkoutPlayerModule from an
 * FFMpegVideoGenerator. The generator is read from the held provider each time get is called. Its
 * field and parameter are named ffMpegVideoManager, but they carry an FFMpegVideoGenerator.
 */
package com.zenlevan.di.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_workout_player.data.ffmpeg.FFMpegVideoGenerator;
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor;

public final class WorkoutPlayerModule_ProvideComputeVideoInteractorFactory implements Factory<ComputeVideoInteractor> {
  private final WorkoutPlayerModule module;

  private final Provider<FFMpegVideoGenerator> ffMpegVideoManagerProvider;

  private WorkoutPlayerModule_ProvideComputeVideoInteractorFactory(WorkoutPlayerModule module, Provider<FFMpegVideoGenerator> ffMpegVideoManagerProvider) {
    this.module = module;
    this.ffMpegVideoManagerProvider = ffMpegVideoManagerProvider;
  }

  @Override
  public ComputeVideoInteractor get() {
    // The generator provider is asked on every call, and the same module instance receives the
    // provide call each time.
    return provideComputeVideoInteractor(module, ffMpegVideoManagerProvider.get());
  }

  public static WorkoutPlayerModule_ProvideComputeVideoInteractorFactory create(WorkoutPlayerModule module, Provider<FFMpegVideoGenerator> ffMpegVideoManagerProvider) {
    return new WorkoutPlayerModule_ProvideComputeVideoInteractorFactory(module, ffMpegVideoManagerProvider);
  }

  public static ComputeVideoInteractor provideComputeVideoInteractor(WorkoutPlayerModule instance, FFMpegVideoGenerator ffMpegVideoManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideComputeVideoInteractor(ffMpegVideoManager));
  }
}
