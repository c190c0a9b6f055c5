/*
 * Renders ArcProgress at progress 0.6 with a 4 dp track, 50 dp wide, with the arc running from 160
 * degrees and sweeping 220.
 */
package tech.torravel.fitapps_compose_material2.ui

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda_5: @Composable () -> Unit = {
    ArcProgress(progress = 0.6f, modifier = Modifier.width(50.dp), startAngle = 160f, sweepAngle = 220f, trackWidth = 4.dp);

}
