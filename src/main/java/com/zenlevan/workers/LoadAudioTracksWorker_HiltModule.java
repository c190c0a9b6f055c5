/*
 * Registers LoadAudioTracksWorker's assisted factory in the Dagger multibound map, with the
 * worker's fully qualified class name as the string key.
 */
package com.zenlevan.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoadAudioTracksWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlevan.workers.LoadAudioTracksWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      LoadAudioTracksWorker_AssistedFactory factory);
}
