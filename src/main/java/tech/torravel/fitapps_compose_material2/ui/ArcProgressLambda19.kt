/*
 * Draws ArcProgress with a gray background arc at start angle 160f and sweep 220f, two progress
 * color stops at 0 and 1, and progress 1.001f.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ArcProgressLambda19() {
    // Padding comes before width, so the 8 dp lies outside the 50 dp width, for 66 dp overall.
    ArcProgress(
        modifier = Modifier
            .padding(8.dp)
            .width(50.dp),
        backgroundArcStartAngle = 160f,
        backgroundArcSweepAngle = 220f,
        backgroundArcColor = Color.Gray,
        progressArcColors = arrayOf(
            0.0f to Color(color = 0xffffb76f),
            1f to Color(color = 0xffdc4b4b),
        ),
        progress = 1.001f,
    )
}
