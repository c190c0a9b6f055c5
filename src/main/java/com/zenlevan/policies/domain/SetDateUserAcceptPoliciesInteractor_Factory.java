/*
 * Supplies SetDateUserAcceptPoliciesInteractor to Dagger by reading a PoliciesPrefsManager from
 * its provider on each get call and passing it to the constructor. The get-date interactor takes
 * the same kind of dependency.
 */
package com.zenlevan.policies.domain;

import com.zenlevan.policies.prefs.PoliciesPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetDateUserAcceptPoliciesInteractor_Factory implements Factory<SetDateUserAcceptPoliciesInteractor> {
  private final Provider<PoliciesPrefsManager> policiesPrefsManagerProvider;

  public SetDateUserAcceptPoliciesInteractor_Factory(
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
   * Builds the interactor from a prefs manager the caller already has, with no provider involved;
   * get delegates here.
   */
  public static SetDateUserAcceptPoliciesInteractor newInstance(
      PoliciesPrefsManager policiesPrefsManager) {
    return new SetDateUserAcceptPoliciesInteractor(policiesPrefsManager);
  }
}
