/*
 * Draws a 50 dp wide ArcProgress whose gray background arc starts at -90f and sweeps 360f, with
 * two progress color stops and progress 1.6f, which is above 1.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ArcProgressLambda21() {
    ArcProgress(
        progress = 1.6f,
        modifier = Modifier
            .width(50.dp),
        backgroundArcStartAngle = -90f,
        backgroundArcSweepAngle = 360f,
        backgroundArcColor = Color.Gray,
        progressArcColors = arrayOf(
            0.0f to Color(color = 0xffffb76f),
            1f to Color(color = 0xffdc4b4b),
        ),
    )
}
