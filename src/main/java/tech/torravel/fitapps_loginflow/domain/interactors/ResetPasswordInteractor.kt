/*
 * Asks the auth repository to restore the password for the given string, which is passed through
 * unchanged as the only parameter.
 */
package tech.torravel.fitapps_loginflow.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_loginflow.data.repository.BaseAuthRepository

class ResetPasswordInteractor(
    private val authRepository: BaseAuthRepository
) : Interactor<String, Unit>() {
    override suspend fun execute(params: String) {
        authRepository.restorePassword(params)
    }
}
