/*
 * Supplies IsNeedToShowLegalPopupInteractor to Dagger by taking one
 * GetDateUserAcceptPoliciesInteractor and one GetLegalPoliciesConfigInteractor from their
 * providers and passing both to its constructor. The factories for those two interactors implement
 * Factory, which extends Provider, so they can serve as these providers. A get call on this
 * factory then builds a fresh chain: a new interactor for the accept date and a new one for the
 * legal config, each with its own dependencies.
 */
package com.zenlevan.policies.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNeedToShowLegalPopupInteractor_Factory implements Factory<IsNeedToShowLegalPopupInteractor> {
  private final Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider;

  private final Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider;

  public IsNeedToShowLegalPopupInteractor_Factory(
      Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider,
      Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider) {
    this.getDateUserAcceptPoliciesInteractorProvider = getDateUserAcceptPoliciesInteractorProvider;
    this.getLegalPoliciesConfigInteractorProvider = getLegalPoliciesConfigInteractorProvider;
  }

  @Override
  public IsNeedToShowLegalPopupInteractor get() {
    // The order matters: the accept-date interactor comes first and the config interactor second,
    // matching the constructor.
    return newInstance(getDateUserAcceptPoliciesInteractorProvider.get(), getLegalPoliciesConfigInteractorProvider.get());
  }

  public static IsNeedToShowLegalPopupInteractor_Factory create(
      Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider,
      Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider) {
    return new IsNeedToShowLegalPopupInteractor_Factory(getDateUserAcceptPoliciesInteractorProvider, getLegalPoliciesConfigInteractorProvider);
  }

  /**
   * Builds the interactor from two ready interactors; get delegates here.
   */
  public static IsNeedToShowLegalPopupInteractor newInstance(
      GetDateUserAcceptPoliciesInteractor getDateUserAcceptPoliciesInteractor,
      GetLegalPoliciesConfigInteractor getLegalPoliciesConfigInteractor) {
    return new IsNeedToShowLegalPopupInteractor(getDateUserAcceptPoliciesInteractor, getLegalPoliciesConfigInteractor);
  }
}
