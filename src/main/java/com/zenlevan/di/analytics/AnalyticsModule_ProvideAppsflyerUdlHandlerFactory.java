/*
 * Supplies the AppsflyerUdlHandler binding; AnalyticsModule builds it with no inputs, so get only
 * forwards the stored module to the static provide method.
 */
package com.zenlevan.di.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;

public final class AnalyticsModule_ProvideAppsflyerUdlHandlerFactory implements Factory<AppsflyerUdlHandler> {
  private final AnalyticsModule module;

  private AnalyticsModule_ProvideAppsflyerUdlHandlerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AppsflyerUdlHandler get() {
    // The module method builds a new handler on each call, so one shared handler comes only from
    // that method's @Singleton scope.
    return provideAppsflyerUdlHandler(module);
  }

  public static AnalyticsModule_ProvideAppsflyerUdlHandlerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAppsflyerUdlHandlerFactory(module);
  }

  public static AppsflyerUdlHandler provideAppsflyerUdlHandler(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppsflyerUdlHandler());
  }
}
