/*
 * Fulfils the assisted factory contract by passing every create call to
 * SendCoursePurchasedWorker_Factory, which adds a SendCoursePurchasedInteractor. The static create
 * and createFactoryProvider methods wrap a new implementation in an InstanceFactory so it can be
 * injected as a provider.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendCoursePurchasedWorker_AssistedFactory_Impl implements SendCoursePurchasedWorker_AssistedFactory {
  private final SendCoursePurchasedWorker_Factory delegateFactory;

  SendCoursePurchasedWorker_AssistedFactory_Impl(SendCoursePurchasedWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Overloads the static create by parameter types; this instance method is the only one that
   * returns a worker.
   */
  @Override
  public SendCoursePurchasedWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SendCoursePurchasedWorker_AssistedFactory> create(
      SendCoursePurchasedWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendCoursePurchasedWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendCoursePurchasedWorker_AssistedFactory> createFactoryProvider(
      SendCoursePurchasedWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendCoursePurchasedWorker_AssistedFactory_Impl(delegateFactory));
  }
}
