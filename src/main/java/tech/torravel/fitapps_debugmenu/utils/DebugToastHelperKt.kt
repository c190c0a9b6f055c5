/*
 * Factory returning the Context-backed toast helper.
 */
package tech.torravel.fitapps_debugmenu.utils

import android.content.Context

internal fun DebugToastHelper.Companion.createDefault(context: Context): DebugToastHelper {
    return DebugToastHelperImpl(context)
}
