/*
 * Builds AuthorizedViewModel instances for Dagger. get() asks the stored Provider for a
 * GetAuthTokenInteractor and passes it to newInstance, which calls the constructor. create() wraps
 * a given Provider in a new factory, and newInstance can be called directly when the interactor is
 * already at hand.
 */
package com.zenlevan.ui.base;

import com.zenlevan.user.interactors.token.GetAuthTokenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedViewModel_Factory implements Factory<AuthorizedViewModel> {
  private final Provider<GetAuthTokenInteractor> authTokenInteractorProvider;

  public AuthorizedViewModel_Factory(Provider<GetAuthTokenInteractor> authTokenInteractorProvider) {
    this.authTokenInteractorProvider = authTokenInteractorProvider;
  }

  @Override
  public AuthorizedViewModel get() {
    return newInstance(authTokenInteractorProvider.get());
  }

  public static AuthorizedViewModel_Factory create(
      Provider<GetAuthTokenInteractor> authTokenInteractorProvider) {
    return new AuthorizedViewModel_Factory(authTokenInteractorProvider);
  }

  public static AuthorizedViewModel newInstance(GetAuthTokenInteractor authTokenInteractor) {
    return new AuthorizedViewModel(authTokenInteractor);
  }
}
