/*
 * Renders ArcProgress with two color stops at 0.0 and 1.0, at progress 0.5, with a gray 6 dp track
 * and a trackGap of 4 dp, and with the arc running from 160 degrees and sweeping 220.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal val lambda_7: @Composable () -> Unit = {
    ArcProgress(0.0f to Color(0xFFFFB76F), 1.0f to Color(0xFFDC4B4B), progress = 0.5f, modifier = Modifier.width(50.dp), trackWidth = 6.dp, trackGap = 4.dp, startAngle = 160f, sweepAngle = 220f, trackColor = Color.Gray);

}
