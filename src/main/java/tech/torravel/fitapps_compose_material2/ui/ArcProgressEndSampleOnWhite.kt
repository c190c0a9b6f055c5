package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Shows ArcProgressEndSample inside a white Surface, giving it an opaque background.
 */
@Composable
internal fun ArcProgressEndSampleOnWhite() {
    Surface(
        color = Color.White,
        content = { ArcProgressEndSample() },
    )
}
