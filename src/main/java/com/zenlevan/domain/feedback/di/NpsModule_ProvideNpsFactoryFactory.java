/*
 * Builds an NpsDiFactory, the type the other NpsModule factories in this package consume, from an
 * Android Context and a FeedbackDomainModuleEnvironment. get reads both providers, the context
 * first, then passes the pair to NpsModule.INSTANCE.provideNpsFactory.
 */
package com.zenlevan.domain.feedback.di;

import android.content.Context;

import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tech.torravel.fitapps_nps.NpsDiFactory;

public final class NpsModule_ProvideNpsFactoryFactory implements Factory<NpsDiFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the environment object that is handed to the module alongside the context.
   */
  private final Provider<FeedbackDomainModuleEnvironment> feedbackDomainEnvironmentProvider;

  public NpsModule_ProvideNpsFactoryFactory(Provider<Context> contextProvider,
      Provider<FeedbackDomainModuleEnvironment> feedbackDomainEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.feedbackDomainEnvironmentProvider = feedbackDomainEnvironmentProvider;
  }

  @Override
  public NpsDiFactory get() {
    return provideNpsFactory(contextProvider.get(), feedbackDomainEnvironmentProvider.get());
  }

  public static NpsModule_ProvideNpsFactoryFactory create(Provider<Context> contextProvider,
      Provider<FeedbackDomainModuleEnvironment> feedbackDomainEnvironmentProvider) {
    return new NpsModule_ProvideNpsFactoryFactory(contextProvider, feedbackDomainEnvironmentProvider);
  }

  public static NpsDiFactory provideNpsFactory(Context context,
      FeedbackDomainModuleEnvironment feedbackDomainEnvironment) {
    // A null NpsDiFactory from the module raises a NullPointerException here instead of being
    // passed to the classes that consume it.
    return Preconditions.checkNotNullFromProvides(NpsModule.INSTANCE.provideNpsFactory(context, feedbackDomainEnvironment));
  }
}
