/*
 * Adds the worker's assisted factory to the Dagger map of WorkerAssistedFactory entries, keyed by
 * the worker's fully qualified class name.
 */
package com.zenlevan.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClearWorkoutPlayerMediaCacheWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlevan.workers.ClearWorkoutPlayerMediaCacheWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ClearWorkoutPlayerMediaCacheWorker_AssistedFactory factory);
}
