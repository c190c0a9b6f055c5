/*
 * Implements the worker's assisted factory by delegating to StartPedometerServiceWorker_Factory:
 * create(context, parameters) passes both runtime values straight to the delegate's get. The two
 * static methods each wrap a new implementation in an InstanceFactory and differ only in the
 * Provider type they return.
 */
package com.zenlevan.pedometer.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartPedometerServiceWorker_AssistedFactory_Impl implements StartPedometerServiceWorker_AssistedFactory {
  private final StartPedometerServiceWorker_Factory delegateFactory;

  StartPedometerServiceWorker_AssistedFactory_Impl(
      StartPedometerServiceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartPedometerServiceWorker create(Context context, WorkerParameters parameters) {
    // No dependencies are added here, so the worker receives only the context and parameters the
    // caller gives.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<StartPedometerServiceWorker_AssistedFactory> create(
      StartPedometerServiceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StartPedometerServiceWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StartPedometerServiceWorker_AssistedFactory> createFactoryProvider(
      StartPedometerServiceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StartPedometerServiceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
