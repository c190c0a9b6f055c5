package com.zenlevan.user.interactors;

import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GetIsUserPaidInteractor whose only dependency is a GetUserFeaturesInteractor. create
 * stores that provider. Each get call resolves it and hands the result to newInstance, so each get
 * returns a new paid-status interactor.
 */
public final class GetIsUserPaidInteractor_Factory implements Factory<GetIsUserPaidInteractor> {
  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  private GetIsUserPaidInteractor_Factory(
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
  }

  @Override
  public GetIsUserPaidInteractor get() {
    return newInstance(getUserFeaturesInteractorProvider.get());
  }

  public static GetIsUserPaidInteractor_Factory create(
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider) {
    return new GetIsUserPaidInteractor_Factory(getUserFeaturesInteractorProvider);
  }

  /**
   * Lets callers supply an already-built features interactor instead of a provider.
   */
  public static GetIsUserPaidInteractor newInstance(
      GetUserFeaturesInteractor getUserFeaturesInteractor) {
    return new GetIsUserPaidInteractor(getUserFeaturesInteractor);
  }
}
