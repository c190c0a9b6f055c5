/*
 * Draws ArcProgress with progress 0.5f and width 50 dp, leaving all its other parameters at their
 * defaults.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ArcProgressHalfSample() {
    ArcProgress(
        progress = 0.5f,
        modifier = Modifier
            .width(50.dp)
    )
}
