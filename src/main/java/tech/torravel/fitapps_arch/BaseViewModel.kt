package tech.torravel.fitapps_arch

import androidx.lifecycle.ViewModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core.data.TimeoutError
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Base ViewModel for the non-MVI screens: it owns a coroutine [scope] that lives until
 * [onCleared], a [progress] flag that is true while any coroutine started with
 * `withProgress = true` runs, and a stream of errors ([getError]) that [runCoroutine] did not
 * leave to a caller's handler.
 *
 * @param dispatcher dispatcher of [scope]
 */
abstract class BaseViewModel(
    dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
) : ViewModel() {

    /**
     * Main coroutine scope of the view model. It is cancelled in [onCleared].
     */
    val scope = CoroutineScope(dispatcher + SupervisorJob())

    // Number of running coroutines that show progress; progress is true while it is above zero.
    private val progressCount = MutableStateFlow(0)
    private val _progress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    // Errors are buffered, so an error raised while nothing collects is kept for the next collector.
    private val _error = MutableSharedFlow<AppError>(extraBufferCapacity = ERROR_BUFFER)

    /**
     * Errors of [runCoroutine] blocks that were not handled by their onError handler.
     */
    fun getError(): Flow<AppError> = _error.asSharedFlow()

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    /**
     * Launches [block] in [scope] with error handling.
     *
     * @param context extra context for the coroutine, e.g. another dispatcher
     * @param withProgress if true, [progress] is true while [block] runs
     * @param onError called with the exception thrown by [block]. If it returns true, the error
     * counts as handled and is only logged; otherwise it is mapped to [AppError] and emitted to
     * [getError].
     */
    fun runCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        withProgress: Boolean = false,
        onError: (suspend (Exception) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context) {
        if (withProgress) changeProgress(+1)
        try {
            coroutineScope { block() }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            GlobalExceptionLogger.logException(exception)
            if (onError?.invoke(exception) != true) {
                _error.tryEmit(exception.toAppError())
            }
        } finally {
            if (withProgress) changeProgress(-1)
        }
    }

    private fun changeProgress(delta: Int) {
        val count = progressCount.updateAndGet { it + delta }
        _progress.value = count > 0
    }

    private fun Exception.toAppError(): AppError = when (this) {
        is SocketTimeoutException -> TimeoutError(this)
        is UnknownHostException -> NoNetworkError(this)
        else -> OtherError(this)
    }

    private companion object {
        const val ERROR_BUFFER = 16
    }
}
