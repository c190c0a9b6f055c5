/*
 * Binds the three login-flow interactors, each built by wrapping the injected AuthRepository; none
 * of these bindings is scoped.
 */
package com.zenlevan.di.auth

import com.zenlevan.user.repository.AuthRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_loginflow.domain.interactors.ChangePasswordInteractor
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor

/**
 * The login-flow interactors all work on the app's [AuthRepository].
 */
@Module
@InstallIn(SingletonComponent::class)
internal class AuthInteractorModule {

    /**
     * Unscoped, so every injection of SignInInteractor builds a new one around the repository.
     */
    @Provides
    fun provideSignInInteractor(authRepository: AuthRepository): SignInInteractor =
        SignInInteractor(authRepository)

    /**
     * Both auth view models request ResetPasswordInteractor, and each request gets its own
     * instance.
     */
    @Provides
    fun provideResetPasswordInteractor(authRepository: AuthRepository): ResetPasswordInteractor =
        ResetPasswordInteractor(authRepository)

    @Provides
    fun provideChangePasswordInteractor(authRepository: AuthRepository): ChangePasswordInteractor =
        ChangePasswordInteractor(authRepository)
}
