/*
 * Signs in by forwarding the email and password from Params to the auth repository; the call's
 * outcome comes only from that repository.
 */
package tech.torravel.fitapps_loginflow.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_loginflow.data.repository.BaseAuthRepository

class SignInInteractor(
    private val authRepository: BaseAuthRepository
) : Interactor<SignInInteractor.Params, Unit>() {
    class Params(val email: String, val password: String)

    override suspend fun execute(params: Params) {
        authRepository.signIn(params.email, params.password)
    }
}
