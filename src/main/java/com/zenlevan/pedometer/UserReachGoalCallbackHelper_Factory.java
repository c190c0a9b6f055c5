/*
 * Dagger factory for UserReachGoalCallbackHelper, built from an Android Context, a pedometer
 * module connector, the module environment and an analytics tracker. create() stores the four
 * providers. Each get() resolves them in constructor order and passes them to newInstance(),
 * producing a new helper every time.
 */
package com.zenlevan.pedometer;

import android.content.Context;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.pedometer.connector.PedometerModuleConnector;
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserReachGoalCallbackHelper_Factory implements Factory<UserReachGoalCallbackHelper> {
  /**
   * All four providers stay unresolved until get(), so building the factory does not require the
   * Context or the other dependencies to exist yet.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PedometerModuleConnector> pedometerModuleConnectorProvider;

  private final Provider<PedometerModuleEnvironment> environmentProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private UserReachGoalCallbackHelper_Factory(Provider<Context> contextProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<PedometerModuleEnvironment> environmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.pedometerModuleConnectorProvider = pedometerModuleConnectorProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call yields a separate helper. The providers decide whether the Context and connector
   * inside it are shared between helpers.
   */
  @Override
  public UserReachGoalCallbackHelper get() {
    return newInstance(contextProvider.get(), pedometerModuleConnectorProvider.get(), environmentProvider.get(), analyticsTrackerProvider.get());
  }

  public static UserReachGoalCallbackHelper_Factory create(Provider<Context> contextProvider,
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider,
      Provider<PedometerModuleEnvironment> environmentProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new UserReachGoalCallbackHelper_Factory(contextProvider, pedometerModuleConnectorProvider, environmentProvider, analyticsTrackerProvider);
  }

  /**
   * Plain constructor call for callers that already hold the four dependencies. The parameter
   * order must match UserReachGoalCallbackHelper's constructor.
   */
  public static UserReachGoalCallbackHelper newInstance(Context context,
      PedometerModuleConnector pedometerModuleConnector,
      PedometerModuleEnvironment environment, FCAnalytics analyticsTracker) {
    return new UserReachGoalCallbackHelper(context, pedometerModuleConnector, environment, analyticsTracker);
  }
}
