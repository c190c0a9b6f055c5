package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Renders arcProgressArcEndSample on a white Surface so it has an opaque background.
 */
internal val arcProgressArcEndSampleOnWhite: @Composable () -> Unit = {
    Surface(color = Color.White, content = arcProgressArcEndSample);

}
