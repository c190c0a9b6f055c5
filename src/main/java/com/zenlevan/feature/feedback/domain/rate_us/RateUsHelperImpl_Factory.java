/*
 * Builds RateUsHelperImpl objects from four providers: a Play Core ReviewManager, the rate-us info
 * interactor, and the two interactors that record an answer and a skip. get resolves all four and
 * hands them to newInstance, which callers can also use directly when they already hold the
 * dependencies.
 */
package com.zenlevan.feature.feedback.domain.rate_us;

import com.zenlevan.feature.feedback.domain.rate_us.interactors.RateUsInfoInteractor;
import com.zenlevan.feature.feedback.domain.rate_us.interactors.SetHasRateUsAnswerInteraction;
import com.zenlevan.feature.feedback.domain.rate_us.interactors.SetSkipRateUsInteraction;
import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RateUsHelperImpl_Factory implements Factory<RateUsHelperImpl> {
  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<RateUsInfoInteractor> rateUsInfoInteractorProvider;

  private final Provider<SetHasRateUsAnswerInteraction> setHasRateUsAnswerInteractionProvider;

  private final Provider<SetSkipRateUsInteraction> setSkipRateUsInteractionProvider;

  /**
   * Private constructor, so create is the only entry point; the providers are stored as given,
   * with no null checks.
   */
  private RateUsHelperImpl_Factory(Provider<ReviewManager> reviewManagerProvider,
      Provider<RateUsInfoInteractor> rateUsInfoInteractorProvider,
      Provider<SetHasRateUsAnswerInteraction> setHasRateUsAnswerInteractionProvider,
      Provider<SetSkipRateUsInteraction> setSkipRateUsInteractionProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
    this.rateUsInfoInteractorProvider = rateUsInfoInteractorProvider;
    this.setHasRateUsAnswerInteractionProvider = setHasRateUsAnswerInteractionProvider;
    this.setSkipRateUsInteractionProvider = setSkipRateUsInteractionProvider;
  }

  @Override
  public RateUsHelperImpl get() {
    // Java evaluates arguments left to right, so the review manager is requested first and the
    // skip interaction last; if a provider throws, the later ones are never asked.
    return newInstance(reviewManagerProvider.get(), rateUsInfoInteractorProvider.get(), setHasRateUsAnswerInteractionProvider.get(), setSkipRateUsInteractionProvider.get());
  }

  public static RateUsHelperImpl_Factory create(Provider<ReviewManager> reviewManagerProvider,
      Provider<RateUsInfoInteractor> rateUsInfoInteractorProvider,
      Provider<SetHasRateUsAnswerInteraction> setHasRateUsAnswerInteractionProvider,
      Provider<SetSkipRateUsInteraction> setSkipRateUsInteractionProvider) {
    return new RateUsHelperImpl_Factory(reviewManagerProvider, rateUsInfoInteractorProvider, setHasRateUsAnswerInteractionProvider, setSkipRateUsInteractionProvider);
  }

  /**
   * Parameter order must match the RateUsHelperImpl constructor; the two interaction types are
   * distinct, so swapping them fails to compile rather than passing the wrong object.
   */
  public static RateUsHelperImpl newInstance(ReviewManager reviewManager,
      RateUsInfoInteractor rateUsInfoInteractor,
      SetHasRateUsAnswerInteraction setHasRateUsAnswerInteraction,
      SetSkipRateUsInteraction setSkipRateUsInteraction) {
    return new RateUsHelperImpl(reviewManager, rateUsInfoInteractor, setHasRateUsAnswerInteraction, setSkipRateUsInteraction);
  }
}
