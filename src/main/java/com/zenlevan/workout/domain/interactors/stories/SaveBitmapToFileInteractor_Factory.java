/*
 * Builds SaveBitmapToFileInteractor instances around a StoriesFileManager. You can go through a
 * provider captured by create() and read on each get(), or call newInstance() directly with a
 * manager you already have.
 */
package com.zenlevan.workout.domain.interactors.stories;

import com.zenlevan.workout.util.StoriesFileManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveBitmapToFileInteractor_Factory
    implements Factory<SaveBitmapToFileInteractor> {
  private final Provider<StoriesFileManager> fileManagerProvider;

  private SaveBitmapToFileInteractor_Factory(
      Provider<StoriesFileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public SaveBitmapToFileInteractor get() {
    // Every call returns a new interactor. The file manager it holds is whatever the provider
    // supplies at that moment.
    return new SaveBitmapToFileInteractor(fileManagerProvider.get());
  }

  public static SaveBitmapToFileInteractor_Factory create(
      Provider<StoriesFileManager> fileManagerProvider) {
    return new SaveBitmapToFileInteractor_Factory(fileManagerProvider);
  }

  public static SaveBitmapToFileInteractor newInstance(StoriesFileManager fileManager) {
    return new SaveBitmapToFileInteractor(fileManager);
  }
}
