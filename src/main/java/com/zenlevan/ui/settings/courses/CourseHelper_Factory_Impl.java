/*
 * Adapts CourseHelper_Factory to the CourseHelper.Factory interface, so callers pass only the
 * three runtime values. Both static methods wrap one adapter in an InstanceFactory, so every
 * lookup through the returned provider yields that same adapter.
 */
package com.zenlevan.ui.settings.courses;

import androidx.lifecycle.Lifecycle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import tech.torravel.fitapps_billing.ui.BillingViewModel;

public final class CourseHelper_Factory_Impl implements CourseHelper.Factory {
  private final CourseHelper_Factory delegateFactory;

  CourseHelper_Factory_Impl(CourseHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CourseHelper create(Lifecycle lifecycle, CourseViewModel coursesViewModel,
      BillingViewModel billingViewModel) {
    // The interface takes lifecycle first while the delegate expects the view model first; the
    // mapping here reorders them, so a signature change on either side must be mirrored here.
    return delegateFactory.get(coursesViewModel, lifecycle, billingViewModel);
  }

  public static Provider<CourseHelper.Factory> create(CourseHelper_Factory delegateFactory) {
    return InstanceFactory.create(new CourseHelper_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CourseHelper.Factory> createFactoryProvider(
      CourseHelper_Factory delegateFactory) {
    return InstanceFactory.create(new CourseHelper_Factory_Impl(delegateFactory));
  }
}
