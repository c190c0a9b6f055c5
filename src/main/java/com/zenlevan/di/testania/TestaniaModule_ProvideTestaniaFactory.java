/*
 * Dagger factory that builds a Testania by calling TestaniaModule.provideTestania with a Context
 * and a TestaniaValidator taken from their providers. Nothing here caches the result, so each
 * get() builds a new one.
 */
package com.zenlevan.di.testania;

import android.content.Context;
import com.zenlevan.domain.testania.TestaniaValidator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_testania.client.Testania;

public final class TestaniaModule_ProvideTestaniaFactory implements Factory<Testania> {
  private final TestaniaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TestaniaValidator> testaniaValidatorProvider;

  private TestaniaModule_ProvideTestaniaFactory(TestaniaModule module, Provider<Context> contextProvider, Provider<TestaniaValidator> testaniaValidatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.testaniaValidatorProvider = testaniaValidatorProvider;
  }

  @Override
  public Testania get() {
    // Both providers are asked again on every call, so their own scoping decides whether the same
    // Context and validator come back.
    return provideTestania(module, contextProvider.get(), testaniaValidatorProvider.get());
  }

  public static TestaniaModule_ProvideTestaniaFactory create(TestaniaModule module, Provider<Context> contextProvider, Provider<TestaniaValidator> testaniaValidatorProvider) {
    return new TestaniaModule_ProvideTestaniaFactory(module, contextProvider, testaniaValidatorProvider);
  }

  public static Testania provideTestania(TestaniaModule instance, Context context, TestaniaValidator testaniaValidator) {
    // If the module method returns null, an exception is thrown here and the null never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTestania(context, testaniaValidator));
  }
}
