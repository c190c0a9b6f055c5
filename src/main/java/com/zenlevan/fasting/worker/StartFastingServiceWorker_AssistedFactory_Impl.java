/*
 * Implements the worker's assisted factory by forwarding create(context, parameters) to
 * StartFastingServiceWorker_Factory, which calls the worker constructor. Both static methods wrap
 * a new implementation in an InstanceFactory: one is typed as javax.inject.Provider and the other
 * as dagger.internal.Provider. Either way, get() returns that same wrapped instance every time.
 */
package com.zenlevan.fasting.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StartFastingServiceWorker_AssistedFactory_Impl implements StartFastingServiceWorker_AssistedFactory {
  private final StartFastingServiceWorker_Factory delegateFactory;

  StartFastingServiceWorker_AssistedFactory_Impl(StartFastingServiceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StartFastingServiceWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker; nothing is cached between calls.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<StartFastingServiceWorker_AssistedFactory> create(StartFastingServiceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StartFastingServiceWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<StartFastingServiceWorker_AssistedFactory> createFactoryProvider(
      StartFastingServiceWorker_Factory delegateFactory) {
    return InstanceFactory.create(new StartFastingServiceWorker_AssistedFactory_Impl(delegateFactory));
  }
}
