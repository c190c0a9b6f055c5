/*
 * Types the assisted factory that builds StartFastingServiceWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package com.zenlevan.fasting.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface StartFastingServiceWorker_AssistedFactory extends WorkerAssistedFactory<StartFastingServiceWorker> {
}
