/*
 * Supplies SignInInteractor, which AuthViewModel uses: get resolves AuthRepository, and the module
 * wraps it in a new interactor.
 */
package com.zenlevan.di.auth;

import com.zenlevan.user.repository.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor;

public final class AuthInteractorModule_ProvideSignInInteractorFactory implements Factory<SignInInteractor> {
  private final AuthInteractorModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private AuthInteractorModule_ProvideSignInInteractorFactory(AuthInteractorModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SignInInteractor get() {
    // The repository provider is consulted on every call, so each interactor wraps whatever
    // repository the provider returns at that moment.
    return provideSignInInteractor(module, authRepositoryProvider.get());
  }

  public static AuthInteractorModule_ProvideSignInInteractorFactory create(AuthInteractorModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthInteractorModule_ProvideSignInInteractorFactory(module, authRepositoryProvider);
  }

  public static SignInInteractor provideSignInInteractor(AuthInteractorModule instance, AuthRepository authRepository) {
    // A null from provideSignInInteractor raises a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInInteractor(authRepository));
  }
}
