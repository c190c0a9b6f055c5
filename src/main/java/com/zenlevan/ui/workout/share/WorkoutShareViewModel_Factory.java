/*
 * Builds WorkoutShareViewModel instances for Dagger from five providers: a SavedStateHandle and
 * four interactors. The constructor only stores the providers and resolves none of them. Each
 * get() call resolves all five and passes them, in declaration order, to newInstance, which calls
 * the view model's constructor unchanged. create does the same work as the constructor through a
 * static method. newInstance lets callers that already hold the dependencies build a view model
 * without any provider.
 */
package com.zenlevan.ui.workout.share;

import androidx.lifecycle.SavedStateHandle;

import com.zenlevan.domain.interactors.stories.GetImagesInteractor;
import com.zenlevan.workout.domain.interactors.stories.CopyFileToExternalStorageInteractor;
import com.zenlevan.workout.domain.interactors.stories.DeleteFileInteractor;
import com.zenlevan.workout.domain.interactors.stories.SaveBitmapToFileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutShareViewModel_Factory implements Factory<WorkoutShareViewModel> {
  /**
   * Read on every get() call rather than once, so each view model receives whatever the provider
   * yields at that moment, not a value fixed when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetImagesInteractor> getImagesInteractorProvider;

  private final Provider<SaveBitmapToFileInteractor> saveBitmapToFileInteractorProvider;

  private final Provider<DeleteFileInteractor> deleteFileInteractorProvider;

  private final Provider<CopyFileToExternalStorageInteractor> copyFileToExternalStorageInteractorProvider;

  public WorkoutShareViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetImagesInteractor> getImagesInteractorProvider,
      Provider<SaveBitmapToFileInteractor> saveBitmapToFileInteractorProvider,
      Provider<DeleteFileInteractor> deleteFileInteractorProvider,
      Provider<CopyFileToExternalStorageInteractor> copyFileToExternalStorageInteractorProvider) {
    // Stores the providers only; nothing is resolved or checked here, so any failure from a
    // provider shows up later, in get().
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getImagesInteractorProvider = getImagesInteractorProvider;
    this.saveBitmapToFileInteractorProvider = saveBitmapToFileInteractorProvider;
    this.deleteFileInteractorProvider = deleteFileInteractorProvider;
    this.copyFileToExternalStorageInteractorProvider = copyFileToExternalStorageInteractorProvider;
  }

  @Override
  public WorkoutShareViewModel get() {
    // Each provider is resolved exactly once per call, so two calls give two view models, each
    // holding whatever instances the bindings return, whether shared or new.
    return newInstance(savedStateHandleProvider.get(), getImagesInteractorProvider.get(), saveBitmapToFileInteractorProvider.get(), deleteFileInteractorProvider.get(), copyFileToExternalStorageInteractorProvider.get());
  }

  public static WorkoutShareViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetImagesInteractor> getImagesInteractorProvider,
      Provider<SaveBitmapToFileInteractor> saveBitmapToFileInteractorProvider,
      Provider<DeleteFileInteractor> deleteFileInteractorProvider,
      Provider<CopyFileToExternalStorageInteractor> copyFileToExternalStorageInteractorProvider) {
    return new WorkoutShareViewModel_Factory(savedStateHandleProvider, getImagesInteractorProvider, saveBitmapToFileInteractorProvider, deleteFileInteractorProvider, copyFileToExternalStorageInteractorProvider);
  }

  /**
   * Uses already resolved dependencies and touches no provider; the argument order matches the
   * view model's constructor.
   */
  public static WorkoutShareViewModel newInstance(SavedStateHandle savedStateHandle,
      GetImagesInteractor getImagesInteractor, SaveBitmapToFileInteractor saveBitmapToFileInteractor,
      DeleteFileInteractor deleteFileInteractor,
      CopyFileToExternalStorageInteractor copyFileToExternalStorageInteractor) {
    return new WorkoutShareViewModel(savedStateHandle, getImagesInteractor, saveBitmapToFileInteractor, deleteFileInteractor, copyFileToExternalStorageInteractor);
  }
}
