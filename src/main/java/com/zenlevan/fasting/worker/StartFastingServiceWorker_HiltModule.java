/*
 * Adds the worker's assisted factory to a string-keyed map of WorkerAssistedFactory entries. The
 * key is the worker's fully qualified class name, so a lookup by that name finds this factory.
 */
package com.zenlevan.fasting.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface StartFastingServiceWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlevan.fasting.worker.StartFastingServiceWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      StartFastingServiceWorker_AssistedFactory factory);
}
