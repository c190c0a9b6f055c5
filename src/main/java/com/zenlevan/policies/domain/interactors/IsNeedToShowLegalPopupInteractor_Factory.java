/*
 * Builds an IsNeedToShowLegalPopupInteractor for Dagger from providers of
 * GetDateUserAcceptPoliciesInteractor and GetLegalPoliciesConfigInteractor. create stores both
 * providers. Each get() reads the date provider, then the config provider, and hands both to
 * newInstance, which calls the constructor, so each get() yields a new interactor.
 */
package com.zenlevan.policies.domain.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNeedToShowLegalPopupInteractor_Factory implements Factory<IsNeedToShowLegalPopupInteractor> {
  private final Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider;

  private final Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider;

  private IsNeedToShowLegalPopupInteractor_Factory(
      Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider,
      Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider) {
    this.getDateUserAcceptPoliciesInteractorProvider = getDateUserAcceptPoliciesInteractorProvider;
    this.getLegalPoliciesConfigInteractorProvider = getLegalPoliciesConfigInteractorProvider;
  }

  @Override
  public IsNeedToShowLegalPopupInteractor get() {
    // This factory asks for fresh values on every call. Whether these interactors are the same
    // objects the connector factory receives depends on how their providers are bound.
    return newInstance(getDateUserAcceptPoliciesInteractorProvider.get(), getLegalPoliciesConfigInteractorProvider.get());
  }

  public static IsNeedToShowLegalPopupInteractor_Factory create(
      Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider,
      Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider) {
    return new IsNeedToShowLegalPopupInteractor_Factory(getDateUserAcceptPoliciesInteractorProvider, getLegalPoliciesConfigInteractorProvider);
  }

  public static IsNeedToShowLegalPopupInteractor newInstance(
      GetDateUserAcceptPoliciesInteractor getDateUserAcceptPoliciesInteractor,
      GetLegalPoliciesConfigInteractor getLegalPoliciesConfigInteractor) {
    return new IsNeedToShowLegalPopupInteractor(getDateUserAcceptPoliciesInteractor, getLegalPoliciesConfigInteractor);
  }
}
