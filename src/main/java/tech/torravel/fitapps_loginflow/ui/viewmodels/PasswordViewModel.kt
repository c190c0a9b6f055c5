/*
 * Runs password change and reset requests through their interactors inside BaseViewModel's
 * runCoroutine with progress enabled, and reports each outcome as an Action. A request that
 * returns normally emits its action on onSuccess; one that throws an HttpException emits the same
 * action on onError instead.
 */
package tech.torravel.fitapps_loginflow.ui.viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import retrofit2.HttpException
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_loginflow.domain.interactors.ChangePasswordInteractor
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor

class PasswordViewModel(
    private val resetPasswordInteractor: ResetPasswordInteractor,
    private val changePasswordInteractor: ChangePasswordInteractor
) : BaseViewModel() {

    /**
     * Created with no replay or buffer, so an action emitted while nothing collects is lost, and
     * emit suspends until current collectors take it.
     */
    private val _onSuccess: MutableSharedFlow<Action> = MutableSharedFlow()
    val onSuccess: SharedFlow<Action> = _onSuccess.asSharedFlow()

    /**
     * Carries the same Action values as onSuccess, so collectors tell the outcome by which flow
     * fired.
     */
    private val _onError: MutableSharedFlow<Action> = MutableSharedFlow()
    val onError: SharedFlow<Action> = _onError.asSharedFlow()

    /**
     * The success action is emitted only after the interactor call returns without throwing.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        runCoroutine(
            withProgress = true,
            onError = { tryCatchHttpException(it, Action.PASSWORD_CHANGED) },
            block = {
                changePasswordInteractor(ChangePasswordInteractor.Params(oldPassword, newPassword))
                _onSuccess.emit(Action.PASSWORD_CHANGED)
            }
        )
    }

    fun resetPassword(email: String) {
        runCoroutine(
            withProgress = true,
            onError = { tryCatchHttpException(it, Action.PASSWORD_RESET) },
            block = {
                resetPasswordInteractor(email)
                _onSuccess.emit(Action.PASSWORD_RESET)
            }
        )
    }

    // Returns false when an HTTP error was handled by emitting the action to onError.
    private suspend fun tryCatchHttpException(exception: Exception, action: Action): Boolean {
        // Any other exception type returns true without emitting anything.
        if (exception is HttpException) {
            _onError.emit(action)
            return false
        }
        return true
    }

    enum class Action {
        PASSWORD_RESET,
        PASSWORD_CHANGED
    }
}
