/*
 * Builds an EnqueueSendFeedbackWorkerInteractor for injection by routing a provided NpsDiFactory
 * through NpsModule.INSTANCE. Instances come from create or the constructor. Each get call fetches
 * the factory from the provider again and calls the module again, so any reuse depends on how the
 * provider and module behave.
 */
package com.zenlevan.domain.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;
import tech.torravel.fitapps_nps.domain.interactor.EnqueueSendFeedbackWorkerInteractor;

public final class NpsModule_ProvideEnqueueSendFeedbackWorkerInteractorFactory implements Factory<EnqueueSendFeedbackWorkerInteractor> {
  private final Provider<NpsDiFactory> factoryProvider;

  public NpsModule_ProvideEnqueueSendFeedbackWorkerInteractorFactory(
      Provider<NpsDiFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EnqueueSendFeedbackWorkerInteractor get() {
    return provideEnqueueSendFeedbackWorkerInteractor(factoryProvider.get());
  }

  public static NpsModule_ProvideEnqueueSendFeedbackWorkerInteractorFactory create(
      Provider<NpsDiFactory> factoryProvider) {
    return new NpsModule_ProvideEnqueueSendFeedbackWorkerInteractorFactory(factoryProvider);
  }

  public static EnqueueSendFeedbackWorkerInteractor provideEnqueueSendFeedbackWorkerInteractor(
      NpsDiFactory factory) {
    // A null from the module is turned into a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideEnqueueSendFeedbackWorkerInteractor(factory));
  }
}
