/*
 * Satisfies the assisted factory by relaying each Context and WorkerParameters to
 * SendGuidePurchasedWorker_Factory, which injects a SendPurchasedGuidesInteractor. Each static
 * method puts a new implementation inside an InstanceFactory; one returns javax.inject.Provider
 * and the other returns dagger.internal.Provider.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SendGuidePurchasedWorker_AssistedFactory_Impl implements SendGuidePurchasedWorker_AssistedFactory {
  /**
   * This is the single collaborator; it is set once in the package-private constructor and never
   * reassigned.
   */
  private final SendGuidePurchasedWorker_Factory delegateFactory;

  SendGuidePurchasedWorker_AssistedFactory_Impl(SendGuidePurchasedWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SendGuidePurchasedWorker create(Context appContext, WorkerParameters params) {
    return delegateFactory.get(appContext, params);
  }

  public static Provider<SendGuidePurchasedWorker_AssistedFactory> create(
      SendGuidePurchasedWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendGuidePurchasedWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SendGuidePurchasedWorker_AssistedFactory> createFactoryProvider(
      SendGuidePurchasedWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SendGuidePurchasedWorker_AssistedFactory_Impl(delegateFactory));
  }
}
