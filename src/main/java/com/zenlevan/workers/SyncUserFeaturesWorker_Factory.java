/*
 * Constructs SyncUserFeaturesWorker instances from the caller's Context and WorkerParameters plus
 * a SyncUserFeaturesInteractor taken from a provider. The constructor is private, so create yields
 * the factory, get fetches the dependency, and newInstance performs the construction.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlevan.user.interactors.user_features.SyncUserFeaturesInteractor;

import dagger.internal.Provider;

public final class SyncUserFeaturesWorker_Factory {
  private final Provider<SyncUserFeaturesInteractor> syncUserFeaturesInteractorProvider;

  private SyncUserFeaturesWorker_Factory(
      Provider<SyncUserFeaturesInteractor> syncUserFeaturesInteractorProvider) {
    this.syncUserFeaturesInteractorProvider = syncUserFeaturesInteractorProvider;
  }

  public SyncUserFeaturesWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, syncUserFeaturesInteractorProvider.get());
  }

  public static SyncUserFeaturesWorker_Factory create(
      Provider<SyncUserFeaturesInteractor> syncUserFeaturesInteractorProvider) {
    return new SyncUserFeaturesWorker_Factory(syncUserFeaturesInteractorProvider);
  }

  /**
   * Takes an interactor directly, with no provider; the argument order matches the worker's
   * constructor.
   */
  public static SyncUserFeaturesWorker newInstance(Context appContext, WorkerParameters params,
      SyncUserFeaturesInteractor syncUserFeaturesInteractor) {
    return new SyncUserFeaturesWorker(appContext, params, syncUserFeaturesInteractor);
  }
}
