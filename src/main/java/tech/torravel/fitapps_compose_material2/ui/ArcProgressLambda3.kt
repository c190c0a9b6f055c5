/*
 * Draws ArcProgress at progress 0.5f and width 50 dp on a background arc with start angle 160f and
 * sweep 220f, leaving colors at their defaults.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ArcProgressLambda3() {
    ArcProgress(
        progress = 0.5f,
        modifier = Modifier
            .width(50.dp),
        backgroundArcStartAngle = 160f,
        backgroundArcSweepAngle = 220f,
    )
}
