package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Shows ArcProgressLambda5 inside a white Surface, giving it an opaque background.
 */
@Composable
internal fun ArcProgressLambda6() {
    Surface(
        color = Color.White,
        content = { ArcProgressLambda5() },
    )
}
