/*
 * Shows an element kind's readable label as text inside a row, for example as the content of a
 * menu item.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class SelectElementTypeMenuItem(private val type: AddElementType) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = type.readableName
        )
    }
}
