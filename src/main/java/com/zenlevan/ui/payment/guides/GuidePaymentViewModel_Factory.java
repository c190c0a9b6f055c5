/*
 * Creates GuidePaymentViewModel instances for Dagger. create() captures providers for the
 * purchased-guides interactor and the guide offer builder. Each get() asks both providers for a
 * value and passes the two values to the view model constructor through newInstance(), which can
 * also be called directly with ready-made dependencies.
 */
package com.zenlevan.ui.payment.guides;

import com.zenlevan.domain.interactors.guides.GuidesPurchasedInteractor;
import com.zenlevan.ui.payment.guides.models.GuideOfferBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuidePaymentViewModel_Factory implements Factory<GuidePaymentViewModel> {
  private final Provider<GuidesPurchasedInteractor> guidesPurchasedInteractorProvider;

  private final Provider<GuideOfferBuilder> guideOfferBuilderProvider;

  private GuidePaymentViewModel_Factory(
      Provider<GuidesPurchasedInteractor> guidesPurchasedInteractorProvider,
      Provider<GuideOfferBuilder> guideOfferBuilderProvider) {
    this.guidesPurchasedInteractorProvider = guidesPurchasedInteractorProvider;
    this.guideOfferBuilderProvider = guideOfferBuilderProvider;
  }

  @Override
  public GuidePaymentViewModel get() {
    // Dependencies are fetched left to right, the interactor first, each time a view model is
    // requested.
    return newInstance(guidesPurchasedInteractorProvider.get(), guideOfferBuilderProvider.get());
  }

  public static GuidePaymentViewModel_Factory create(
      Provider<GuidesPurchasedInteractor> guidesPurchasedInteractorProvider,
      Provider<GuideOfferBuilder> guideOfferBuilderProvider) {
    return new GuidePaymentViewModel_Factory(guidesPurchasedInteractorProvider, guideOfferBuilderProvider);
  }

  public static GuidePaymentViewModel newInstance(
      GuidesPurchasedInteractor guidesPurchasedInteractor, GuideOfferBuilder guideOfferBuilder) {
    return new GuidePaymentViewModel(guidesPurchasedInteractor, guideOfferBuilder);
  }
}
