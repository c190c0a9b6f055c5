/*
 * Runs block through execute for the given ModificationScope. When withProgress is true, a
 * callback forwarding both its arguments to doOnProgressChanged is passed; otherwise null is
 * passed, so progress reporting is opt-in per call.
 */
package tech.torravel.fitapps_arch.mvi

private suspend inline fun <reified State : MviState, reified Event : MviEvent, reified Effect : MviEffect> MviViewModel<State, Event, Effect>.runCoroutineJob(
    withProgress: Boolean,
    scope: MviViewModel<State, Event, Effect>.ModificationScope,
    noinline exceptionHandler: suspend MviViewModel<State, Event, Effect>.ModificationScope.(Throwable) -> Unit,
    noinline block: suspend MviViewModel<State, Event, Effect>.ModificationScope.() -> Unit
) {
    if (withProgress) {
        execute(scope, { isLoadingEffect, inProgress ->
            doOnProgressChanged(isLoadingEffect, inProgress)
        }, exceptionHandler, block)
    } else {
        execute(scope, null, exceptionHandler, block)
    }
}
