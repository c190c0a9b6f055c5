/*
 * Implements the assisted factory by forwarding each Context and WorkerParameters to
 * SyncUserFeaturesWorker_Factory, which adds a SyncUserFeaturesInteractor. Both static methods
 * wrap a new implementation in an InstanceFactory; they differ only in returning
 * javax.inject.Provider or dagger.internal.Provider.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncUserFeaturesWorker_AssistedFactory_Impl implements SyncUserFeaturesWorker_AssistedFactory {
  private final SyncUserFeaturesWorker_Factory delegateFactory;

  SyncUserFeaturesWorker_AssistedFactory_Impl(SyncUserFeaturesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Every call yields a new worker, with the interactor obtained from the delegate's provider at
   * that moment.
   */
  @Override
  public SyncUserFeaturesWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SyncUserFeaturesWorker_AssistedFactory> create(
      SyncUserFeaturesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncUserFeaturesWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SyncUserFeaturesWorker_AssistedFactory> createFactoryProvider(
      SyncUserFeaturesWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncUserFeaturesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
