/*
 * Draws ArcProgress with progress 1f and width 50 dp, leaving all its other parameters at their
 * defaults.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ArcProgressEndSample() {
    ArcProgress(
        progress = 1f,
        modifier = Modifier
            .width(50.dp),
    )
}
