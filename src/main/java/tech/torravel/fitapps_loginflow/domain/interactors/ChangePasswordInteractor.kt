/*
 * Changes the user's password by passing the old and new values from Params straight to the auth
 * repository.
 */
package tech.torravel.fitapps_loginflow.domain.interactors

import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_loginflow.data.repository.BaseAuthRepository

class ChangePasswordInteractor(
    private val authRepository: BaseAuthRepository
) : Interactor<ChangePasswordInteractor.Params, Unit>() {
    /**
     * Holds both passwords for one request.
     */
    data class Params(val oldPass: String, val newPass: String)

    override suspend fun execute(params: Params) {
        authRepository.changePassword(params.oldPass, params.newPass)
    }
}
