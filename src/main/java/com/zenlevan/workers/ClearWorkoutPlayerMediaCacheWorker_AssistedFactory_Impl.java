/*
 * Implements the assisted factory by forwarding each request to
 * ClearWorkoutPlayerMediaCacheWorker_Factory, which adds the injected ClearMediaCacheInteractor to
 * the Context and WorkerParameters supplied at run time. Each static method wraps one new
 * implementation in an InstanceFactory, so the object graph can hand it out as a provider.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClearWorkoutPlayerMediaCacheWorker_AssistedFactory_Impl implements ClearWorkoutPlayerMediaCacheWorker_AssistedFactory {
  private final ClearWorkoutPlayerMediaCacheWorker_Factory delegateFactory;

  ClearWorkoutPlayerMediaCacheWorker_AssistedFactory_Impl(
      ClearWorkoutPlayerMediaCacheWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call returns a new worker, and the interactor comes from the delegate's provider at that
   * moment.
   */
  @Override
  public ClearWorkoutPlayerMediaCacheWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<ClearWorkoutPlayerMediaCacheWorker_AssistedFactory> create(
      ClearWorkoutPlayerMediaCacheWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearWorkoutPlayerMediaCacheWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Works like the static create above but returns dagger.internal.Provider; either provider
   * returns the same wrapped object on every get().
   */
  public static dagger.internal.Provider<ClearWorkoutPlayerMediaCacheWorker_AssistedFactory> createFactoryProvider(
      ClearWorkoutPlayerMediaCacheWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearWorkoutPlayerMediaCacheWorker_AssistedFactory_Impl(delegateFactory));
  }
}
