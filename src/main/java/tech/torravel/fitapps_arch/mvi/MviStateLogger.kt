/*
 * Accepts a view model's log message as a lambda, so implementations can skip building it.
 */
package tech.torravel.fitapps_arch.mvi

interface MviStateLogger {
    fun logMsg(src : MviViewModel<*, *, *>, msg : () -> String)
}
