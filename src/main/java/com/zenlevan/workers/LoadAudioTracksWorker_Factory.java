/*
 * Creates LoadAudioTracksWorker objects, taking the Context and WorkerParameters from the caller
 * and a MultimediaRepository from the injected provider. The constructor is private, so create is
 * the way to obtain a factory.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlevan.workout.repository.MultimediaRepository;

import dagger.internal.Provider;

public final class LoadAudioTracksWorker_Factory {
  private final Provider<MultimediaRepository> mediaRepositoryProvider;

  private LoadAudioTracksWorker_Factory(Provider<MultimediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * A repository is requested from the provider on each call and is not cached in this factory.
   */
  public LoadAudioTracksWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, mediaRepositoryProvider.get());
  }

  public static LoadAudioTracksWorker_Factory create(
      Provider<MultimediaRepository> mediaRepositoryProvider) {
    return new LoadAudioTracksWorker_Factory(mediaRepositoryProvider);
  }

  public static LoadAudioTracksWorker newInstance(Context appContext, WorkerParameters params,
      MultimediaRepository mediaRepository) {
    return new LoadAudioTracksWorker(appContext, params, mediaRepository);
  }
}
