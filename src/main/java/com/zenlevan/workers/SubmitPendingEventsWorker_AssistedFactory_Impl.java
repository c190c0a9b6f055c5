/*
 * Implements the assisted factory by passing each Context and WorkerParameters through to
 * SubmitPendingEventsWorker_Factory, which supplies the FCAnalytics dependency. Each call to a
 * static method wraps one new implementation in an InstanceFactory, so the returned provider hands
 * back that same object on every get.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubmitPendingEventsWorker_AssistedFactory_Impl implements SubmitPendingEventsWorker_AssistedFactory {
  private final SubmitPendingEventsWorker_Factory delegateFactory;

  SubmitPendingEventsWorker_AssistedFactory_Impl(
      SubmitPendingEventsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Returns a distinct worker for each call; nothing is kept between calls here.
   */
  @Override
  public SubmitPendingEventsWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SubmitPendingEventsWorker_AssistedFactory> create(
      SubmitPendingEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SubmitPendingEventsWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubmitPendingEventsWorker_AssistedFactory> createFactoryProvider(
      SubmitPendingEventsWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SubmitPendingEventsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
