/*
 * Supplies GetDateUserAcceptPoliciesInteractor to Dagger by reading a PoliciesPrefsManager from
 * its provider on each get call and passing it to the constructor. Each call gives a new
 * interactor around whatever manager the provider returns.
 */
package com.zenlevan.policies.domain;

import com.zenlevan.policies.prefs.PoliciesPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDateUserAcceptPoliciesInteractor_Factory implements Factory<GetDateUserAcceptPoliciesInteractor> {
  private final Provider<PoliciesPrefsManager> policiesPrefsManagerProvider;

  public GetDateUserAcceptPoliciesInteractor_Factory(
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
   * Builds the interactor from a prefs manager the caller already has, with no provider involved;
   * get delegates here.
   */
  public static GetDateUserAcceptPoliciesInteractor newInstance(
      PoliciesPrefsManager policiesPrefsManager) {
    return new GetDateUserAcceptPoliciesInteractor(policiesPrefsManager);
  }
}
