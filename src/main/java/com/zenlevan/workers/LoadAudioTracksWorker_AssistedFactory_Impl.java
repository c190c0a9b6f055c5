/*
 * Implements the assisted factory by handing each Context and WorkerParameters pair to
 * LoadAudioTracksWorker_Factory, which supplies the MultimediaRepository dependency. Each of the
 * two static methods wraps a new implementation in an InstanceFactory, and they differ only in the
 * Provider type they return.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoadAudioTracksWorker_AssistedFactory_Impl implements LoadAudioTracksWorker_AssistedFactory {
  private final LoadAudioTracksWorker_Factory delegateFactory;

  LoadAudioTracksWorker_AssistedFactory_Impl(LoadAudioTracksWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoadAudioTracksWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<LoadAudioTracksWorker_AssistedFactory> create(
      LoadAudioTracksWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LoadAudioTracksWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Returns dagger.internal.Provider instead of javax.inject.Provider; both wrap a constant, so
   * repeated get() calls yield the same object.
   */
  public static dagger.internal.Provider<LoadAudioTracksWorker_AssistedFactory> createFactoryProvider(
      LoadAudioTracksWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LoadAudioTracksWorker_AssistedFactory_Impl(delegateFactory));
  }
}
