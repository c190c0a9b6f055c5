/*
 * Implements GuidesHelper.Factory by delegating to a GuidesHelper_Factory, so callers pass only
 * the five runtime values. create and createFactoryProvider both wrap one adapter in an
 * InstanceFactory and differ only in the declared return type: the javax.inject Provider versus
 * Dagger's internal one.
 */
package com.zenlevan.ui.settings.guides.list;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import tech.torravel.fitapps_billing.ui.BillingViewModel;

public final class GuidesHelper_Factory_Impl implements GuidesHelper.Factory {
  private final GuidesHelper_Factory delegateFactory;

  GuidesHelper_Factory_Impl(GuidesHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GuidesHelper create(Lifecycle lifecycle, Activity activity, String screenName,
      GuidesListViewModel guidesViewModel, BillingViewModel billingViewModel) {
    // Arguments pass through unchanged in the same order, unlike the course helper adapter, which
    // reorders its arguments.
    return delegateFactory.get(lifecycle, activity, screenName, guidesViewModel, billingViewModel);
  }

  public static Provider<GuidesHelper.Factory> create(GuidesHelper_Factory delegateFactory) {
    return InstanceFactory.create(new GuidesHelper_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GuidesHelper.Factory> createFactoryProvider(
      GuidesHelper_Factory delegateFactory) {
    return InstanceFactory.create(new GuidesHelper_Factory_Impl(delegateFactory));
  }
}
