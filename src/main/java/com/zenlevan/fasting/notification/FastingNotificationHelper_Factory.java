/*
 * Builds FastingNotificationHelper objects for Dagger from two providers, one for the Android
 * context and one for the module environment. Each get() pulls a value from both and passes them
 * to newInstance, the single place the constructor is called.
 */
package com.zenlevan.fasting.notification;

import android.content.Context;

import com.zenlevan.fasting.environment.FastingModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FastingNotificationHelper_Factory implements Factory<FastingNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FastingModuleEnvironment> environmentProvider;

  private FastingNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<FastingModuleEnvironment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FastingNotificationHelper get() {
    // The context is fetched before the environment, matching the constructor's parameter order.
    // Every call constructs a new helper, whatever the providers return.
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static FastingNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<FastingModuleEnvironment> environmentProvider) {
    return new FastingNotificationHelper_Factory(contextProvider, environmentProvider);
  }

  public static FastingNotificationHelper newInstance(Context context,
      FastingModuleEnvironment environment) {
    return new FastingNotificationHelper(context, environment);
  }
}
