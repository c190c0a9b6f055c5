/*
 * Maps each login-flow view model class to a lambda that builds it, and provides that map as one
 * ViewModelMap for AuthViewModelFactory.
 */
package com.zenlevan.di.auth

import androidx.lifecycle.ViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider
import tech.torravel.fitapps_loginflow.domain.interactors.ChangePasswordInteractor
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor
import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel
import tech.torravel.fitapps_loginflow.ui.viewmodels.PasswordViewModel

@Module
@InstallIn(SingletonComponent::class)
internal object AuthViewModelsModule {

    /**
     * Creators for the login-flow view models. The interactors are taken from their providers
     * only when a view model is created.
     */
    class ViewModelMap(
        val creators: Map<Class<out ViewModel>, () -> ViewModel>,
    )

    /**
     * Unscoped, so each request builds a new map, and the lambdas capture the three providers
     * rather than interactors.
     */
    @Provides
    fun provideViewModels(
        resetPasswordInteractor: Provider<ResetPasswordInteractor>,
        signInInteractor: Provider<SignInInteractor>,
        changePasswordInteractor: Provider<ChangePasswordInteractor>,
    ): ViewModelMap = ViewModelMap(
        mapOf(
            AuthViewModel::class.java to {
                /**
                 * Creating an AuthViewModel pulls a reset-password interactor and a sign-in
                 * interactor at that moment.
                 */
                AuthViewModel(resetPasswordInteractor.get(), signInInteractor.get())
            },
            PasswordViewModel::class.java to {
                // PasswordViewModel also takes a reset-password interactor; because that binding
                // is unscoped, it is separate from the one an AuthViewModel received.
                PasswordViewModel(resetPasswordInteractor.get(), changePasswordInteractor.get())
            },
        )
    )
}
