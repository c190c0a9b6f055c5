/*
 * Same branching as runCoroutineJob, but hands the work to executeTransactional. When withProgress
 * is true, a callback forwarding both arguments to doOnProgressChanged is passed; otherwise null,
 * and the exception handler and block pass through unchanged.
 */
package tech.torravel.fitapps_arch.mvi

private suspend inline fun <reified State : MviState, reified Event : MviEvent, reified Effect : MviEffect> MviViewModel<State, Event, Effect>.runCoroutineTransactionalJob(
    withProgress: Boolean,
    scope: MviViewModel<State, Event, Effect>.ModificationScope,
    noinline exceptionHandler: suspend MviViewModel<State, Event, Effect>.ModificationScope.(Throwable) -> Unit,
    noinline block: suspend MviViewModel<State, Event, Effect>.ModificationScope.() -> Unit
) {
    if (withProgress) {
        executeTransactional(scope, { isLoadingEffect, inProgress ->
            doOnProgressChanged(isLoadingEffect, inProgress)
        }, exceptionHandler, block)
    } else {
        executeTransactional(scope, null, exceptionHandler, block)
    }
}
