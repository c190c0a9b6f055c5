/*
 * Builds a PoliciesModuleConnectorImpl for Dagger from four interactor providers. create stores
 * the providers; each get() reads one value from every provider in turn and passes them to
 * newInstance, which calls the constructor, so every get() yields a new connector. Whether the
 * interactors it receives are new or shared depends on how their own providers are bound.
 */
package com.zenlevan.policies.connector;

import com.zenlevan.policies.domain.interactors.GetDateUserAcceptPoliciesInteractor;
import com.zenlevan.policies.domain.interactors.GetLegalPoliciesConfigInteractor;
import com.zenlevan.policies.domain.interactors.IsNeedToShowLegalPopupInteractor;
import com.zenlevan.policies.domain.interactors.SetDateUserAcceptPoliciesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PoliciesModuleConnectorImpl_Factory implements Factory<PoliciesModuleConnectorImpl> {
  private final Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider;

  private final Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider;

  private final Provider<IsNeedToShowLegalPopupInteractor> isNeedToShowLegalPopupInteractorProvider;

  private final Provider<SetDateUserAcceptPoliciesInteractor> setDateUserAcceptPoliciesInteractorProvider;

  /**
   * Private so the only way to build the factory is create. Providers are stored unchecked, so a
   * null one fails at the first get().
   */
  private PoliciesModuleConnectorImpl_Factory(
      Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider,
      Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider,
      Provider<IsNeedToShowLegalPopupInteractor> isNeedToShowLegalPopupInteractorProvider,
      Provider<SetDateUserAcceptPoliciesInteractor> setDateUserAcceptPoliciesInteractorProvider) {
    this.getDateUserAcceptPoliciesInteractorProvider = getDateUserAcceptPoliciesInteractorProvider;
    this.getLegalPoliciesConfigInteractorProvider = getLegalPoliciesConfigInteractorProvider;
    this.isNeedToShowLegalPopupInteractorProvider = isNeedToShowLegalPopupInteractorProvider;
    this.setDateUserAcceptPoliciesInteractorProvider = setDateUserAcceptPoliciesInteractorProvider;
  }

  @Override
  public PoliciesModuleConnectorImpl get() {
    // Arguments follow the constructor's parameter order. IsNeedToShowLegalPopupInteractor also
    // takes the date and config interactors, through its own factory. So it and this connector
    // share those objects only if their providers hand out one instance.
    return newInstance(getDateUserAcceptPoliciesInteractorProvider.get(), getLegalPoliciesConfigInteractorProvider.get(), isNeedToShowLegalPopupInteractorProvider.get(), setDateUserAcceptPoliciesInteractorProvider.get());
  }

  public static PoliciesModuleConnectorImpl_Factory create(
      Provider<GetDateUserAcceptPoliciesInteractor> getDateUserAcceptPoliciesInteractorProvider,
      Provider<GetLegalPoliciesConfigInteractor> getLegalPoliciesConfigInteractorProvider,
      Provider<IsNeedToShowLegalPopupInteractor> isNeedToShowLegalPopupInteractorProvider,
      Provider<SetDateUserAcceptPoliciesInteractor> setDateUserAcceptPoliciesInteractorProvider) {
    return new PoliciesModuleConnectorImpl_Factory(getDateUserAcceptPoliciesInteractorProvider, getLegalPoliciesConfigInteractorProvider, isNeedToShowLegalPopupInteractorProvider, setDateUserAcceptPoliciesInteractorProvider);
  }

  /**
   * Static entry that takes finished interactors instead of providers, for building the connector
   * without a provider graph.
   */
  public static PoliciesModuleConnectorImpl newInstance(
      GetDateUserAcceptPoliciesInteractor getDateUserAcceptPoliciesInteractor,
      GetLegalPoliciesConfigInteractor getLegalPoliciesConfigInteractor,
      IsNeedToShowLegalPopupInteractor isNeedToShowLegalPopupInteractor,
      SetDateUserAcceptPoliciesInteractor setDateUserAcceptPoliciesInteractor) {
    return new PoliciesModuleConnectorImpl(getDateUserAcceptPoliciesInteractor, getLegalPoliciesConfigInteractor, isNeedToShowLegalPopupInteractor, setDateUserAcceptPoliciesInteractor);
  }
}
