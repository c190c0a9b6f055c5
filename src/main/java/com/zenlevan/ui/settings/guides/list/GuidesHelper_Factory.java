/*
 * Builds GuidesHelper objects from two provider-backed dependencies, FCAnalytics and
 * GetUserInteractor, plus five caller-supplied values: the Lifecycle, the Activity, a screen name
 * string, the GuidesListViewModel and the BillingViewModel. create only stores the providers, get
 * resolves both on every call, and newInstance is the single place that invokes the GuidesHelper
 * constructor.
 */
package com.zenlevan.ui.settings.guides.list;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.interactors.GetUserInteractor;

import dagger.internal.Provider;

import tech.torravel.fitapps_billing.ui.BillingViewModel;

public final class GuidesHelper_Factory {
  private final Provider<FCAnalytics> fcAnalyticsProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private GuidesHelper_Factory(Provider<FCAnalytics> fcAnalyticsProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    this.fcAnalyticsProvider = fcAnalyticsProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  /**
   * The caller's five arguments follow the two provided values in exactly the constructor's
   * positional order, so adding a constructor parameter means updating get, newInstance and the
   * adapter together.
   */
  public GuidesHelper get(Lifecycle lifecycle, Activity activity, String screenName,
      GuidesListViewModel guidesViewModel, BillingViewModel billingViewModel) {
    return newInstance(fcAnalyticsProvider.get(), getUserInteractorProvider.get(), lifecycle, activity, screenName, guidesViewModel, billingViewModel);
  }

  public static GuidesHelper_Factory create(Provider<FCAnalytics> fcAnalyticsProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new GuidesHelper_Factory(fcAnalyticsProvider, getUserInteractorProvider);
  }

  public static GuidesHelper newInstance(FCAnalytics fcAnalytics,
      GetUserInteractor getUserInteractor, Lifecycle lifecycle, Activity activity, String screenName,
      GuidesListViewModel guidesViewModel, BillingViewModel billingViewModel) {
    return new GuidesHelper(fcAnalytics, getUserInteractor, lifecycle, activity, screenName, guidesViewModel, billingViewModel);
  }
}
