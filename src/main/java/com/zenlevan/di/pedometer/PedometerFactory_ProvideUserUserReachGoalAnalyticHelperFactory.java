/*
 * Builds a UserReachGoalCallbackHelper from four inputs: an Android Context, a
 * PedometerModuleConnector, a PedometerModuleEnvironment and an FCAnalytics tracker. Each input
 * sits behind its own provider and is read only when get runs. The four values go to
 * PedometerFactory.INSTANCE, a shared object, so no module reference is stored. The static provide
 * method applies a null check to the result and can be called directly with ready values.
 */
package com.zenlevan.di.pedometer;

import android.content.Context;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.pedometer.UserReachGoalCallbackHelper;
import com.zenlevan.pedometer.connector.PedometerModuleConnector;
import com.zenlevan.pedometer.environment.PedometerModuleEnvironment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PedometerFactory_ProvideUserUserReachGoalAnalyticHelperFactory implements Factory<UserReachGoalCallbackHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PedometerModuleConnector> pedometerModuleConnectorProvider;

  private final Provider<PedometerModuleEnvironment> environmentProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  /**
   * The constructor only stores the four providers and asks none of them for a value, so building
   * this object does not create any dependency.
   */
  private PedometerFactory_ProvideUserUserReachGoalAnalyticHelperFactory(Provider<Context> contextProvider, Provider<PedometerModuleConnector> pedometerModuleConnectorProvider, Provider<PedometerModuleEnvironment> environmentProvider, Provider<FCAnalytics> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.pedometerModuleConnectorProvider = pedometerModuleConnectorProvider;
    this.environmentProvider = environmentProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public UserReachGoalCallbackHelper get() {
    // Arguments are evaluated left to right, so the providers are asked in the order context,
    // connector, environment, then analytics tracker. If one of them throws, the later ones are
    // not asked and the helper is not built.
    return provideUserUserReachGoalAnalyticHelper(contextProvider.get(), pedometerModuleConnectorProvider.get(), environmentProvider.get(), analyticsTrackerProvider.get());
  }

  public static PedometerFactory_ProvideUserUserReachGoalAnalyticHelperFactory create(Provider<Context> contextProvider, Provider<PedometerModuleConnector> pedometerModuleConnectorProvider, Provider<PedometerModuleEnvironment> environmentProvider, Provider<FCAnalytics> analyticsTrackerProvider) {
    return new PedometerFactory_ProvideUserUserReachGoalAnalyticHelperFactory(contextProvider, pedometerModuleConnectorProvider, environmentProvider, analyticsTrackerProvider);
  }

  public static UserReachGoalCallbackHelper provideUserUserReachGoalAnalyticHelper(Context context, PedometerModuleConnector pedometerModuleConnector, PedometerModuleEnvironment environment, FCAnalytics analyticsTracker) {
    // checkNotNullFromProvides throws a NullPointerException if PedometerFactory.INSTANCE returns
    // null for the helper.
    return Preconditions.checkNotNullFromProvides(PedometerFactory.INSTANCE.provideUserUserReachGoalAnalyticHelper(context, pedometerModuleConnector, environment, analyticsTracker));
  }
}
