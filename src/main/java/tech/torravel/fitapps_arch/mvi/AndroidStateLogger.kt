/*
 * Sends view-model messages to Android's info log when enabled, all under one tag taken from the
 * first view model that logs.
 */
package tech.torravel.fitapps_arch.mvi

import android.util.Log
import java.util.concurrent.atomic.AtomicReference

class AndroidStateLogger(
    private val enabled: Boolean,
    private val initTag: (MviViewModel<*, *, *>) -> String
) : MviStateLogger {
    private val tag = AtomicReference<String>(null)

    override fun logMsg(src: MviViewModel<*, *, *>, msg: () -> String) {
        // When disabled, the message lambda is never invoked, so the string is never built.
        if (enabled) {
            Log.i(getTag(src), msg())
        }
    }

    // The tag is computed from the first source and reused afterwards
    private fun getTag(src: MviViewModel<*, *, *>): String {
        return tag.updateAndGet { _tag ->
            _tag ?: initTag.invoke(src)
        }
    }
}
