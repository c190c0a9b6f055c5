/*
 * Asks Dagger's assisted injection to supply StartPedometerServiceWorker objects through the
 * WorkerAssistedFactory interface.
 */
package com.zenlevan.pedometer.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StartPedometerServiceWorker_AssistedFactory extends WorkerAssistedFactory<StartPedometerServiceWorker> {
}
