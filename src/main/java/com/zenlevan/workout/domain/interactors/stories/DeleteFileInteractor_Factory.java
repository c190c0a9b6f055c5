/*
 * Builds DeleteFileInteractor instances around an AudioFileManager. You can use create() and then
 * get() to go through a held provider, or call newInstance() when you already have the manager.
 */
package com.zenlevan.workout.domain.interactors.stories;

import com.zenlevan.workout.util.AudioFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteFileInteractor_Factory implements Factory<DeleteFileInteractor> {
  private final Provider<AudioFileManager> audioFileManagerProvider;

  private DeleteFileInteractor_Factory(Provider<AudioFileManager> audioFileManagerProvider) {
    this.audioFileManagerProvider = audioFileManagerProvider;
  }

  @Override
  public DeleteFileInteractor get() {
    // Each call constructs a fresh interactor. Which manager instance it receives is up to the
    // provider.
    return new DeleteFileInteractor(audioFileManagerProvider.get());
  }

  public static DeleteFileInteractor_Factory create(
      Provider<AudioFileManager> audioFileManagerProvider) {
    return new DeleteFileInteractor_Factory(audioFileManagerProvider);
  }

  public static DeleteFileInteractor newInstance(AudioFileManager audioFileManager) {
    return new DeleteFileInteractor(audioFileManager);
  }
}
