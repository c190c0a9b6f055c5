/*
 * Builds ClearWorkoutPlayerMediaCacheWorker instances from the caller's Context and
 * WorkerParameters plus a ClearMediaCacheInteractor drawn from a provider. The constructor is
 * private, so a factory comes only from the static create method; get fetches the dependency and
 * then calls newInstance.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import tech.torravel.fitapps_workout_player.domain.interactor.ClearMediaCacheInteractor;

public final class ClearWorkoutPlayerMediaCacheWorker_Factory {
  private final Provider<ClearMediaCacheInteractor> clearMediaCacheInteractorProvider;

  private ClearWorkoutPlayerMediaCacheWorker_Factory(
      Provider<ClearMediaCacheInteractor> clearMediaCacheInteractorProvider) {
    this.clearMediaCacheInteractorProvider = clearMediaCacheInteractorProvider;
  }

  /**
   * Calls the provider on every build, so whether workers share one interactor depends on how that
   * provider is scoped.
   */
  public ClearWorkoutPlayerMediaCacheWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, clearMediaCacheInteractorProvider.get());
  }

  public static ClearWorkoutPlayerMediaCacheWorker_Factory create(
      Provider<ClearMediaCacheInteractor> clearMediaCacheInteractorProvider) {
    return new ClearWorkoutPlayerMediaCacheWorker_Factory(clearMediaCacheInteractorProvider);
  }

  public static ClearWorkoutPlayerMediaCacheWorker newInstance(Context appContext,
      WorkerParameters params, ClearMediaCacheInteractor clearMediaCacheInteractor) {
    return new ClearWorkoutPlayerMediaCacheWorker(appContext, params, clearMediaCacheInteractor);
  }
}
