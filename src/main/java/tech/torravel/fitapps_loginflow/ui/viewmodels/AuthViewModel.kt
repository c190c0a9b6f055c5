/*
 * Drives sign-in and password reset: each action checks the email locally, then calls its
 * interactor inside runCoroutine with progress shown. Local check failures go to a private flow,
 * and errors from getError are mapped by HTTP status; message merges both streams. A finished
 * reset request emits the email on resetPassword.
 */
package tech.torravel.fitapps_loginflow.ui.viewmodels

import androidx.annotation.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import retrofit2.HttpException
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.extention.isValidEmail
import tech.torravel.fitapps_loginflow.R
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor
import java.net.HttpURLConnection

class AuthViewModel(
    private val resetPasswordInteractor: ResetPasswordInteractor,
    private val signInInteractor: SignInInteractor,
) : BaseViewModel() {

    /**
     * Has no replay, so an email emitted while nothing collects is lost.
     */
    private val _resetPassword = MutableSharedFlow<String>()
    var resetPassword: SharedFlow<String> = _resetPassword.asSharedFlow()

    private val _message = MutableSharedFlow<Message>()
    /**
     * Unmatched errors emit null here, so collectors must handle null.
     */
    val message: Flow<Message?> = merge(createErrorMessageFlow(), _message)

    fun signIn(email: String, password: String) {
        runCoroutine(withProgress = true) {
            if (email.isValidEmail()) {
                signInInteractor(SignInInteractor.Params(email, password))
            } else {
                _message.emit(Message.WrongField)
            }
        }
    }

    fun restorePassword(email: String) {
        runCoroutine(withProgress = true) {
            when {
                !email.isValidEmail() -> _message.emit(Message.EmailNotValid)
                else -> {
                    resetPasswordInteractor(email)
                    // Runs only after the interactor returns, so a throw from it skips this emit.
                    _resetPassword.emit(email)
                }
            }
        }
    }

    private fun createErrorMessageFlow(): Flow<Message?> = getError()
        .map(::mapErrorToMessage)
        .flowOn(Dispatchers.Default)

    /**
     * For example, a 401 HttpException gives WrongField and a 404 gives EmailNotRegister, while
     * any other status or non-HTTP error gives null.
     */
    private fun mapErrorToMessage(appError: AppError): Message? {
        val code = appError.throwable.getHttpCode()
        return when (code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> Message.WrongField
            HttpURLConnection.HTTP_NOT_FOUND -> Message.EmailNotRegister
            else -> null
        }
    }

    /**
     * Non-HTTP throwables return 0, which matches no branch in mapErrorToMessage.
     */
    private fun Throwable.getHttpCode(): Int = if (this is HttpException) {
        code()
    } else {
        0
    }

    sealed class Message(@StringRes val textResId: Int) {
        object EmailNotRegister : Message(R.string.lf_error_email_not_register)
        object EmailNotValid : Message(R.string.lf_error_invalid_email)
        object WrongField : Message(R.string.lf_error_email_or_password_wrong)
    }
}
