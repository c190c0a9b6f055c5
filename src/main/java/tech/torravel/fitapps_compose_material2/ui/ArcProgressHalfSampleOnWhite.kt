package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Shows ArcProgressLambda1 inside a white Surface, giving it an opaque background.
 */
@Composable
internal fun ArcProgressLambda2() {
    Surface(
        color = Color.White,
        content = { ArcProgressLambda1() },
    )
}
