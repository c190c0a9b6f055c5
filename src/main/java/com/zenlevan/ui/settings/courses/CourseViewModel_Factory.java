/*
 * Supplies CourseViewModel instances from an analytics tracker, a GetCoursesInteractor and a
 * CoursesPurchasedInteractor. create captures the three providers, which stay fixed for the
 * factory's lifetime, and get resolves all three and passes them in the same order to newInstance,
 * which calls the constructor. newInstance can also be called directly with ready objects,
 * bypassing the providers.
 */
package com.zenlevan.ui.settings.courses;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.courses.CoursesPurchasedInteractor;
import com.zenlevan.domain.interactors.courses.GetCoursesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourseViewModel_Factory implements Factory<CourseViewModel> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<GetCoursesInteractor> getCoursesInteractorProvider;

  private final Provider<CoursesPurchasedInteractor> coursePurchasedInteractorProvider;

  private CourseViewModel_Factory(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetCoursesInteractor> getCoursesInteractorProvider,
      Provider<CoursesPurchasedInteractor> coursePurchasedInteractorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getCoursesInteractorProvider = getCoursesInteractorProvider;
    this.coursePurchasedInteractorProvider = coursePurchasedInteractorProvider;
  }

  @Override
  public CourseViewModel get() {
    // Providers are resolved left to right on each call and a new CourseViewModel is constructed
    // every time; an exception from any provider surfaces here before the constructor runs.
    return newInstance(analyticsTrackerProvider.get(), getCoursesInteractorProvider.get(), coursePurchasedInteractorProvider.get());
  }

  public static CourseViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetCoursesInteractor> getCoursesInteractorProvider,
      Provider<CoursesPurchasedInteractor> coursePurchasedInteractorProvider) {
    return new CourseViewModel_Factory(analyticsTrackerProvider, getCoursesInteractorProvider, coursePurchasedInteractorProvider);
  }

  public static CourseViewModel newInstance(FCAnalytics analyticsTracker,
      GetCoursesInteractor getCoursesInteractor,
      CoursesPurchasedInteractor coursePurchasedInteractor) {
    return new CourseViewModel(analyticsTracker, getCoursesInteractor, coursePurchasedInteractor);
  }
}
