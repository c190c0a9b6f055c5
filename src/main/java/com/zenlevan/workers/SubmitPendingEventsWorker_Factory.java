/*
 * Creates SubmitPendingEventsWorker objects from the caller's Context and WorkerParameters and an
 * FCAnalytics instance drawn from a provider. The constructor is private, so create is the only
 * way to build this factory.
 */
package com.zenlevan.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Provider;

public final class SubmitPendingEventsWorker_Factory {
  private final Provider<FCAnalytics> fcAnalyticsProvider;

  private SubmitPendingEventsWorker_Factory(Provider<FCAnalytics> fcAnalyticsProvider) {
    this.fcAnalyticsProvider = fcAnalyticsProvider;
  }

  /**
   * FCAnalytics is requested from the provider each time instead of being held here.
   */
  public SubmitPendingEventsWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, fcAnalyticsProvider.get());
  }

  public static SubmitPendingEventsWorker_Factory create(
      Provider<FCAnalytics> fcAnalyticsProvider) {
    return new SubmitPendingEventsWorker_Factory(fcAnalyticsProvider);
  }

  public static SubmitPendingEventsWorker newInstance(Context appContext, WorkerParameters params,
      FCAnalytics fcAnalytics) {
    return new SubmitPendingEventsWorker(appContext, params, fcAnalytics);
  }
}
