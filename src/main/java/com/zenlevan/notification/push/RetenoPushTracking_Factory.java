/*
 * Builds RetenoPushTracking objects for Dagger from an Android Context, a RetenoClient and an
 * analytics tracker. get() resolves the three providers in constructor order and passes the
 * results to newInstance, which calls the constructor. create() only stores the providers, and
 * newInstance can be called directly with ready objects.
 */
package com.zenlevan.notification.push;

import android.content.Context;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_reteno.client.RetenoClient;

public final class RetenoPushTracking_Factory implements Factory<RetenoPushTracking> {
  private final Provider<Context> contextProvider;

  private final Provider<RetenoClient> retenoClientProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private RetenoPushTracking_Factory(Provider<Context> contextProvider,
      Provider<RetenoClient> retenoClientProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.retenoClientProvider = retenoClientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public RetenoPushTracking get() {
    // Every call resolves the three providers again and builds a new object. Which Context is
    // supplied depends on the binding, not on this factory.
    return newInstance(contextProvider.get(), retenoClientProvider.get(), analyticsTrackerProvider.get());
  }

  public static RetenoPushTracking_Factory create(Provider<Context> contextProvider,
      Provider<RetenoClient> retenoClientProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    // The providers are stored without being called, so no dependency is resolved until get()
    // runs.
    return new RetenoPushTracking_Factory(contextProvider, retenoClientProvider, analyticsTrackerProvider);
  }

  public static RetenoPushTracking newInstance(Context context, RetenoClient retenoClient,
      FCAnalytics analyticsTracker) {
    return new RetenoPushTracking(context, retenoClient, analyticsTracker);
  }
}
