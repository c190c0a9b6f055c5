package tech.torravel.fitapps_core.coroutines

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core.utils.GlobalExceptionLogger

/**
 * Base for controllers that live outside a ViewModel and own their coroutines: one scope on the
 * given dispatcher, alive until [cancel].
 */
abstract class BaseCoroutineController(dispatcher: CoroutineDispatcher = Dispatchers.Default) {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling its siblings.
     */
    val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * @param catchError when true, an exception thrown by [block] is logged through
     * [GlobalExceptionLogger] and goes no further; when false it is not caught here.
     * @param nonCancellable when true, the coroutine runs to its end even if [cancel] is called
     * meanwhile.
     */
    fun runCoroutine(
        catchError: Boolean = false,
        nonCancellable: Boolean = false,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(if (nonCancellable) NonCancellable else EmptyCoroutineContext) {
        if (catchError) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                GlobalExceptionLogger.logException(e)
            }
        } else {
            block()
        }
    }

    /**
     * Cancels every coroutine of [scope]; the controller can't run coroutines afterwards.
     */
    open fun cancel() {
        scope.cancel()
    }
}
