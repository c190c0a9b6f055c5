/*
 * Builds CourseHelper objects by combining two dependencies pulled from injected providers,
 * FCAnalytics and GetUserInteractor, with three values the caller supplies at creation time: the
 * CourseViewModel, the Lifecycle and the BillingViewModel. create only stores the providers, get
 * resolves them on each call, and newInstance is the single place that invokes the CourseHelper
 * constructor.
 */
package com.zenlevan.ui.settings.courses;

import androidx.lifecycle.Lifecycle;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.interactors.GetUserInteractor;

import dagger.internal.Provider;

import tech.torravel.fitapps_billing.ui.BillingViewModel;

public final class CourseHelper_Factory {
  private final Provider<FCAnalytics> fcAnalyticsProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private CourseHelper_Factory(Provider<FCAnalytics> fcAnalyticsProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    this.fcAnalyticsProvider = fcAnalyticsProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  /**
   * Both providers are queried again on every call, so whether two helpers share one analytics or
   * user interactor depends on how those bindings are scoped, not on this factory.
   */
  public CourseHelper get(CourseViewModel coursesViewModel, Lifecycle lifecycle,
      BillingViewModel billingViewModel) {
    return newInstance(fcAnalyticsProvider.get(), getUserInteractorProvider.get(), coursesViewModel, lifecycle, billingViewModel);
  }

  public static CourseHelper_Factory create(Provider<FCAnalytics> fcAnalyticsProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new CourseHelper_Factory(fcAnalyticsProvider, getUserInteractorProvider);
  }

  public static CourseHelper newInstance(FCAnalytics fcAnalytics,
      GetUserInteractor getUserInteractor, CourseViewModel coursesViewModel, Lifecycle lifecycle,
      BillingViewModel billingViewModel) {
    return new CourseHelper(fcAnalytics, getUserInteractor, coursesViewModel, lifecycle, billingViewModel);
  }
}
