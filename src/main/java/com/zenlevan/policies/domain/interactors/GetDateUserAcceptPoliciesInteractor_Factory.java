/*
 * Builds a GetDateUserAcceptPoliciesInteractor for Dagger. create keeps the PoliciesPrefsManager
 * provider, and each get() asks it for a manager and passes it to newInstance, which calls the
 * constructor. Every get() therefore returns a new interactor.
 */
package com.zenlevan.policies.domain.interactors;

import com.zenlevan.policies.prefs.PoliciesPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDateUserAcceptPoliciesInteractor_Factory implements Factory<GetDateUserAcceptPoliciesInteractor> {
  private final Provider<PoliciesPrefsManager> policiesPrefsManagerProvider;

  private GetDateUserAcceptPoliciesInteractor_Factory(
      Provider<PoliciesPrefsManager> policiesPrefsManagerProvider) {
    this.policiesPrefsManagerProvider = policiesPrefsManagerProvider;
  }

  @Override
  public GetDateUserAcceptPoliciesInteractor get() {
    return newInstance(policiesPrefsManagerProvider.get());
  }

  public static GetDateUserAcceptPoliciesInteractor_Factory create(
      Provider<PoliciesPrefsManager> policiesPrefsManagerProvider) {
    return new GetDateUserAcceptPoliciesInteractor_Factory(policiesPrefsManagerProvider);
  }

  /**
   * Takes a ready prefs manager, letting callers build the interactor without a provider.
   */
  public static GetDateUserAcceptPoliciesInteractor newInstance(
      PoliciesPrefsManager policiesPrefsManager) {
    return new GetDateUserAcceptPoliciesInteractor(policiesPrefsManager);
  }
}
