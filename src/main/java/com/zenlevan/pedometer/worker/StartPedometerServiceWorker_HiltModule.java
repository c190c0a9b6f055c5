/*
 * Registers the worker's assisted factory in a Dagger map of WorkerAssistedFactory values, keyed
 * by the worker's class name string, so a lookup by that name finds it.
 */
package com.zenlevan.pedometer.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StartPedometerServiceWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.zenlevan.pedometer.worker.StartPedometerServiceWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      StartPedometerServiceWorker_AssistedFactory factory);
}
