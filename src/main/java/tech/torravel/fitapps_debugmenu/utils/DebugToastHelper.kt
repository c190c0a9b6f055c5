/*
 * Contract for showing toasts only while debug mode is on.
 */
package tech.torravel.fitapps_debugmenu.utils

import android.widget.Toast

internal interface DebugToastHelper {

    fun showDebugToast(
        condition: Boolean = true,
        length: Int = Toast.LENGTH_SHORT,
        lazyMessage: () -> String,
    )

    /**
     * Empty so that factory extensions such as createDefault can hang off the type.
     */
    companion object
}
