/*
 * Assembles the app-wide FCAnalytics for the graph. create stores AnalyticsModule and eight
 * providers. get resolves seven of them on the spot, wraps the RemoteConfig provider in a Lazy
 * instead of resolving it, and hands everything to the static provide method. That method forwards
 * the values, in the same order, to AnalyticsModule.provideFCAnalytics. The module then feeds the
 * four interceptors, the Lazy and the flush scheduler into FCAnalyticsFactory.
 */
package com.zenlevan.di.analytics;

import android.content.Context;
import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.analytics.PendingEventsFlushScheduler;
import com.zenlevan.domain.analytics.RetenoEventInterceptor;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsEventInterceptor;
import com.zenlevan.domain.analytics.UserIdAnalyticsEventInterceptor;
import com.zenlevan.domain.analytics.intercom.IntercomEventInterceptor;
import com.zenlevan.remote_config.RemoteConfig;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_analytics.features.deeplink.AppsflyerUdlHandler;

public final class AnalyticsModule_ProvideFCAnalyticsFactory implements Factory<FCAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppsflyerUdlHandler> udlHandlerProvider;

  private final Provider<UserIdAnalyticsEventInterceptor> userIdInterceptorProvider;

  private final Provider<RetenoEventInterceptor> retenoInterceptorProvider;

  private final Provider<IntercomEventInterceptor> intercomInterceptorProvider;

  private final Provider<SessionTypeAnalyticsEventInterceptor> sessionTypeInterceptorProvider;

  /**
   * Kept as a provider and never called in get; only the Lazy built from it calls it.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * The scheduler is used only from the onRetryNeeded callback, when the analytics library asks
   * for a retry.
   */
  private final Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider;

  private AnalyticsModule_ProvideFCAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<AppsflyerUdlHandler> udlHandlerProvider, Provider<UserIdAnalyticsEventInterceptor> userIdInterceptorProvider, Provider<RetenoEventInterceptor> retenoInterceptorProvider, Provider<IntercomEventInterceptor> intercomInterceptorProvider, Provider<SessionTypeAnalyticsEventInterceptor> sessionTypeInterceptorProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.udlHandlerProvider = udlHandlerProvider;
    this.userIdInterceptorProvider = userIdInterceptorProvider;
    this.retenoInterceptorProvider = retenoInterceptorProvider;
    this.intercomInterceptorProvider = intercomInterceptorProvider;
    this.sessionTypeInterceptorProvider = sessionTypeInterceptorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.pendingEventsFlushSchedulerProvider = pendingEventsFlushSchedulerProvider;
  }

  @Override
  public FCAnalytics get() {
    // Java evaluates these arguments left to right, so the seven eager dependencies are built in
    // that order. DoubleCheck.lazy defers the RemoteConfig provider until the feature-flag
    // callback first calls get on the Lazy, then caches that instance. Later flag checks reuse the
    // same RemoteConfig but call getKinesisMigrationConfig anew each time.
    return provideFCAnalytics(module, contextProvider.get(), udlHandlerProvider.get(), userIdInterceptorProvider.get(), retenoInterceptorProvider.get(), intercomInterceptorProvider.get(), sessionTypeInterceptorProvider.get(), DoubleCheck.lazy(remoteConfigProvider), pendingEventsFlushSchedulerProvider.get());
  }

  public static AnalyticsModule_ProvideFCAnalyticsFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<AppsflyerUdlHandler> udlHandlerProvider, Provider<UserIdAnalyticsEventInterceptor> userIdInterceptorProvider, Provider<RetenoEventInterceptor> retenoInterceptorProvider, Provider<IntercomEventInterceptor> intercomInterceptorProvider, Provider<SessionTypeAnalyticsEventInterceptor> sessionTypeInterceptorProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider) {
    return new AnalyticsModule_ProvideFCAnalyticsFactory(module, contextProvider, udlHandlerProvider, userIdInterceptorProvider, retenoInterceptorProvider, intercomInterceptorProvider, sessionTypeInterceptorProvider, remoteConfigProvider, pendingEventsFlushSchedulerProvider);
  }

  /**
   * Takes the Lazy itself rather than a RemoteConfig, so a caller building FCAnalytics by hand can
   * also leave remote config unread until the flag is needed.
   */
  public static FCAnalytics provideFCAnalytics(AnalyticsModule instance, Context context, AppsflyerUdlHandler udlHandler, UserIdAnalyticsEventInterceptor userIdInterceptor, RetenoEventInterceptor retenoInterceptor, IntercomEventInterceptor intercomInterceptor, SessionTypeAnalyticsEventInterceptor sessionTypeInterceptor, Lazy<RemoteConfig> remoteConfig, PendingEventsFlushScheduler pendingEventsFlushScheduler) {
    // A null from the module throws a NullPointerException, so callers only ever receive a
    // non-null FCAnalytics.
    return Preconditions.checkNotNullFromProvides(instance.provideFCAnalytics(context, udlHandler, userIdInterceptor, retenoInterceptor, intercomInterceptor, sessionTypeInterceptor, remoteConfig, pendingEventsFlushScheduler));
  }
}
