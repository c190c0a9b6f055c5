/*
 * Declares the assisted factory that produces SendCoursePurchasedWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package com.zenlevan.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SendCoursePurchasedWorker_AssistedFactory extends WorkerAssistedFactory<SendCoursePurchasedWorker> {
}
