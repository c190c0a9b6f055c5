/*
 * Renders ArcProgress at progress 1.5 with a 6 dp stroke and track alpha 0.7, 50 dp wide, with the
 * arc running from 160 degrees and sweeping 220.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda_3: @Composable () -> Unit = {
    ArcProgress(progress = 1.5f, modifier = Modifier.width(50.dp), strokeWidth = 6.dp, startAngle = 160f, sweepAngle = 220f, trackAlpha = 0.7f);

}
