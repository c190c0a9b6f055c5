/*
 * Builds a SetDateUserAcceptPoliciesInteractor for Dagger from a PoliciesPrefsManager provider,
 * the same dependency GetDateUserAcceptPoliciesInteractor_Factory takes. Each get() fetches a
 * manager and passes it through newInstance to the constructor, returning a new interactor.
 */
package com.zenlevan.policies.domain.interactors;

import com.zenlevan.policies.prefs.PoliciesPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetDateUserAcceptPoliciesInteractor_Factory implements Factory<SetDateUserAcceptPoliciesInteractor> {
  private final Provider<PoliciesPrefsManager> policiesPrefsManagerProvider;

  private SetDateUserAcceptPoliciesInteractor_Factory(
      Provider<PoliciesPrefsManager> policiesPrefsManagerProvider) {
    this.policiesPrefsManagerProvider = policiesPrefsManagerProvider;
  }

  @Override
  public SetDateUserAcceptPoliciesInteractor get() {
    return newInstance(policiesPrefsManagerProvider.get());
  }

  public static SetDateUserAcceptPoliciesInteractor_Factory create(
      Provider<PoliciesPrefsManager> policiesPrefsManagerProvider) {
    return new SetDateUserAcceptPoliciesInteractor_Factory(policiesPrefsManagerProvider);
  }

  /**
   * Static form taking a ready prefs manager, so the interactor can be built without any provider.
   */
  public static SetDateUserAcceptPoliciesInteractor newInstance(
      PoliciesPrefsManager policiesPrefsManager) {
    return new SetDateUserAcceptPoliciesInteractor(policiesPrefsManager);
  }
}
