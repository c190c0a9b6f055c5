/*
 * Prints each log message to standard output, building the lazy message only then.
 */
package tech.torravel.fitapps_arch.mvi

class TestLogger : MviStateLogger {
    override fun logMsg(src: MviViewModel<*, *, *>, msg: () -> String) {
        println(msg())
    }
}
