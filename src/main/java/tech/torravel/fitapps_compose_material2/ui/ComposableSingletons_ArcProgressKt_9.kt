/*
 * Renders ArcProgress with the same two color stops as lambda_7 at full progress 1.0 and a gray
 * track, leaving the track width at its default, 50 dp wide, from 160 degrees sweeping 220.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val lambda_9: @Composable () -> Unit = {
    ArcProgress(0.0f to Color(0xFFFFB76F), 1.0f to Color(0xFFDC4B4B), progress = 1.0f, modifier = Modifier.width(50.dp), startAngle = 160f, sweepAngle = 220f, trackColor = Color.Gray);

}
