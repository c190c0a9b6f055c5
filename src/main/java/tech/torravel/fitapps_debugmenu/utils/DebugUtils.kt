/*
 * Holds the process-wide debug authorization flag in a StateFlow, so observers see every change.
 * It starts false on each process start. Debug mode counts as enabled when the app is built
 * debuggable or that flag has been set.
 */
package tech.torravel.fitapps_debugmenu.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object DebugUtils {

    private val _isDebugModeAuthorizedFlow = MutableStateFlow(false)
    internal val isDebugModeAuthorizedFlow: StateFlow<Boolean> = _isDebugModeAuthorizedFlow.asStateFlow()
    /**
     * Plain property view of the same flow, so reads and writes here reach collectors of
     * isDebugModeAuthorizedFlow.
     */
    internal var isDebugModeAuthorized: Boolean
        get() = isDebugModeAuthorizedFlow.value
        set(value) {
            _isDebugModeAuthorizedFlow.value = value
        }

    fun isDebuggable(context: Context): Boolean {
        // Tests the debuggable bit of the application flags.
        return 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    fun isDebugModeEnable(context: Context): Boolean {
        return isDebuggable(context) || isDebugModeAuthorized
    }
}
