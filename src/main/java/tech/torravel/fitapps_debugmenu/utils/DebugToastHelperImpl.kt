/*
 * Toast helper that builds and shows its message only when debug mode is enabled and the caller's
 * condition holds.
 */
package tech.torravel.fitapps_debugmenu.utils

import android.content.Context
import tech.torravel.fitapps_core_android.extention.toast

internal class DebugToastHelperImpl(
    private val context: Context,
) : DebugToastHelper {

    override fun showDebugToast(condition: Boolean, length: Int, lazyMessage: () -> String) {
        // The message lambda runs only after both checks pass, so building the text costs nothing
        // otherwise.
        if (DebugUtils.isDebugModeEnable(context) && condition) {
            context.toast(lazyMessage(), length)
        }
    }
}
