package com.zenlevan.user.interactors;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GetUserInteractor that wraps a GetUserFlowInteractor. get resolves the flow-interactor
 * provider, which may construct that interactor through its own factory, and passes it to
 * newInstance. Each call yields a new GetUserInteractor.
 */
public final class GetUserInteractor_Factory implements Factory<GetUserInteractor> {
  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private GetUserInteractor_Factory(Provider<GetUserFlowInteractor> getUserFlowInteractorProvider) {
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
  }

  @Override
  public GetUserInteractor get() {
    return newInstance(getUserFlowInteractorProvider.get());
  }

  public static GetUserInteractor_Factory create(
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider) {
    return new GetUserInteractor_Factory(getUserFlowInteractorProvider);
  }

  /**
   * Accepts an existing flow interactor directly.
   */
  public static GetUserInteractor newInstance(GetUserFlowInteractor getUserFlowInteractor) {
    return new GetUserInteractor(getUserFlowInteractor);
  }
}
