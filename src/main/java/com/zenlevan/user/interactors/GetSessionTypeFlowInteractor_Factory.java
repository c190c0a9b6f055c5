/*
 * Builds a GetSessionTypeFlowInteractor backed by a UserPrefsManager. The prefs-manager provider
 * is stored once by create and resolved on every get call. newInstance then constructs a new
 * interactor around whatever manager that call returns.
 */
package com.zenlevan.user.interactors;

import com.zenlevan.user.data.UserPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSessionTypeFlowInteractor_Factory implements Factory<GetSessionTypeFlowInteractor> {
  private final Provider<UserPrefsManager> userPrefsManagerProvider;

  private GetSessionTypeFlowInteractor_Factory(
      Provider<UserPrefsManager> userPrefsManagerProvider) {
    this.userPrefsManagerProvider = userPrefsManagerProvider;
  }

  @Override
  public GetSessionTypeFlowInteractor get() {
    return newInstance(userPrefsManagerProvider.get());
  }

  public static GetSessionTypeFlowInteractor_Factory create(
      Provider<UserPrefsManager> userPrefsManagerProvider) {
    return new GetSessionTypeFlowInteractor_Factory(userPrefsManagerProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static GetSessionTypeFlowInteractor newInstance(UserPrefsManager userPrefsManager) {
    return new GetSessionTypeFlowInteractor(userPrefsManager);
  }
}
