/*
 * Produces the FFMpegVideoGenerator through the module's provideFFMpegVideoManager method. It uses
 * a WorkoutPlayerFileManager and a PlayerAudioGenerator, both read from providers at get time. A
 * WorkoutPlayerModule instance is stored at create and reused as the receiver. The
 * ComputeVideoInteractor factory in this package takes a provider of this same type.
 */
package com.zenlevan.di.player;

import com.zenlevan.util.audio_generator.PlayerAudioGenerator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_workout_player.data.ffmpeg.FFMpegVideoGenerator;
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager;

public final class WorkoutPlayerModule_ProvideFFMpegVideoManagerFactory implements Factory<FFMpegVideoGenerator> {
  private final WorkoutPlayerModule module;

  private final Provider<WorkoutPlayerFileManager> workoutPlayerFileManagerProvider;

  private final Provider<PlayerAudioGenerator> audioGeneratorProvider;

  /**
   * The constructor stores references only; neither provider is asked for a value until get runs.
   */
  private WorkoutPlayerModule_ProvideFFMpegVideoManagerFactory(WorkoutPlayerModule module, Provider<WorkoutPlayerFileManager> workoutPlayerFileManagerProvider, Provider<PlayerAudioGenerator> audioGeneratorProvider) {
    this.module = module;
    this.workoutPlayerFileManagerProvider = workoutPlayerFileManagerProvider;
    this.audioGeneratorProvider = audioGeneratorProvider;
  }

  @Override
  public FFMpegVideoGenerator get() {
    // Arguments are evaluated left to right, so the file manager provider is asked before the
    // audio generator provider. A failure in the first means the second is never asked.
    return provideFFMpegVideoManager(module, workoutPlayerFileManagerProvider.get(), audioGeneratorProvider.get());
  }

  public static WorkoutPlayerModule_ProvideFFMpegVideoManagerFactory create(WorkoutPlayerModule module, Provider<WorkoutPlayerFileManager> workoutPlayerFileManagerProvider, Provider<PlayerAudioGenerator> audioGeneratorProvider) {
    return new WorkoutPlayerModule_ProvideFFMpegVideoManagerFactory(module, workoutPlayerFileManagerProvider, audioGeneratorProvider);
  }

  public static FFMpegVideoGenerator provideFFMpegVideoManager(WorkoutPlayerModule instance, WorkoutPlayerFileManager workoutPlayerFileManager, PlayerAudioGenerator audioGenerator) {
    // A null generator from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFFMpegVideoManager(workoutPlayerFileManager, audioGenerator));
  }
}
