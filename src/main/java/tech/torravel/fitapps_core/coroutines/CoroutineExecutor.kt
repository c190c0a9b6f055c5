/*
 * Runs suspend blocks on one supervisor scope, optionally signalling progress around each block
 * and routing its failures. Both runCoroutine overloads launch into the scope and call execute,
 * which wraps the block with progress updates and a per-call exception handler. Exceptions the
 * handler does not accept reach the scope's CoroutineExceptionHandler, which logs them and
 * publishes a mapped AppError on error.
 */
package tech.torravel.fitapps_core.coroutines

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.data.AppError
import tech.torravel.fitapps_core.data.NoNetworkError
import tech.torravel.fitapps_core.data.OtherError
import tech.torravel.fitapps_core.data.TimeoutError
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

class CoroutineExecutor(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleException(exception)
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling its siblings, and uncaught failures of
     * launched children go to exceptionHandler.
     */
    val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)

    /**
     * With no replay or buffer, an error emitted while nobody collects is dropped.
     */
    private val _error: MutableSharedFlow<AppError> by lazy { MutableSharedFlow() }
    val error: SharedFlow<AppError> by lazy { _error.asSharedFlow() }

    private val _progress: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val progress: StateFlow<Boolean> by lazy { _progress.asStateFlow() }

    fun cancelScope() {
        // Only the children are cancelled, so the scope still accepts new launches afterwards.
        scope.coroutineContext.cancelChildren()
    }

    fun runCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        withProgress: Boolean = false,
        exceptionHandler: (suspend (Exception) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) = scope.launch(context) {
        execute(withProgress, exceptionHandler, block)
    }

    fun runCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        progressHandler: suspend (Boolean) -> Unit,
        exceptionHandler: (suspend (Exception) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) = scope.launch(context) {
        execute(progressHandler, exceptionHandler, block)
    }

    suspend fun execute(
        withProgress: Boolean,
        exceptionHandler: (suspend (Exception) -> Boolean)?,
        block: suspend CoroutineScope.() -> Unit
    ) =
        if (withProgress) {
            // Shared progress flag: it becomes true when the block starts and false when it ends.
            execute(_progress::emit, exceptionHandler, block)
        } else {
            execute(progressHandler = null, exceptionHandler, block)
        }


    suspend fun execute(
        progressHandler: (suspend (Boolean) -> Unit)?,
        exceptionHandler: (suspend (Exception) -> Boolean)?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        progressHandler?.invoke(true)
        try {
            // coroutineScope waits for every coroutine the block starts, so their failures surface
            // here and can be caught.
            coroutineScope { block() }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that stopping work, for example through cancelScope, is
            // never reported as an error.
            throw e
        } catch (exception: Exception) {
            // The exception is swallowed only when the handler reports it as handled
            if (exceptionHandler != null && exceptionHandler.invoke(exception)) {
                // A handled exception is only logged and is never published on error.
                GlobalExceptionLogger.logException(exception)
            } else throw exception
        } finally {
            // Runs after success, failure or cancellation, so progress is always reset after being
            // set.
            progressHandler?.invoke(false)
        }
    }

    fun handleException(throwable: Throwable) {
        GlobalExceptionLogger.logException(throwable)
        // emit suspends, so it runs in a new coroutine; an UnknownHostException, for example, is
        // published as NoNetworkError.
        scope.launch {
            _error.emit(
                when (throwable) {
                    is SocketTimeoutException -> TimeoutError(throwable)
                    is UnknownHostException -> NoNetworkError(throwable)
                    else -> OtherError(throwable)
                }
            )
        }
    }
}
