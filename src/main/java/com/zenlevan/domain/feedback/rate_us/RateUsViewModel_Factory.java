/*
 * Builds RateUsViewModel objects through Dagger's Factory interface. It stores four providers: the
 * Play Core ReviewManager, a RateUsInfoInteractor, a SetHasRateUsAnswerInteraction and a
 * SetSkipRateUsInteraction. Each get() pulls one value from every provider and passes all four, in
 * that order, to newInstance, which calls the view model's constructor. create is a static
 * shortcut to the constructor. newInstance lets a caller that already holds the four dependencies
 * build the view model directly.
 */
package com.zenlevan.domain.feedback.rate_us;

import com.zenlevan.domain.feedback.rate_us.interactors.RateUsInfoInteractor;
import com.zenlevan.domain.feedback.rate_us.interactors.SetHasRateUsAnswerInteraction;
import com.zenlevan.domain.feedback.rate_us.interactors.SetSkipRateUsInteraction;
import com.google.android.play.core.review.ReviewManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<RateUsInfoInteractor> rateUsInfoInteractorProvider;

  private final Provider<SetHasRateUsAnswerInteraction> setHasRateUsAnswerInteractionProvider;

  private final Provider<SetSkipRateUsInteraction> setSkipRateUsInteractionProvider;

  public RateUsViewModel_Factory(Provider<ReviewManager> reviewManagerProvider,
      Provider<RateUsInfoInteractor> rateUsInfoInteractorProvider,
      Provider<SetHasRateUsAnswerInteraction> setHasRateUsAnswerInteractionProvider,
      Provider<SetSkipRateUsInteraction> setSkipRateUsInteractionProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
    this.rateUsInfoInteractorProvider = rateUsInfoInteractorProvider;
    this.setHasRateUsAnswerInteractionProvider = setHasRateUsAnswerInteractionProvider;
    this.setSkipRateUsInteractionProvider = setSkipRateUsInteractionProvider;
  }

  @Override
  public RateUsViewModel get() {
    // The four providers are asked left to right in declaration order. Adding a dependency to the
    // view model means extending the fields, the constructor, create, this call and newInstance in
    // the same position. Each call builds a new view model.
    return newInstance(reviewManagerProvider.get(), rateUsInfoInteractorProvider.get(), setHasRateUsAnswerInteractionProvider.get(), setSkipRateUsInteractionProvider.get());
  }

  public static RateUsViewModel_Factory create(Provider<ReviewManager> reviewManagerProvider,
      Provider<RateUsInfoInteractor> rateUsInfoInteractorProvider,
      Provider<SetHasRateUsAnswerInteraction> setHasRateUsAnswerInteractionProvider,
      Provider<SetSkipRateUsInteraction> setSkipRateUsInteractionProvider) {
    return new RateUsViewModel_Factory(reviewManagerProvider, rateUsInfoInteractorProvider, setHasRateUsAnswerInteractionProvider, setSkipRateUsInteractionProvider);
  }

  /**
   * Calls the constructor directly with the arguments in the order given, so swapping two
   * arguments of the same type here would go unnoticed at compile time.
   */
  public static RateUsViewModel newInstance(ReviewManager reviewManager,
      RateUsInfoInteractor rateUsInfoInteractor,
      SetHasRateUsAnswerInteraction setHasRateUsAnswerInteraction,
      SetSkipRateUsInteraction setSkipRateUsInteraction) {
    return new RateUsViewModel(reviewManager, rateUsInfoInteractor, setHasRateUsAnswerInteraction, setSkipRateUsInteraction);
  }
}
